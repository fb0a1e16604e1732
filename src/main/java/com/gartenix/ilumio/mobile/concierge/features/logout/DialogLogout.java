package com.gartenix.ilumio.mobile.concierge.features.logout;

import android.content.Context;
import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.ConfirmDialog;

/**
 * Asks before signing out while mobile keys are stored, since signing out removes them. Log out
 * hands the decision to the host activity.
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
        if (getActivity() instanceof LogoutListener) {
            ((LogoutListener) getActivity()).onLogoutConfirmed();
        }
    }

    public interface LogoutListener {

        void onLogoutConfirmed();
    }
}
