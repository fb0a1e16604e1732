/*
 * Binds and unbinds the video view of StartupScalableVideoActivity. The constructors look up the
 * view with id video under the given root, which defaults to the window's decor view, and store it
 * in the activity's field. unbind clears that field before handing off to the base binding.
 */
package com.gartenix.ilumio.mobile.concierge.activity.splash;

import android.view.View;

import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.activity.BaseActivity_ViewBinding;
import com.yqritc.scalablevideoview.ScalableVideoView;

public class StartupScalableVideoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StartupScalableVideoActivity target;

  public StartupScalableVideoActivity_ViewBinding(StartupScalableVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StartupScalableVideoActivity_ViewBinding(StartupScalableVideoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.video, "field 'videoView'", ScalableVideoView.class);
  }

  @Override
  public void unbind() {
    StartupScalableVideoActivity target = this.target;
    // A second unbind throws, because the first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;

    super.unbind();
  }
}
