/*
 * Builds a warning dialog that tells the user a survey was already completed, showing the given
 * message under the localized global warning title with the warning icon.
 */
package com.gartenix.ilumio.mobile.concierge.features.surveys;

import android.content.Context;
import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.WarningDialog;

public class SurveyAlreadyCompletedWarningDialog extends WarningDialog {

    public static SurveyAlreadyCompletedWarningDialog newInstance(Context context, String message) {
        Bundle args = new Bundle();
        // Arguments are stored under the ConfirmDialog keys that the inherited dialog reads when
        // shown.
        args.putString("ConfirmDialog:title", context.getString(R.string.global_warning));
        args.putString("ConfirmDialog:message", message);
        args.putInt("ConfirmDialog:image", R.drawable.warning_icon);

        SurveyAlreadyCompletedWarningDialog fragment = new SurveyAlreadyCompletedWarningDialog();
        fragment.setArguments(args);
        return fragment;
    }
}
