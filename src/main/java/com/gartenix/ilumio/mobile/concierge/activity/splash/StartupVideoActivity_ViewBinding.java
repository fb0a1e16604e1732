/*
 * Binds and unbinds the VideoView field of StartupVideoActivity. It looks up the view with id
 * video under the given root, which defaults to the window's decor view. On unbind it clears the
 * field and then hands off to the base binding.
 */
package com.gartenix.ilumio.mobile.concierge.activity.splash;

import android.view.View;
import android.widget.VideoView;

import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.activity.BaseActivity_ViewBinding;

public class StartupVideoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StartupVideoActivity target;

  public StartupVideoActivity_ViewBinding(StartupVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StartupVideoActivity_ViewBinding(StartupVideoActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if no view with this id exists or if the view is of another type.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video, "field 'videoView'", VideoView.class);
  }

  @Override
  public void unbind() {
    StartupVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;

    super.unbind();
  }
}
