/*
 * Builds the warning dialog telling the guest that only checked-in guests may report an issue,
 * with the shared warning title and icon.
 */
package com.gartenix.ilumio.mobile.concierge.features.guestIssues.dialogs;

import android.content.Context;
import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.WarningDialog;

/**
 * Tells the guest that only checked-in guests can report an issue.
 */
public class GuestIssuesOnlyForCheckedInGuests extends WarningDialog {

    /**
     * The texts are stored in the arguments Bundle, which Android restores with the fragment, so
     * the dialog keeps its message after re-creation.
     */
    public static GuestIssuesOnlyForCheckedInGuests newInstance(Context context) {
        Bundle args = new Bundle();
        args.putString("ConfirmDialog:message", context.getString(R.string.guest_issue_only_for_checked_in_guests));
        args.putString("ConfirmDialog:title", context.getString(R.string.global_warning));
        args.putInt("ConfirmDialog:image", R.drawable.warning_icon);

        GuestIssuesOnlyForCheckedInGuests dialog = new GuestIssuesOnlyForCheckedInGuests();
        dialog.setArguments(args);
        return dialog;
    }
}
