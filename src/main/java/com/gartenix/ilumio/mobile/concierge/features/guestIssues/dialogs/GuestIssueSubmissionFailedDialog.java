/*
 * Builds the warning dialog telling the guest that the issue report could not be sent, with the
 * shared warning title and icon.
 */
package com.gartenix.ilumio.mobile.concierge.features.guestIssues.dialogs;

import android.content.Context;
import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.WarningDialog;

/**
 * Tells the guest that the report could not be sent.
 */
public class GuestIssueSubmissionFailedDialog extends WarningDialog {

    public static GuestIssueSubmissionFailedDialog newInstance(Context context) {
        Bundle args = new Bundle();
        // The message is put before the title, unlike the check-out dialogs; a Bundle keeps no
        // order, so this changes nothing.
        args.putString("ConfirmDialog:message", context.getString(R.string.guest_issue_submission_failed));
        args.putString("ConfirmDialog:title", context.getString(R.string.global_warning));
        args.putInt("ConfirmDialog:image", R.drawable.warning_icon);

        GuestIssueSubmissionFailedDialog dialog = new GuestIssueSubmissionFailedDialog();
        dialog.setArguments(args);
        return dialog;
    }
}
