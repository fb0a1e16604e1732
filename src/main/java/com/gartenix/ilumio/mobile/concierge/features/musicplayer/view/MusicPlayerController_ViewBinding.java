/*
 * Connects a MusicPlayerController to its child views by id, wires its four buttons to the
 * controller's click handlers, and undoes all of it on unbind. The constructor fills the
 * controller's package-visible view fields. A missing view, or one of the wrong type, throws an
 * exception that names the field. The binding keeps its own references to the clickable views so
 * it can remove their listeners later. Unbinding works once; a second call throws.
 */
package com.gartenix.ilumio.mobile.concierge.features.musicplayer.view;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;

public class MusicPlayerController_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind, where it also marks the bindings as cleared.
   */
  private MusicPlayerController target;

  /**
   * Kept apart from the controller's fields because unbind sets those to null before it removes
   * the listeners.
   */
  private View previousSongBtnView;
  private View nextSongBtnView;
  private View pauseBtnView;
  private View playBtnView;

  /**
   * Uses the controller as the root to search, since its layout is inflated into the controller
   * itself.
   */
  public MusicPlayerController_ViewBinding(MusicPlayerController target) {
    this(target, target);
  }

  public MusicPlayerController_ViewBinding(final MusicPlayerController target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.authorView = Utils.findRequiredViewAsType(source, R.id.author, "field 'authorView'", TextView.class);
    target.currentTimeView = Utils.findRequiredViewAsType(source, R.id.current_time, "field 'currentTimeView'", TextView.class);
    target.songDurationView = Utils.findRequiredViewAsType(source, R.id.song_duration, "field 'songDurationView'", TextView.class);
    target.seekBarView = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seekBarView'", AppCompatSeekBar.class);
    View view;
    // Each button's view is fetched once and then used for both the typed field and the click
    // listener. The description names both, so a missing view reports which field and which method
    // needed it.
    view = Utils.findRequiredView(source, R.id.previous_song_btn, "field 'previousBtn' and method 'onBack'");
    target.previousBtn = Utils.castView(view, R.id.previous_song_btn, "field 'previousBtn'", ImageButton.class);
    previousSongBtnView = view;
    // The click is forwarded through ButterKnife's debouncing listener, which filters out rapid
    // repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_song_btn, "field 'nextBtn' and method 'onNext'");
    target.nextBtn = Utils.castView(view, R.id.next_song_btn, "field 'nextBtn'", ImageButton.class);
    nextSongBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.pause_btn, "field 'pauseBtn' and method 'onPause'");
    target.pauseBtn = Utils.castView(view, R.id.pause_btn, "field 'pauseBtn'", ImageButton.class);
    pauseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPause();
      }
    });
    view = Utils.findRequiredView(source, R.id.play_btn, "field 'playBtn' and method 'onPlay'");
    target.playBtn = Utils.castView(view, R.id.play_btn, "field 'playBtn'", ImageButton.class);
    playBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlay();
      }
    });
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressView'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    MusicPlayerController target = this.target;
    // The target is copied into a local variable first, so the check and the clearing act on the
    // same value. A second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the controller's setters such as setTitle throw NullPointerException, because
    // they use these fields.
    target.titleView = null;
    target.authorView = null;
    target.currentTimeView = null;
    target.songDurationView = null;
    target.seekBarView = null;
    target.previousBtn = null;
    target.nextBtn = null;
    target.pauseBtn = null;
    target.playBtn = null;
    target.progressView = null;

    // Removing the listeners stops the buttons from holding references to the controller.
    previousSongBtnView.setOnClickListener(null);
    previousSongBtnView = null;
    nextSongBtnView.setOnClickListener(null);
    nextSongBtnView = null;
    pauseBtnView.setOnClickListener(null);
    pauseBtnView = null;
    playBtnView.setOnClickListener(null);
    playBtnView = null;
  }
}
