/*
 * Shows one selectable carousel option as a line of text with an optional description. The three
 * factories store the option text either as a string resource id or as a plain string, under the
 * same text key, together with the index and the multiline flag. onViewCreated reads them back and
 * fills the views.
 */
package com.gartenix.ilumio.mobile.concierge.features.carousel;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.utils.ViewUtils;

public class TextSelectableOptionFragment extends CarouselSelectableOptionFragment {
	protected static final String TYPE_MULTILINE_KEY = "CarouselSelectableOptionFragment:multiline";

	@BindView(R.id.carousel_selectable_text)
	TextView optionTextView;

	@BindView(R.id.carousel_selectable_description)
	TextView optionDescriptionView;

	@BindView(R.id.rl_click_container)
	View clickViewGroup;

	protected boolean multiline = false;

	/**
	 * Stores the text as an int under the shared text key, which onViewCreated treats as a
	 * resource id.
	 */
	public static TextSelectableOptionFragment newInstance(int index, int stringId, boolean multiline) {
		Bundle bundle = new Bundle();
		bundle.putInt("CarouselSelectableOptionFragment:text", stringId);
		bundle.putInt("CarouselSelectableOptionFragment:index", index);
		bundle.putBoolean(TYPE_MULTILINE_KEY, multiline);
		TextSelectableOptionFragment fragment = new TextSelectableOptionFragment();
		fragment.setArguments(bundle);

		return fragment;
	}

	public static TextSelectableOptionFragment newInstance(int index, String text, boolean multiline) {
		Bundle bundle = new Bundle();
		bundle.putString("CarouselSelectableOptionFragment:text", text);
		bundle.putInt("CarouselSelectableOptionFragment:index", index);
		bundle.putBoolean(TYPE_MULTILINE_KEY, multiline);
		TextSelectableOptionFragment fragment = new TextSelectableOptionFragment();
		fragment.setArguments(bundle);

		return fragment;
	}

	public static TextSelectableOptionFragment newInstance(int index, String option, String description, boolean multiline) {
		Bundle bundle = new Bundle();
		bundle.putString("CarouselSelectableOptionFragment:text", option);
		bundle.putString("CarouselSelectableOptionFragment:description", description);
		bundle.putInt("CarouselSelectableOptionFragment:index", index);
		bundle.putBoolean(TYPE_MULTILINE_KEY, multiline);
		TextSelectableOptionFragment fragment = new TextSelectableOptionFragment();
		fragment.setArguments(bundle);

		return fragment;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_carousel_selectable_option;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// A string stored under this key is not an int, so getInt falls back to -1 and the string
		// branch runs. A missing key also ends in that branch, where the text defaults to empty.
		int resourceStringId = getArguments().getInt("CarouselSelectableOptionFragment:text", -1);
		if (resourceStringId != -1) {
			optionTextView.setText(resourceStringId);
		} else {
			optionTextView.setText(getArguments().getString("CarouselSelectableOptionFragment:text", ""));
		}

		// Only the four-argument factory sets a description; with the others it defaults to an
		// empty string.
		String description = getArguments().getString("CarouselSelectableOptionFragment:description", "");
		optionDescriptionView.setText(description);
		ViewUtils.showIfNotEmpty(optionDescriptionView, description);

		// Without the flag the text view keeps the line settings from its layout; with it,
		// single-line mode is turned off so long options wrap.
		multiline = getArguments().getBoolean(TYPE_MULTILINE_KEY, false);
		if (multiline) {
			optionTextView.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
			optionTextView.setSingleLine(false);
		}
	}
}
