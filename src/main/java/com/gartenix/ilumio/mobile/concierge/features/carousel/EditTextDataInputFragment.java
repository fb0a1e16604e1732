/*
 * Single-field data entry step for the carousel, driven by a parcelable descriptor. getData reads
 * the descriptor from a bundle, copies its value, hint and label into the views, and picks a
 * keyboard type from its data type. onViewCreated then attaches listeners that write every text
 * change back into the descriptor and announce it, and the Done key announces completion. Both
 * kinds of notice go to the attached listener and also out as posted events. The descriptor is
 * saved with the instance state under the same key the arguments use.
 */
package com.gartenix.ilumio.mobile.concierge.features.carousel;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.event.carousel.CarouselDataUpdateFinishedEvent;
import com.gartenix.ilumio.mobile.concierge.event.carousel.CarouselDataUpdatedEvent;
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.DataInputDescriptor;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.utils.ViewUtils;

public class EditTextDataInputFragment extends CarouselFragment {

    /**
     * Shared key for the descriptor in both the arguments and the saved state bundle, so getData
     * can read either one.
     */
    public static final String PARAM_DATA_DESCRIPTOR = "DATA_DESCRIPTOR";

    @BindView(R.id.et_data_input)
    AppCompatEditText dataEditText;
    @BindView(R.id.tv_label)
    TextView labelTextView;

    /**
     * Null until getData finds a descriptor in its bundle; after that it holds the live value,
     * which updateValue keeps in step with the text field.
     */
    protected DataInputDescriptor mDescriptor = null;

    /**
     * Creates new instance of the fragment
     * @return Instance of the fragment initiated with data.
     */
    public static EditTextDataInputFragment newInstance(DataInputDescriptor dataDescriptor) {
        EditTextDataInputFragment f = new EditTextDataInputFragment();
        Bundle b = new Bundle();
        b.putParcelable(PARAM_DATA_DESCRIPTOR, dataDescriptor);
        f.setArguments(b);
        return f;
    }

    protected int getLayoutId() {
        return R.layout.fragment_edit_text_data_input;
    }

    @CallSuper
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setListeners reads mDescriptor, so the descriptor must already be loaded when this runs.
        setListeners();
    }

    @CallSuper
    @Override
    protected void getData(Bundle savedInstanceState) {
        // Without a bundle nothing is loaded, and the views keep their layout defaults.
        if (savedInstanceState == null) return;

        if (savedInstanceState.containsKey(PARAM_DATA_DESCRIPTOR)) {
            mDescriptor = savedInstanceState.getParcelable(PARAM_DATA_DESCRIPTOR);
            if (mDescriptor != null) {
                dataEditText.setText(mDescriptor.getValue());
                dataEditText.setHint(mDescriptor.getHint());
                labelTextView.setText(mDescriptor.getLabel());
                ViewUtils.showIfNotEmpty(labelTextView, mDescriptor.getLabel());

                // Only these four data types change the keyboard; any other type keeps the
                // layout's input type.
                if (mDescriptor.getDataType() == DataInputDescriptor.DataType.CVV) {
                    dataEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    InputFilter[] filters = new InputFilter[1];
                    // Caps the code at four characters. setFilters replaces any filters the field
                    // already had.
                    filters[0] = new InputFilter.LengthFilter(4);
                    dataEditText.setFilters(filters);
                } else if (mDescriptor.getDataType() == DataInputDescriptor.DataType.CARD_NUMBER) {
                    dataEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else if (mDescriptor.getDataType() == DataInputDescriptor.DataType.PHONE) {
                    dataEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else if (mDescriptor.getDataType() == DataInputDescriptor.DataType.EMAIL) {
                    dataEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                }

                // A read-only descriptor disables the field, and setListeners skips attaching
                // listeners for the same flag.
                dataEditText.setEnabled(!mDescriptor.isReadOnly());

                if (!mDescriptor.isReadOnly() && mDescriptor.selectOnFocus()) {
                    dataEditText.setSelectAllOnFocus(true);
                }

                // The hook runs only after every view has been filled from a non-null descriptor.
                onViewCreated();
            }
        }
    }

    private void setListeners() {
        if (mDescriptor.isReadOnly()) {
            return;
        }
        dataEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(final Editable editable) {
                updateValue(editable);
            }
        });
        dataEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (listener != null) {
                    listener.onCarouselDataFinish();
                }
                new CarouselDataUpdateFinishedEvent().post();
            }
            // Returning false leaves the action unconsumed, so the platform's default handling for
            // Done still runs.
            return false;
        });
    }

    /**
     * Called after the descriptor has been loaded and applied to the views.
     */
    protected void onViewCreated() {
        // no-op
    }

    protected void updateValue(Editable editable) {
        // Every keystroke overwrites the descriptor's value with the whole text of the field. The
        // change is then reported to the listener and posted.
        mDescriptor.setValue(editable.toString());
        if (listener != null) {
            listener.onCarouselDataChange(mDescriptor);
        }
        new CarouselDataUpdatedEvent(mDescriptor).post();
    }

    @CallSuper
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the descriptor with the latest typed value, because updateValue writes it on every
        // change.
        outState.putParcelable(PARAM_DATA_DESCRIPTOR, mDescriptor);
        super.onSaveInstanceState(outState);
    }

}
