/*
 * Binds the expiration input field and its label of ExpirationDateInputFragment by id, throwing if
 * either is missing or of another type. unbind nulls both fields so the fragment no longer holds
 * the views, and a second unbind throws IllegalStateException because target is already cleared.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;

public class ExpirationDateInputFragment_ViewBinding implements Unbinder {
  private ExpirationDateInputFragment target;

  public ExpirationDateInputFragment_ViewBinding(ExpirationDateInputFragment target, View source) {
    this.target = target;

    target.et_data_input = Utils.findRequiredViewAsType(source, R.id.et_data_input, "field 'et_data_input'", AppCompatEditText.class);
    target.tv_label = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tv_label'", TextView.class);
  }

  @Override
  public void unbind() {
    ExpirationDateInputFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_data_input = null;
    target.tv_label = null;
  }
}
