/*
 * Shows one carousel input chosen from a fixed list of key and value pairs. The descriptor passed
 * to newInstance travels in the arguments. getData reads it, sets the label and initialises the
 * SpinnerEditText with the keys, the display values and the currently stored key. Each later text
 * change copies the edit text's code back into the descriptor, notifies the listener and posts
 * update events through the watcher. onSaveInstanceState writes the descriptor, with any picked
 * value, under the argument key.
 */
package com.gartenix.ilumio.mobile.concierge.features.carousel;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.event.carousel.CarouselDataUpdateFinishedEvent;
import com.gartenix.ilumio.mobile.concierge.event.carousel.CarouselDataUpdatedEvent;
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.SpinnerDataInputDescriptor;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;
import com.gartenix.ilumio.mobile.concierge.utils.ViewUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.SpinnerEditText;

public class SpinnerDataInputFragment extends CarouselFragment {
	public static final String PARAM_DATA_DESCRIPTOR = "DATA_DESCRIPTOR";

	@BindView(R.id.sp_data_input)
	SpinnerEditText spinnerEditText;

	@BindView(R.id.tv_label)
	TextView labelTextView;

	/**
	 * Shared state: getData sets it and the text watcher changes it, so the watcher assumes
	 * getData found a descriptor.
	 */
	protected SpinnerDataInputDescriptor mDescriptor = null;

	public static SpinnerDataInputFragment newInstance(SpinnerDataInputDescriptor dataDescriptor) {
		SpinnerDataInputFragment fragment = new SpinnerDataInputFragment();
		Bundle args = new Bundle();
		args.putParcelable(PARAM_DATA_DESCRIPTOR, dataDescriptor);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_spinner_data_input;
	}

	/**
	 * Each missing piece (no bundle, no key, a null descriptor) returns early, leaving the views
	 * unset.
	 */
	@Override
	protected void getData(Bundle arguments) {
		if (arguments == null) {
			return;
		}

		if (!arguments.containsKey(PARAM_DATA_DESCRIPTOR)) {
			return;
		}

		mDescriptor = arguments.getParcelable(PARAM_DATA_DESCRIPTOR);
		if (mDescriptor == null) {
			return;
		}

		labelTextView.setText(mDescriptor.getLabel());
		ViewUtils.showIfNotEmpty(labelTextView, mDescriptor.getLabel());

		// Keys and values are parallel arrays: the value at an index is the text shown for the key
		// at that index, so both lists must share order and length.
		String[] spinnerValues = mDescriptor.getSpinnerValues().toArray(new String[0]);
		String[] spinnerKeys = mDescriptor.getSpinnerKeys().toArray(new String[0]);
		// Finds the stored key's position to choose the text to show. For example, keys [a, b],
		// values [Alpha, Beta] and a stored value b give index 1 and the text Beta; an unknown or
		// null stored key gives -1 and an empty field.
		int selectedElementPosition = CollectionUtils.indexOf(
				spinnerKeys,
				element -> element.equals(mDescriptor.getValue())
		);
		String currentValue = selectedElementPosition >= 0 ? spinnerValues[selectedElementPosition] : "";

		spinnerEditText.init(
				getBaseActivity(),
				mDescriptor.getKey(),
				spinnerKeys,
				spinnerValues
		);
		spinnerEditText.setHint(mDescriptor.getHint());
		spinnerEditText.setText(currentValue);
		spinnerEditText.setCode(mDescriptor.getValue());
		spinnerEditText.setDialogTitle(mDescriptor.getDialogLabel());
		spinnerEditText.setEnabled(!mDescriptor.isReadOnly());
		// The watcher is attached after the initial text and code are set, so filling the field
		// here neither writes back to the descriptor nor reports a change.
		spinnerEditText.addTextChangedListener(getDataTextWatcher());
	}

	protected TextWatcher getDataTextWatcher() {
		return new SpinnerDataTextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {
				mDescriptor.setValue(spinnerEditText.getCode());

				updateCarouselData();
			}
		};
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putParcelable(PARAM_DATA_DESCRIPTOR, mDescriptor);
		super.onSaveInstanceState(outState);
	}

	public abstract class SpinnerDataTextWatcher implements TextWatcher {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		/**
		 * The listener is notified only when one is set, but both events are posted every time.
		 */
		protected void updateCarouselData() {
			if (listener != null) {
				listener.onCarouselDataChange(mDescriptor);
				listener.onCarouselDataFinish();
			}

			new CarouselDataUpdatedEvent(mDescriptor).post();
			new CarouselDataUpdateFinishedEvent().post();
		}
	}
}
