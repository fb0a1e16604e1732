/*
 * Shows a warning dialog saying the PDF pages were not found, and reports its dismissal back to
 * the fragment that opened it. The title, message and icon go in through the arguments bundle, and
 * the result comes back through the target fragment's onActivityResult.
 */
package com.gartenix.ilumio.mobile.concierge.features.pdf;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.WarningDialog;

public class PdfErrorDialog extends WarningDialog {

    /**
     * Result code sent to the target on any dismissal. No other result code is sent, so a receiver
     * cannot tell how the dialog was closed.
     */
    public static final int CLOSE_RESULT = 0;

    /**
     * Resolves the strings from the given context up front and stores them, with the icon id,
     * under the ConfirmDialog keys.
     */
    public static PdfErrorDialog newInstance(Context context) {
        Bundle bundle = new Bundle();
        bundle.putString("ConfirmDialog:title", context.getString(R.string.global_warning));
        bundle.putString("ConfirmDialog:message", context.getString(R.string.info_pages_not_found));
        bundle.putInt("ConfirmDialog:image", R.drawable.warning_icon);
        PdfErrorDialog warningDialog = new PdfErrorDialog();
        warningDialog.setArguments(bundle);
        return warningDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // With no target set through setTargetFragment, dismissal reports nothing.
        if (getTargetFragment() != null) {
            getTargetFragment().onActivityResult(getTargetRequestCode(), CLOSE_RESULT, null);
        }
    }
}
