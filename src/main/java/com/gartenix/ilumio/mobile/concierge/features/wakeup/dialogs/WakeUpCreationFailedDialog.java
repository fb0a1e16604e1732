/*
 * Builds the warning dialog shown when creating a wake-up fails, filling the same ConfirmDialog:*
 * arguments (message, warning title, warning icon) as the cancellation dialog; only the returned
 * type differs.
 */
package com.gartenix.ilumio.mobile.concierge.features.wakeup.dialogs;

import android.content.Context;
import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.WarningDialog;

public class WakeUpCreationFailedDialog extends WarningDialog {

	public static WakeUpCreationFailedDialog newInstance(Context context, String message) {
		Bundle args = new Bundle();
		// A message that StringUtils.ifEmpty treats as empty falls back to the generic
		// service-unavailable string.
		args.putString("ConfirmDialog:message", StringUtils.ifEmpty(message, context.getString(R.string.global_service_is_unavailable)));
		args.putString("ConfirmDialog:title", context.getString(R.string.global_warning));
		args.putInt("ConfirmDialog:image", R.drawable.warning_icon);

		WakeUpCreationFailedDialog fragment = new WakeUpCreationFailedDialog();
		fragment.setArguments(args);
		return fragment;
	}
}
