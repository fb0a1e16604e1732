/*
 * Shows a wheel of string items in a dialog and broadcasts the chosen entry as an event. A caller
 * builds it with newInstance, which packs the request code, input key, title, display values,
 * codes and starting index into the arguments bundle. onViewCreated reads them back, fills the
 * wheel and sets up the title. Pressing the select button runs saveButtonClick, which posts a
 * SpinnerDialogResultEvent tagged with the input key, so only the listener that opened the dialog
 * reacts. The values and codes lists are parallel: the same index gives an item's label and its
 * code.
 */
package com.gartenix.ilumio.mobile.concierge.view.base;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.event.BaseEvent;
import com.gartenix.ilumio.mobile.concierge.view.wheel.WheelView;

import java.util.ArrayList;
import java.util.List;

public class SpinnerDialog extends Dialog {

	private static final String REQUEST_CODE = "SpinnerDialog:RequestCode";

	private static final String ITEMS_VALUES_KEY = "SpinnerDialog:ItemsValues";
	private static final String ITEMS_CODES_KEY = "SpinnerDialog:ItemsCodes";

	private static final String SELECTED_KEY = "SpinnerDialog:SelectedIndex";
	private static final String TITLE_KEY = "SpinnerDialog:Title";
	private static final String INPUT_KEY = "SpinnerDialog:InputKey";
	/**
	 * Parallel lists read from the arguments: values are shown on the wheel, and codes are
	 * returned for the same index. Either list may be null.
	 */
	private List<String> values;
	private List<String> codes;

	private String title;
	/**
	 * Echoed back in the result event so subscribers can tell which input field opened this
	 * dialog.
	 */
	private String inputKey;

	@BindView(R.id.wheel_options) WheelView wheelView;

	/**
	 * selIndex is the wheel position shown first. Both lists are stored in the bundle under the
	 * class-prefixed keys above.
	 */
	public static SpinnerDialog newInstance(int requestCode, String inputKey, String title, ArrayList<String> values, ArrayList<String> codes, int selIndex) {

		Bundle bundle = new Bundle();
		bundle.putInt(REQUEST_CODE, requestCode);
		bundle.putStringArrayList(ITEMS_VALUES_KEY, values);
		bundle.putStringArrayList(ITEMS_CODES_KEY, codes);
		bundle.putString(TITLE_KEY, title);
		bundle.putInt(SELECTED_KEY, selIndex);
		bundle.putString(INPUT_KEY, inputKey);

		SpinnerDialog fragment = new SpinnerDialog();
		fragment.setArguments(bundle);

		return fragment;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.dialog_spinner;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// requestCode is inherited from Dialog and is filled from the arguments here.
		requestCode = getArguments().getInt(REQUEST_CODE);

		values = getArguments().getStringArrayList(ITEMS_VALUES_KEY);
		codes = getArguments().getStringArrayList(ITEMS_CODES_KEY);

		wheelView.setStringItems(values);
		// The default of 0 applies only when the key is absent, and newInstance always writes it.
		wheelView.setSelection(getArguments().getInt(SELECTED_KEY, 0));
		title = getArguments().getString(TITLE_KEY);
		inputKey = getArguments().getString(INPUT_KEY);

		// Runs only after title is assigned, because getTitle returns that field.
		setupTitle();
	}

	@Override
	protected String getTitle() {
		return title;
	}

	@Override
	protected boolean isTitleImageEnabled() {
		return true;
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
	protected String getSaveButtonText() {
		return getString(R.string.global_select);
	}

	@Override
	protected void saveButtonClick() {
		super.saveButtonClick();
		final int currentPosition = wheelView.getSelectedIndex();

		// Both lists must cover the index. For example, with 3 values, 2 codes and the wheel at
		// index 2, codes.size() of 2 is not greater than 2, so the fallback branch runs.
		if (codes != null && codes.size() > currentPosition && values != null && values.size() > currentPosition) {
			new SpinnerDialogResultEvent(inputKey, currentPosition, values.get(currentPosition), codes.get(currentPosition)).post();
		} else {
			// The fallback uses the wheel's own label as both the value and the code.
			final String currentValue = wheelView.getSelectedStringItem();
			new SpinnerDialogResultEvent(inputKey, currentPosition, currentValue, currentValue).post();
		}
	}

	@Override
	protected Drawable getTitleImage() {
		return null;
	}

	/**
	 * Result of a selection, posted through BaseEvent.post. inputKey identifies the requesting
	 * field, and the index, value and code describe the chosen item.
	 */
	public static class SpinnerDialogResultEvent extends BaseEvent {

		private String inputKey;
		private int selectedItemIndex;
		private String selectedItemValue;
		private String selectedItemCode;

		public SpinnerDialogResultEvent(String inputKey, int selectedItemIndex, String selectedItemValue, String selectedItemCode) {
			this.inputKey = inputKey;
			this.selectedItemIndex = selectedItemIndex;
			this.selectedItemValue = selectedItemValue;
			this.selectedItemCode = selectedItemCode;
		}

		public String getInputKey() {
			return inputKey;
		}

		public int getSelectedItemIndex() {
			return selectedItemIndex;
		}

		public String getSelectedItemValue() {
			return selectedItemValue;
		}

		public String getSelectedItemCode() {
			return selectedItemCode;
		}

		public void setInputKey(String inputKey) {
			this.inputKey = inputKey;
		}

		public void setSelectedItemIndex(int selectedItemIndex) {
			this.selectedItemIndex = selectedItemIndex;
		}

		public void setSelectedItemValue(String selectedItemValue) {
			this.selectedItemValue = selectedItemValue;
		}

		public void setSelectedItemCode(String selectedItemCode) {
			this.selectedItemCode = selectedItemCode;
		}
	}
}
