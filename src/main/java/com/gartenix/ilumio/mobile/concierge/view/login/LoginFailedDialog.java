/*
 * Builds a warning dialog for a failed login. The signInStay flag picks which of two message
 * strings is shown, while the title and warning icon stay fixed. The values travel in the fragment
 * argument bundle under ConfirmDialog-prefixed keys, which must stay in step with the code that
 * reads them.
 */
package com.gartenix.ilumio.mobile.concierge.view.login;

import android.content.Context;
import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.WarningDialog;

public class LoginFailedDialog extends WarningDialog {

    public static LoginFailedDialog newInstance(Context context, boolean signInStay) {
        Bundle args = new Bundle();
        args.putString("ConfirmDialog:message",
                context.getString(signInStay ? R.string.login_failed_sign_in_stay : R.string.login_failed));
        args.putString("ConfirmDialog:title", context.getString(R.string.global_warning));
        args.putInt("ConfirmDialog:image", R.drawable.warning_icon);

        LoginFailedDialog loginFailedDialog = new LoginFailedDialog();
        loginFailedDialog.setArguments(args);

        return loginFailedDialog;
    }
}
