package com.gartenix.ilumio.mobile.concierge.features.logout;

import android.content.Context;
import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.events.DashboardEvent;
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelper;
import com.gartenix.ilumio.mobile.concierge.view.base.ConfirmDialog;

/**
 * Asks before signing out while mobile keys are stored, since signing out removes them. Log out
 * signs out and, as ConfirmDialog does, leaves the rest to events (the main screen shows the
 * dashboard).
 */
public class DialogLogout extends ConfirmDialog {

    public static DialogLogout newInstance(Context context) {
        Bundle args = new Bundle();
        args.putString(CONFIRMATION_TITLE_KEY, context.getString(R.string.global_warning));
        args.putString(MESSAGE_KEY, context.getString(R.string.logout_digital_key_message));
        args.putInt(IMAGE_KEY, R.drawable.warning_icon);

        DialogLogout dialog = new DialogLogout();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected boolean isSaveButtonEnabled() {
        return true;
    }

    @Override
    protected boolean isCancelButtonEnabled() {
        return true;
    }

    @Override
    protected String getSaveButtonText() {
        return getString(R.string.sidebar_logout);
    }

    @Override
    protected void saveButtonClick() {
        super.saveButtonClick();
        LoginLogoutHelper.getInstance().logout();
        new DashboardEvent.ShowDashboard().post();
    }
}
