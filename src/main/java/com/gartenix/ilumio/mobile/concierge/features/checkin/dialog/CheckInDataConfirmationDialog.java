/*
 * Asks the guest to confirm their check-in data by ticking a checkbox and reports the answer to
 * the target fragment through onActivityResult. Ticking the box sends OK_RESULT and closes the
 * dialog. Closing it any other way sends CANCEL_RESULT, so a set target gets one result per close.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.ConfirmDialog;

public class CheckInDataConfirmationDialog extends ConfirmDialog {
    public static final int OK_RESULT = Activity.RESULT_OK;
    public static final int CANCEL_RESULT = Activity.RESULT_CANCELED;

    @BindView(R.id.check_in_data_confirmation_checkbox)
    CheckBox checkBox;

    public static CheckInDataConfirmationDialog newInstance(String message) {
        // Kept in the arguments bundle so the message survives the dialog being recreated.
        Bundle args = new Bundle();
        args.putString("ConfirmDialog:message", message);
        CheckInDataConfirmationDialog dialog = new CheckInDataConfirmationDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected boolean isCancelButtonEnabled() {
        return false;
    }

    @Override
    protected boolean isSaveButtonEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_check_in_confirmation_reverse_order;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Unticking does nothing. Allowing state loss lets the dismissal still go through if
            // the box is ticked after the host has saved its state.
            if (isChecked) {
                if (getTargetFragment() != null) {
                    getTargetFragment().onActivityResult(getTargetRequestCode(),
                            OK_RESULT, null);
                }
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The checkbox state tells a confirmed close from a cancelled one. A box still unticked at
        // dismissal, for example after a back press, becomes CANCEL_RESULT, while a ticked box
        // already sent OK_RESULT.
        if (!checkBox.isChecked() && getTargetFragment() != null) {
            getTargetFragment().onActivityResult(getTargetRequestCode(),
                    CANCEL_RESULT, null);
        }
    }

    @Override
    protected void setUpConfirmImageView() {
        // A non-empty image URL wins over a drawable resource. A drawable id of 0 or below means
        // no drawable, and with neither the image view is hidden.
        if (StringUtils.isNotEmpty(imageUrl)) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageUrl(imageUrl);
        } else if (imageDrawableId > 0) {
            Drawable drawable = ContextCompat.getDrawable(getContext(), imageDrawableId);
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageDrawable(drawable);
        } else {
            imageView.setVisibility(View.GONE);
        }

    }
}
