/*
 * Presents a string wheel dialog that pairs each shown label with a logic value at the same index
 * and returns both to the target fragment through onActivityResult. newInstance stores the labels,
 * the logic data and the title, and always sets the selection to 0. onViewCreated loads logicData
 * after the parent has filled the wheel. Selecting sends RESULT_OK with the pair and then
 * dismisses the dialog. The close button and the back key send RESULT_CANCELED, unless
 * fetchCloseEvent returns false.
 */
package com.gartenix.ilumio.mobile.concierge.view.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.gartenix.ilumio.mobile.concierge.R;

import java.util.ArrayList;
import java.util.List;

public class SpinnerDoubleDataDialog extends UniversalSpinnerDialog.StringSpinnerDialog {
	protected static final String ITEMS_LOGIC_DATA_KEY = "SpinnerDoubleDataDialog:LogicData";
	/**
	 * Extra names under which the target fragment reads the chosen label and logic value.
	 */
	public static final String SELECTED_DATA_DISPLAY = "SpinnerDoubleDataDialog:SelectedDisplay";
	public static final String SELECTED_DATA_INDEX = "SpinnerDoubleDataDialog:SelectedNumber";

	private List<String> logicData;

	public static SpinnerDoubleDataDialog newInstance(ArrayList<String> vals, ArrayList<String> logicData, String title) {
		final SpinnerDoubleDataDialog fragment = new SpinnerDoubleDataDialog();

		Bundle args = new Bundle();
		args.putStringArrayList(ITEMS_VALUES_STRINGS_KEY, vals);
		args.putStringArrayList(ITEMS_LOGIC_DATA_KEY, logicData);
		args.putInt(SELECTED_KEY, 0);
		args.putString(TITLE_STRING_KEY, title);

		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		if (getArguments() != null) {
			logicData = getArguments().getStringArrayList(ITEMS_LOGIC_DATA_KEY);
		}
	}

	@Override
	protected String getSaveButtonText() {
		return getString(R.string.global_select);
	}

	@Override
	protected void saveButtonClick() {
		super.saveButtonClick();

		final int currentPosition = wheelView.getSelectedIndex();

		if (getTargetFragment() != null) {
			// For example, with 4 logic items, positions 0 to 3 pass because size - 1 is 3, and
			// position 4 sends nothing.
			if (logicData != null && logicData.size() > 0 && logicData.size() - 1 >= currentPosition) {
				final Intent intent = new Intent();
				intent.putExtra(SELECTED_DATA_INDEX, logicData.get(currentPosition));
				intent.putExtra(SELECTED_DATA_DISPLAY, valuesStrings.get(currentPosition));
				getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
			}
		}
		// Dismisses whether or not a result was delivered, for example when there is no target
		// fragment or the position is out of range.
		dismiss();
	}

	@Override
	protected void closeButtonClick() {
		super.closeButtonClick();
		// fetchCloseEvent lets subclasses suppress the cancel result.
		if (getTargetFragment() != null && fetchCloseEvent()) {
			getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_CANCELED, null);
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// Installed in onResume, where getDialog() is available. The back key is routed to
		// closeButtonClick so it reports a cancel exactly like the close button, and returning
		// true consumes the key.
		getDialog().setOnKeyListener((dialog, keyCode, event) -> {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				closeButtonClick();
				return true;
			} else {
				return false;
			}
		});
	}

	/**
	 * @return check if need to override canceled event, called by close/cancel button, @KEYBOARD_BACK
	 */
	protected boolean fetchCloseEvent() {
		// The default reports the cancel. A subclass returns false to close without notifying the
		// target.
		return true;
	}
}
