/*
 * Builds the warning dialog shown when cancelling a wake-up fails: newInstance puts the message,
 * the warning title and the warning icon into the fragment's arguments Bundle under the
 * ConfirmDialog:* keys, and the class adds nothing else to WarningDialog.
 */
package com.gartenix.ilumio.mobile.concierge.features.wakeup.dialogs;

import android.content.Context;
import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.WarningDialog;

public class WakeUpCancellationFailedDialog extends WarningDialog {

	public static WakeUpCancellationFailedDialog newInstance(Context context, String message) {
		Bundle args = new Bundle();
		// An empty server message is replaced by the localized service-unavailable text, so the
		// dialog has a body even when the error came without one.
		args.putString("ConfirmDialog:message", StringUtils.ifEmpty(message, context.getString(R.string.global_service_is_unavailable)));
		args.putString("ConfirmDialog:title", context.getString(R.string.global_warning));
		args.putInt("ConfirmDialog:image", R.drawable.warning_icon);

		WakeUpCancellationFailedDialog fragment = new WakeUpCancellationFailedDialog();
		fragment.setArguments(args);
		return fragment;
	}
}
