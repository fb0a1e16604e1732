/*
 * A carousel page that shows a read-only text field whose value is picked from a fixed list of
 * options, kept as an ordered map from option key to option text. Its arguments or saved state
 * carry the map as JSON, a preselected index, a hint, a field key, a label and the visible text.
 * getData decodes them, fills the label and field, and makes a tap on the field open a picker
 * dialog. The dialog reports back through onOptionSelected, which updates the index and text and
 * sends the field key with the chosen option's map key to the carousel listener.
 * onSaveInstanceState writes back the same keys that getData reads.
 */
package com.gartenix.ilumio.mobile.concierge.features.payment.view;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.util.Pair;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.activity.BaseActivity;
import com.gartenix.ilumio.mobile.concierge.features.carousel.CarouselFragment;
import com.gartenix.ilumio.mobile.concierge.features.payment.data.SelectionUpdatedDescriptor;
import com.gartenix.ilumio.mobile.concierge.features.payment.dialog.CardTypePickerDialog;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class SelectionFragment extends CarouselFragment implements CardTypePickerDialog.OptionSelectionListener {

    @BindView(R.id.et_data_input)
    AppCompatEditText et_data_input;

    @BindView(R.id.tv_label)
    TextView tv_label;

    private String mDataValue;
    private int mDataIndex;
    private String mDataKey;
    private HashMap<String, String> mData = null;
    private ArrayList<String> mValueList;
    public static final String PARAM_VISIBLE_VALUE = "VISIBLE_VALUE";
    public static final String PARAM_DATA_DESCRIPTOR = "DATA_DESCRIPTOR";
    public static final String PARAM_FIELD = "DATA_VALUE";
    public static final String PARAM_SELECTION = "DATA_SELECTION_INDEX";
    public static final String PARAM_HINT = "HINT_VALUE";
    public static final String PARAM_LABEL = "DATA_LABEL";
    private String mLabel;
    private String mDataHint;

    public static SelectionFragment newInstance(Map<String, String> dataDescriptor, String hint,
                                                String field, String label, int selection) {
        SelectionFragment fragment = new SelectionFragment();
        Bundle args = new Bundle();
        // Serializing with the map type writes a JSON object in the map's own iteration order,
        // which is the order the picker later lists and indexes the options in.
        args.putString(PARAM_DATA_DESCRIPTOR, new Gson().toJson(dataDescriptor, LinkedHashMap.class));
        args.putString(PARAM_HINT, hint);
        args.putString(PARAM_FIELD, field);
        args.putInt(PARAM_SELECTION, selection);
        args.putString(PARAM_LABEL, label);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_text_data_input;
    }

    @Override
    protected void getData(Bundle bundle) {
        if (bundle == null) return;

        if (bundle.containsKey(PARAM_DATA_DESCRIPTOR)) {
            String mDescriptor = bundle.getString(PARAM_DATA_DESCRIPTOR);
            if (mDescriptor != null) {
                // The TypeToken makes Gson build a LinkedHashMap, so the decoded options keep
                // their JSON order and list positions match the saved selection index.
                Type type = new TypeToken<LinkedHashMap<String, String>>() {
                }.getType();
                mData = new Gson().fromJson(mDescriptor, type);
            }
        }

        if (bundle.containsKey(PARAM_SELECTION)) {
            // The index stays 0 when the key is absent, so the first option is preselected by
            // default.
            mDataIndex = bundle.getInt(PARAM_SELECTION);
        }

        if (bundle.containsKey(PARAM_HINT)) {
            mDataHint = bundle.getString(PARAM_HINT);
        }

        if (bundle.containsKey(PARAM_FIELD)) {
            mDataKey = bundle.getString(PARAM_FIELD);
        }

        if (bundle.containsKey(PARAM_VISIBLE_VALUE)) {
            // This key is only written by onSaveInstanceState, so it carries the last shown text
            // across a restore.
            mDataValue = bundle.getString(PARAM_VISIBLE_VALUE);
        }

        if (bundle.containsKey(PARAM_LABEL)) {
            mLabel = bundle.getString(PARAM_LABEL);
        }

        tv_label.setVisibility(StringUtils.isEmpty(mLabel) ? View.GONE : View.VISIBLE);
        tv_label.setText(mLabel);

        if (mData != null) {
            // Selection indexes are positions in this list, taken from the map's values in order.
            mValueList = new ArrayList<>(mData.values());

            et_data_input.setHint(mDataHint);

            // A negative index means nothing is preselected, and the restored visible text is
            // kept. Otherwise the index must be below the option count or get throws. For example,
            // with options {"V":"Visa","M":"Mastercard"} and index 1, the text becomes
            // "Mastercard".
            if (mDataIndex > -1) {
                String value = mValueList.get(mDataIndex);
                String key = null;
                for (Map.Entry<String, String> pair : mData.entrySet()) {
                    if (pair.getValue().equals(value)) {
                        key = pair.getValue();
                        break;
                    }
                }
                mDataValue = key;
            }

            setDataValue();

            // With focus disabled the keyboard never opens, and a tap reaches the click listener,
            // so the field can only change through the picker.
            et_data_input.setFocusable(false);
            et_data_input.setFocusableInTouchMode(false);
            et_data_input.setOnClickListener(view -> {
                // The dialog receives the option texts and the current index, and registering this
                // fragment routes its result to onOptionSelected.
                CardTypePickerDialog dialog = CardTypePickerDialog.newInstance(mValueList, mDataIndex);
                dialog.setListener(this);
                ((BaseActivity) getActivity()).showDialog(dialog);
            });
        }
    }

    private void setDataValue() {
        // A null or empty value clears the field rather than leaving old text.
        et_data_input.setText(mDataValue != null && !mDataValue.isEmpty() ? mDataValue : "");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putString(PARAM_DATA_DESCRIPTOR, new Gson().toJson(mData, LinkedHashMap.class));
        outState.putInt(PARAM_SELECTION, mDataIndex);
        outState.putString(PARAM_FIELD, mDataKey);
        outState.putString(PARAM_HINT, mDataHint);
        outState.putString(PARAM_VISIBLE_VALUE, mDataValue);
        outState.putString(PARAM_LABEL, mLabel);
        // The fragment's own keys are written before the superclass saves its state.
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onOptionSelected(Pair<String, Integer> value) {
        // value.second is a position in mValueList, and value.first is the text to display.
        mDataIndex = value.second;
        String cardType = mValueList.get(value.second);

        // This local hides the field key so the map key of the chosen option can be looked up. It
        // stays null when no option text matches.
        String mDataKey = null;
        for (Map.Entry<String, String> pair : mData.entrySet()) {
            if (pair.getValue().equals(cardType)) {
                mDataKey = pair.getKey();
                break;
            }
        }
        mDataValue = value.first;
        setDataValue();

        if (listener != null) {
            // The descriptor pairs the field key from the arguments with the chosen option's map
            // key. For example, field "cardType" with choice "Visa" under key "V" gives
            // ("cardType", "V").
            listener.onCarouselDataChange(new SelectionUpdatedDescriptor(this.mDataKey, mDataKey));
        }
    }

}
