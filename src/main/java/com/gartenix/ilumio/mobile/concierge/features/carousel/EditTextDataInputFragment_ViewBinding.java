/*
 * Binds the input field and the label of the text input fragment to its fields, and clears them on
 * unbind. Both views must exist in the source hierarchy. Subclass bindings call this constructor
 * first and this unbind last.
 */
package com.gartenix.ilumio.mobile.concierge.features.carousel;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;

public class EditTextDataInputFragment_ViewBinding implements Unbinder {
  private EditTextDataInputFragment target;

  @UiThread
  public EditTextDataInputFragment_ViewBinding(EditTextDataInputFragment target, View source) {
    this.target = target;

    target.dataEditText = Utils.findRequiredViewAsType(source, R.id.et_data_input, "field 'dataEditText'", AppCompatEditText.class);
    target.labelTextView = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'labelTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditTextDataInputFragment target = this.target;
    // Guards against a second unbind, which would otherwise clear fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dataEditText = null;
    target.labelTextView = null;
  }
}
