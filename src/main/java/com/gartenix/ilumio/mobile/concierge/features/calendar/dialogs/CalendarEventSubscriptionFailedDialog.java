/*
 * Builds the warning dialog shown when subscribing to a calendar event fails, storing message,
 * title and icon as fragment arguments under "ConfirmDialog:" keys for the WarningDialog base.
 */
package com.gartenix.ilumio.mobile.concierge.features.calendar.dialogs;

import android.content.Context;
import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.WarningDialog;

public class CalendarEventSubscriptionFailedDialog extends WarningDialog {

  public static CalendarEventSubscriptionFailedDialog newInstance(Context context, String message) {
    Bundle bundle = new Bundle();
    // The generic subscribe-failed text is passed to StringUtils.ifEmpty as the fallback for an
    // empty caller message.
    bundle.putString("ConfirmDialog:message", StringUtils.ifEmpty(message, context.getString(R.string.calendar_event_subscribe_failed)));
    bundle.putString("ConfirmDialog:title", context.getString(R.string.global_warning));
    bundle.putInt("ConfirmDialog:image", R.drawable.warning_icon);

    CalendarEventSubscriptionFailedDialog fragment = new CalendarEventSubscriptionFailedDialog();
    fragment.setArguments(bundle);
    return fragment;
  }
}
