/*
 * Adds the background container to the selectable option bindings, after the parent has wired the
 * click container. Unbind clears the background field first, then the parent's click listener and
 * state, and it may run only once.
 */
package com.gartenix.ilumio.mobile.concierge.features.carousel;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;

public class ImageSelectableOptionFragment_ViewBinding extends CarouselSelectableOptionFragment_ViewBinding {
  private ImageSelectableOptionFragment target;

  @UiThread
  public ImageSelectableOptionFragment_ViewBinding(ImageSelectableOptionFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.backgroundView = Utils.findRequiredViewAsType(source, R.id.background_container, "field 'backgroundView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ImageSelectableOptionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Cleared before super.unbind, which checks and clears the parent's own target.
    target.backgroundView = null;

    super.unbind();
  }
}
