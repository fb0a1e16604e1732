/*
 * Connects the five view fields of SurveySingleQuestionFragment to the matching views of its
 * inflated layout and releases them on unbind. The constructor fills every field at once; unbind
 * sets them all to null and can run only once for a binding.
 */
package com.gartenix.ilumio.mobile.concierge.features.surveys.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.view.base.HtmlTextView;

public class SurveySingleQuestionFragment_ViewBinding implements Unbinder {
  private SurveySingleQuestionFragment target;

  public SurveySingleQuestionFragment_ViewBinding(SurveySingleQuestionFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has another type, so a
    // layout change fails during binding rather than later in setData.
    target.title = Utils.findRequiredViewAsType(source, R.id.single_question_title, "field 'title'", TextView.class);
    target.body = Utils.findRequiredViewAsType(source, R.id.single_question_body, "field 'body'", HtmlTextView.class);
    target.helper = Utils.findRequiredViewAsType(source, R.id.single_question_helper, "field 'helper'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.single_question_image, "field 'imageView'", ImageView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.single_frame, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SurveySingleQuestionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before clearing the fields makes any later unbind throw the
    // bindings-cleared error.
    this.target = null;

    // Nulling the fields keeps the fragment from holding views after its view is destroyed.
    target.title = null;
    target.body = null;
    target.helper = null;
    target.imageView = null;
    target.frameLayout = null;
  }
}
