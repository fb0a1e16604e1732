/*
 * Shows a blocking update prompt. getInstance makes it non-cancelable, so back presses and outside
 * taps do not close it, and its one button opens the app's market page.
 */
package com.gartenix.ilumio.mobile.concierge.view.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.gartenix.ilumio.mobile.concierge.R;

/**
 * Shown at start when the server asks for a newer app version; it cannot be dismissed, its button
 * opens the app's store page.
 */
public class AppUpdateDialog extends DialogFragment {

    public static AppUpdateDialog getInstance() {
        AppUpdateDialog dialog = new AppUpdateDialog();
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(R.string.app_update_title)
                .setMessage(R.string.app_update_message)
                .setPositiveButton(R.string.app_update_button, null)
                .create();
        // The builder gets a null button listener, and the button is wired here instead. Builder
        // listeners dismiss the dialog after they run, while a listener set directly on the button
        // view leaves the prompt open after the store page opens.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + requireContext().getPackageName())))));
        return dialog;
    }
}
