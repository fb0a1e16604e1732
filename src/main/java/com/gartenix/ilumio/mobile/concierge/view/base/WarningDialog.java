/*
 * Turns ConfirmDialog into a warning dialog with the dialog_warning layout. It reports the save
 * and cancel buttons as disabled, and the confirm title as enabled only when HotelSettingsHelper's
 * showWarningDialogTitle is true. When dismissed, it informs an attached target fragment through
 * onActivityResult, so the caller learns the warning closed without registering a listener.
 */
package com.gartenix.ilumio.mobile.concierge.view.base;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.DrawableRes;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;

public class WarningDialog extends ConfirmDialog {
    public static WarningDialog newInstance(String title, String message, @DrawableRes int iconId) {
        // These keys carry the ConfirmDialog: prefix, and WarningMessageDialog writes the same
        // three, so a rename must match in both places.
        Bundle args = new Bundle();
        args.putString("ConfirmDialog:message", message);
        args.putString("ConfirmDialog:title", title);
        args.putInt("ConfirmDialog:image", iconId);

        WarningDialog dialog = new WarningDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected boolean isSaveButtonEnabled() {
        return false;
    }

    @Override
    protected boolean isCancelButtonEnabled() {
        return false;
    }

    @Override
    protected boolean isConfirmTitleEnabled() {
        return HotelSettingsHelper.getInstance().showWarningDialogTitle();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_warning;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        if (getTargetFragment() != null) {
            callTargetFragmentOnDismiss();
        }
    }

    protected void callTargetFragmentOnDismiss(){
        // Sends result code 0, the value of Activity.RESULT_CANCELED, with no data Intent.
        getTargetFragment().onActivityResult(getTargetRequestCode(), 0, null);
    }
}
