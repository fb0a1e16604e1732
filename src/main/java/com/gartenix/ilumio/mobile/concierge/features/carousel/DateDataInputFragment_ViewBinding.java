/*
 * Binds the date field for the date input fragment on top of the parent's bindings. The parent
 * binding runs first and binds the same view id into the parent's field. Unbind clears the date
 * field, then lets the parent check its own state and clear its own fields.
 */
package com.gartenix.ilumio.mobile.concierge.features.carousel;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.date.DateEditText;

public class DateDataInputFragment_ViewBinding extends EditTextDataInputFragment_ViewBinding {
  private DateDataInputFragment target;

  @UiThread
  public DateDataInputFragment_ViewBinding(DateDataInputFragment target, View source) {
    super(target, source);

    this.target = target;

    target.dataEditText = Utils.findRequiredViewAsType(source, R.id.et_data_input, "field 'dataEditText'", DateEditText.class);
  }

  @Override
  public void unbind() {
    DateDataInputFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dataEditText = null;

    super.unbind();
  }
}
