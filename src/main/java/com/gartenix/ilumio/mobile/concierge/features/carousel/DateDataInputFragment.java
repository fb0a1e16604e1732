/*
 * Date-picking variant of the text input step. It reuses the parent's descriptor loading and
 * listeners, then sets up a date field with the descriptor's latest allowed, default and selected
 * dates. On each text change it writes both the parsed date and the shown text back into the
 * descriptor, then reports the change and the completion together.
 */
package com.gartenix.ilumio.mobile.concierge.features.carousel;

import android.os.Bundle;
import android.text.Editable;

import androidx.annotation.CallSuper;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.event.carousel.CarouselDataUpdatedEvent;
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.DateDataInputDescriptor;
import com.gartenix.ilumio.mobile.concierge.view.date.DateEditText;

import org.joda.time.DateTime;

public class DateDataInputFragment extends EditTextDataInputFragment {

    /**
     * Bound to the same view id as the parent's field, so both fields refer to one widget and the
     * parent's text watcher also fires for date edits.
     */
    @BindView(R.id.et_data_input)
    DateEditText dataEditText;

    public static DateDataInputFragment newInstance(DateDataInputDescriptor descriptor) {
        DateDataInputFragment f = new DateDataInputFragment();
        Bundle b = new Bundle();
        b.putParcelable(PARAM_DATA_DESCRIPTOR, descriptor);
        f.setArguments(b);
        return f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_date_edit_text_data_input;
    }

    @CallSuper
    @Override
    protected void getData(Bundle savedInstanceState) {
        // Runs first so that mDescriptor is loaded from the bundle before the date-specific setup
        // below reads it.
        super.getData(savedInstanceState);
        dataEditText.init(getBaseActivity());
        if (mDescriptor != null && mDescriptor instanceof DateDataInputDescriptor) {
            if (((DateDataInputDescriptor) mDescriptor).getMaxDateTime() != null) {
                dataEditText.setMaxDateTime(((DateDataInputDescriptor) mDescriptor).getMaxDateTime());
            }
            DateTime dateTime = ((DateDataInputDescriptor) mDescriptor).getSelectedDateTime();
            DateTime defaultDateTime = ((DateDataInputDescriptor) mDescriptor).getDefaultDateTime();
            dataEditText.setDefaultDate(defaultDateTime);
            dataEditText.setSelectedDate(dateTime);
        }
    }

    @Override
    protected void updateValue(Editable editable) {
        // Unlike the parent, this reports completion right after the change, so a single date edit
        // finishes the input.
        if (mDescriptor instanceof DateDataInputDescriptor) {
            ((DateDataInputDescriptor)mDescriptor).setSelectedDateTime(dataEditText.getDateTime());
            mDescriptor.setValue(editable.toString());
            if (listener != null) {
                listener.onCarouselDataChange(mDescriptor);
                listener.onCarouselDataFinish();
            }
            new CarouselDataUpdatedEvent(mDescriptor).post();
        }
    }

}
