/*
 * Base wheel-picker dialog with nested subclasses for integer and string items. The base supplies
 * the layout, the title from arguments and the starting index. Each subclass reads its item list
 * from arguments in onViewCreated and fills the wheel. The starting index is applied only once the
 * wheel has a measured height, through a one-shot global layout listener.
 */
package com.gartenix.ilumio.mobile.concierge.view.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.wheel.WheelView;

import java.util.List;

public class UniversalSpinnerDialog extends Dialog {

	/**
	 * These equal the values of Activity.RESULT_OK and Activity.RESULT_CANCELED.
	 */
	public static final int OK_RESULT = -1;
	public static final int CLOSE_RESULT = 0;


	protected static final String TITLE_STRING_KEY = "UniversalSpinnerDialog:Title";
	protected static final String TITLE_INT_RESOURCE_KEY = "UniversalSpinnerDialog:Title";
	protected static final String SELECTED_KEY = "UniversalSpinnerDialog:SelectedIndex";

	@BindView(R.id.wheel_options) protected WheelView wheelView;

	@Override
	protected int getLayoutId() {
		return R.layout.dialog_spinner;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		if (getArguments() != null) {
			setSelection();
		}
	}

	protected void setSelection() {
		// The wheel measures 0 high before its first layout, so the listener waits for a pass with
		// a positive height. It applies the index and then removes itself, so later layouts do not
		// reset the user's choice.
		wheelView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				if (wheelView.getMeasuredHeight() > 0) {
					wheelView.setSelection(getArguments().getInt(SELECTED_KEY, 0));
					wheelView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				}
			}
		});
	}

	@Override
	protected String getTitle() {
		// Order of preference: a non-empty string title, then a string resource id, where -1 means
		// none, and finally an empty string.
		if (getArguments() != null) {
			String text = getArguments().getString(TITLE_STRING_KEY);
			if (!TextUtils.isEmpty(text)) {
				return text;
			}

			final int textResource = getArguments().getInt(TITLE_INT_RESOURCE_KEY, -1);
			if (textResource != -1) {
				return getResources().getString(textResource);
			}
		}
		return "";
	}

	@Override
	protected String getSaveButtonText() {
		return getString(R.string.global_save);
	}

	@Override
	protected boolean isSaveButtonEnabled() {
		return true;
	}

	@Override
	protected boolean isTitleEnabled() {
		return true;
	}

	public static class IntegerSpinnerDialog extends UniversalSpinnerDialog {

		protected static final String ITEMS_VALUES_INTEGERS_KEY = "UniversalSpinnerDialog:ItemsValues";

		/**
		 * Items shown on the wheel. The field stays null when the arguments carry no list.
		 */
		protected List<Integer> valuesInts;

		@Override
		public void onViewCreated(View view, Bundle savedInstanceState) {
			super.onViewCreated(view, savedInstanceState);

			if (getArguments().getIntegerArrayList(ITEMS_VALUES_INTEGERS_KEY) != null) {
				valuesInts = getArguments().getIntegerArrayList(ITEMS_VALUES_INTEGERS_KEY);
				wheelView.setStringItems(valuesInts);
			}
		}

	}

	public static class StringSpinnerDialog extends UniversalSpinnerDialog {
		protected static final String ITEMS_VALUES_STRINGS_KEY = "UniversalSpinnerDialog:ItemsValues";

		/**
		 * Items shown on the wheel, which subclasses index by wheel position. The field stays null
		 * when the list is not loaded.
		 */
		protected List<String> valuesStrings;

		@Override
		public void onViewCreated(View view, Bundle savedInstanceState) {
			super.onViewCreated(view, savedInstanceState);

			if (getArguments().getIntegerArrayList(ITEMS_VALUES_STRINGS_KEY) != null) {
				valuesStrings = getArguments().getStringArrayList(ITEMS_VALUES_STRINGS_KEY);
				wheelView.setStringItems(valuesStrings);
			}
		}
	}


}
