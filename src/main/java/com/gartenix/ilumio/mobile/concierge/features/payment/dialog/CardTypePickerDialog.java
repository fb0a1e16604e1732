/*
 * Shows a one-wheel picker of string options inside the base Dialog and passes the chosen option
 * to a listener when save is pressed. The factory stores the option list and a preselected index
 * in the fragment arguments. onViewCreated reads them, fills the wheel, schedules a move to
 * position 0 after 50 ms, then a move to the requested index after 500 ms. Save sends the selected
 * string and its index to the listener set through setListener, if one is set.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.core.util.Pair;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog;
import com.gartenix.ilumio.mobile.concierge.view.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog for picking up card type.
 * @see R.layout#dialog_spinner
 */
public class CardTypePickerDialog extends Dialog {

    @BindView(R.id.wheel_options)
    WheelView wheel;

    protected static final String KEY_DATA = "data";
    protected static final String KEY_DATA_INDEX = "dataIndex";

    protected OptionSelectionListener mListener;
    protected Handler mHandler = new Handler();

    /**
     * Keeps the list and index in the arguments Bundle rather than in fields, so the Fragment
     * framework restores them when the dialog is recreated.
     */
    public static CardTypePickerDialog newInstance(ArrayList<String> data, int dataIndex) {
        CardTypePickerDialog fragment = new CardTypePickerDialog();

        Bundle bundle = new Bundle();
        bundle.putStringArrayList(KEY_DATA, data);
        bundle.putInt(KEY_DATA_INDEX, dataIndex);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without the data key the wheel stays empty and no selection is applied, even if an index
        // was passed.
        if (getArguments() != null && getArguments().containsKey(KEY_DATA)) {
            setupWheel(getArguments().getStringArrayList(KEY_DATA), wheel, 0);
            if (getArguments().containsKey(KEY_DATA_INDEX)) {
                // The 500 ms delay lets this run after setupWheel's 50 ms move to index 0, so the
                // requested index is the one that stays. For example, dataIndex 2 leaves the third
                // item selected.
                mHandler.postDelayed(() -> wheel.setSelection(getArguments().getInt(KEY_DATA_INDEX)), 500);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_spinner;
    }

    @Override
    protected boolean isSaveButtonEnabled() {
        return true;
    }

    @Override
    protected boolean isTitleEnabled() {
        return true;
    }

    @Override
    protected boolean isTitleImageEnabled() {
        return true;
    }

    @Override
    protected String getTitle() {
        return getResources().getString(R.string.check_in_edit_hint_card_name_selection);
    }

    @Override
    protected String getSaveButtonText() {
        return getString(R.string.global_save);
    }

    @Override
    protected void saveButtonClick() {
        super.saveButtonClick();
        if(mListener != null) {
            // The string and the index come from the same wheel selection. With no listener set,
            // save performs only the base behavior.
            mListener.onOptionSelected(new Pair<>(wheel.getSelectedStringItem(), wheel.getSelectedIndex()));
        }
    }

    private void setupWheel(List<String> data, WheelView wheelView, int positionToMoveOn) {
        wheelView.setMode(WheelView.Mode.String);
        wheelView.setStringItems(data);
        wheelView.postDelayed(() -> wheelView.setSelection(positionToMoveOn), 50);
    }

    public void setListener(OptionSelectionListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onDestroy() {
        // Drops callbacks still pending on mHandler, such as the delayed selection, so they do not
        // run after the dialog is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public interface OptionSelectionListener {
        void onOptionSelected(Pair<String, Integer> option);
    }
}
