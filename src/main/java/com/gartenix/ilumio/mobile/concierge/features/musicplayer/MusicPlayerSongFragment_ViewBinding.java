/*
 * Connects the fragment's three view fields to views in its inflated layout and detaches them
 * again. The constructor looks each one up by id and type, and unbind clears the fields and the
 * stored target.
 */
package com.gartenix.ilumio.mobile.concierge.features.musicplayer;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.features.musicplayer.view.MusicPlayerController;
import com.gartenix.ilumio.mobile.concierge.view.base.ImageView;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

public class MusicPlayerSongFragment_ViewBinding implements Unbinder {
  private MusicPlayerSongFragment target;

  public MusicPlayerSongFragment_ViewBinding(MusicPlayerSongFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has a different type.
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_music_player, "field 'navigationView'", NavigationView.class);
    target.coverPhotoView = Utils.findRequiredViewAsType(source, R.id.cover_photo, "field 'coverPhotoView'", ImageView.class);
    target.musicPlayerControllerView = Utils.findRequiredViewAsType(source, R.id.music_player_controller, "field 'musicPlayerControllerView'", MusicPlayerController.class);
  }

  @Override
  public void unbind() {
    MusicPlayerSongFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationView = null;
    target.coverPhotoView = null;
    target.musicPlayerControllerView = null;
  }
}
