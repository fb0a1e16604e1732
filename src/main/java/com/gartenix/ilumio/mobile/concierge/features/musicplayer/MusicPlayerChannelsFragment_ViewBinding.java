/*
 * Binds the channel screen's navigation view and channel list from the inflated layout with
 * ButterKnife, and releases them on unbind. The fragment's fields are filled when this object is
 * constructed and set back to null by unbind, which may run only once per binding.
 */
package com.gartenix.ilumio.mobile.concierge.features.musicplayer;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.PaddingRecyclerView;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

public class MusicPlayerChannelsFragment_ViewBinding implements Unbinder {
    private MusicPlayerChannelsFragment target;

    public MusicPlayerChannelsFragment_ViewBinding(MusicPlayerChannelsFragment target, View source) {
        this.target = target;

        target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_music_player, "field 'navigationView'", NavigationView.class);
        target.channelsListView = Utils.findRequiredViewAsType(source, R.id.music_player_channels, "field 'channelsListView'", PaddingRecyclerView.class);
    }

    @Override
    public void unbind() {
        MusicPlayerChannelsFragment target = this.target;
        // A repeated unbind throws, because the first call already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.navigationView = null;
        target.channelsListView = null;
    }
}
