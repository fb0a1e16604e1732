/*
 * Builds the warning dialog shown for a survey opened by a guest who is not signed in. It does
 * this by passing the title, message and icon to the WarningDialog base through the fragment's
 * argument bundle.
 */
package com.gartenix.ilumio.mobile.concierge.features.surveys;

import android.content.Context;
import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.WarningDialog;

/**
 * Warning shown when a guest who is not signed in opens a survey.
 */
public class SurveyNotLoggedWarningDialog extends WarningDialog {

    /**
     * The texts are resolved from the given context here, so the bundle carries plain strings.
     * Using setArguments lets Android restore them when it recreates the fragment.
     */
    public static SurveyNotLoggedWarningDialog newInstance(Context context) {
        Bundle args = new Bundle();
        args.putString("ConfirmDialog:title", context.getString(R.string.global_warning));
        args.putString("ConfirmDialog:message", context.getString(R.string.survey_notLogged_error_message));
        args.putInt("ConfirmDialog:image", R.drawable.warning_icon);

        SurveyNotLoggedWarningDialog fragment = new SurveyNotLoggedWarningDialog();
        fragment.setArguments(args);
        return fragment;
    }
}
