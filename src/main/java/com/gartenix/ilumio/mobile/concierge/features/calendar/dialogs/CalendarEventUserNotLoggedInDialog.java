package com.gartenix.ilumio.mobile.concierge.features.calendar.dialogs;

import android.content.Context;
import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.WarningDialog;

/**
 * Warning shown when a guest who is not signed in tries to subscribe to an event or to cancel a
 * booking.
 */
public class CalendarEventUserNotLoggedInDialog extends WarningDialog {

  public static CalendarEventUserNotLoggedInDialog newInstance(Context context) {
    Bundle bundle = new Bundle();
    bundle.putString("ConfirmDialog:title", context.getString(R.string.global_warning));
    bundle.putString("ConfirmDialog:message", context.getString(R.string.calendar_event_user_not_logged_in));
    bundle.putInt("ConfirmDialog:image", R.drawable.warning_icon);

    CalendarEventUserNotLoggedInDialog fragment = new CalendarEventUserNotLoggedInDialog();
    fragment.setArguments(bundle);
    return fragment;
  }
}
