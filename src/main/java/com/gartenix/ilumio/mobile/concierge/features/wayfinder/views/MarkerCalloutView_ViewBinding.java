/*
 * Fills MarkerCalloutView's title, subtitle and info fields with the views that carry matching ids
 * under a source view, looking each up as a required view of the expected type. unbind clears
 * those fields again. Each instance serves one target, and unbind can run only once.
 */
package com.gartenix.ilumio.mobile.concierge.features.wayfinder.views;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;

public class MarkerCalloutView_ViewBinding implements Unbinder {
  private MarkerCalloutView target;

  public MarkerCalloutView_ViewBinding(MarkerCalloutView target) {
    // With no separate source, the callout itself is searched for the views.
    this(target, target);
  }

  public MarkerCalloutView_ViewBinding(MarkerCalloutView target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    target.infoView = Utils.findRequiredViewAsType(source, R.id.info, "field 'infoView'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    MarkerCalloutView target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subtitle = null;
    target.infoView = null;
  }
}
