/*
 * Looks up the check box, icon and label views by id and assigns them to the fragment. Each lookup
 * throws if the view is missing or has another type. unbind clears the three references and the
 * target.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.views;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.view.base.ImageView;

public class CheckInOptionCarouselFragment_ViewBinding implements Unbinder {
  private CheckInOptionCarouselFragment target;

  public CheckInOptionCarouselFragment_ViewBinding(CheckInOptionCarouselFragment target,
      View source) {
    this.target = target;

    target.checkbox = Utils.findRequiredViewAsType(source, R.id.ch_selection, "field 'checkbox'", AppCompatCheckedTextView.class);
    target.iconView = Utils.findRequiredViewAsType(source, R.id.preference_option_icon, "field 'iconView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.preference_option_label, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckInOptionCarouselFragment target = this.target;
    // A second call to unbind fails here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.iconView = null;
    target.textView = null;
  }
}
