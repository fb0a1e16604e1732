/*
 * Binds the playlist screen's navigation view and playlist list from the inflated layout with
 * ButterKnife, and fills the fragment's fields when constructed. unbind sets both fields back to
 * null and drops the target, so the fragment holds no views afterwards.
 */
package com.gartenix.ilumio.mobile.concierge.features.musicplayer;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.PaddingRecyclerView;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

public class MusicPlayerPlaylistsFragment_ViewBinding implements Unbinder {
    private MusicPlayerPlaylistsFragment target;

    public MusicPlayerPlaylistsFragment_ViewBinding(MusicPlayerPlaylistsFragment target, View source) {
        this.target = target;

        target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_music_player, "field 'navigationView'", NavigationView.class);
        target.playlistsView = Utils.findRequiredViewAsType(source, R.id.music_player_playlists, "field 'playlistsView'", PaddingRecyclerView.class);
    }

    @Override
    public void unbind() {
        MusicPlayerPlaylistsFragment target = this.target;
        // Only the first unbind succeeds; a repeat throws because the target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navigationView = null;
        target.playlistsView = null;
    }
}
