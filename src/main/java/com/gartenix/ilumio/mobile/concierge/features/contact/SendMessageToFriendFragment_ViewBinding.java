/*
 * Binds SendMessageToFriendFragment's views by resource id, routes send-button clicks to
 * onSendMessageButtonClicked, and undoes all of this in unbind. Every lookup is required, so a
 * missing or wrongly typed view fails during construction instead of leaving a null field.
 */
package com.gartenix.ilumio.mobile.concierge.features.contact;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.EditText;
import com.gartenix.ilumio.mobile.concierge.view.base.ImageView;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

public class SendMessageToFriendFragment_ViewBinding implements Unbinder {
  private SendMessageToFriendFragment target;

  /**
   * Kept apart from the target's field so unbind can still remove the click listener after the
   * fragment's fields are cleared.
   */
  private View sendMessageButtonView;

  public SendMessageToFriendFragment_ViewBinding(final SendMessageToFriendFragment target,
      View source) {
    this.target = target;

    View view;
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_contact_info, "field 'navigationView'", NavigationView.class);
    target.nameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameView'", EditText.class);
    target.surnameView = Utils.findRequiredViewAsType(source, R.id.surname, "field 'surnameView'", EditText.class);
    target.emailView = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_message_button, "field 'sendMessageButton' and method 'onSendMessageButtonClicked'");
    target.sendMessageButton = Utils.castView(view, R.id.send_message_button, "field 'sendMessageButton'", Button.class);
    sendMessageButtonView = view;
    // ButterKnife's debouncing listener drops taps that follow another one too closely, which
    // limits double sends from rapid taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSendMessageButtonClicked();
      }
    });
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.navigation_logo, "field 'logoImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    SendMessageToFriendFragment target = this.target;
    // A second unbind call fails fast; target is cleared before the fields are nulled so this
    // binding cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationView = null;
    target.nameView = null;
    target.surnameView = null;
    target.emailView = null;
    target.sendMessageButton = null;
    target.logoImageView = null;

    sendMessageButtonView.setOnClickListener(null);
    sendMessageButtonView = null;
  }
}
