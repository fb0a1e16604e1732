/*
 * Offers two choices and hands the guest's pick to a NoInternetCallback. It cannot be cancelled,
 * so only one of its two buttons ends it.
 */
package com.gartenix.ilumio.mobile.concierge.view.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.gartenix.ilumio.mobile.concierge.R;

/**
 * Shown at start when the settings could not be downloaded: Retry downloads again, Proceed goes on
 * without them.
 */
public class NoInternetDialog extends DialogFragment {

    public interface NoInternetCallback {
        void retryClicked();

        void proceedClicked();
    }

    /**
     * A plain field: it must be set before a button is clicked, and set again if the fragment is
     * recreated.
     */
    private NoInternetCallback callback;

    public static NoInternetDialog getInstance() {
        NoInternetDialog dialog = new NoInternetDialog();
        dialog.setCancelable(false);
        return dialog;
    }

    public void setCallback(NoInternetCallback callback) {
        this.callback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Both buttons dismiss the dialog after their callback runs, as AlertDialog does for
        // listeners given through the builder.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.no_internet_title)
                .setMessage(R.string.no_internet_message)
                .setPositiveButton(R.string.no_internet_retry, (d, which) -> callback.retryClicked())
                .setNegativeButton(R.string.no_internet_proceed, (d, which) -> callback.proceedClicked())
                .create();
    }
}
