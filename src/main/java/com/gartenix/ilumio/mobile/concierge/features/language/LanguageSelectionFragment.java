/*
 * Base for language pickers. Once the view exists, it loads the enabled languages into a field
 * that subclasses read. Choosing a language applies it, records that a choice was made, and then
 * navigates. The boolean argument stored under PARAM_IS_INIT decides where it goes next. When true
 * (first-time setup), it starts the activity the router names and finishes this one. When false,
 * it goes back instead.
 */
package com.gartenix.ilumio.mobile.concierge.features.language;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gartenix.ilumio.mobile.concierge.config.activities.ActivityRouterHelper;
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment;
import com.gartenix.ilumio.mobile.concierge.universal.model.Language;
import com.gartenix.ilumio.mobile.concierge.utils.LanguageUtils;

import java.util.List;

public abstract class LanguageSelectionFragment extends BaseFragment {
	protected static final String PARAM_IS_INIT = "paramIsInit";
	protected List<Language> languages;

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// languages stays null until this point, so subclass code running before onViewCreated
		// sees null.
		languages = loadLanguages();
	}

	protected List<Language> loadLanguages() {
		return HotelSettingsHelper.getInstance().getEnabledLanguageList();
	}

	protected void onLanguageSelected(@Nullable Language language) {
		// A null language is ignored, so neither the language nor the navigation changes.
		if (language != null) {
			LanguageUtils.changeLanguage(language);
			LanguageUtils.setLanguageSelected(true);
			onLanguageSelectionSaved();
		}
	}

	protected void onLanguageSelectionSaved() {
		// Without arguments, saving changes the language but stays on this screen.
		if (getArguments() != null) {

			if (getArguments().getBoolean(getParamIsInit(), false)) {
				Intent intent = new Intent(getActivity(),
						ActivityRouterHelper.getInstance().getActivityRouter().getActivityAfterLanguageSelection());
				// CLEAR_TOP removes any activities above the target if it is already in the task.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				if (getActivity() != null) {
					getActivity().finish();
				}
			} else {
				if (getActivity() != null) {
					getActivity().onBackPressed();
				}
			}
		}

	}

	protected static String getParamIsInit() {
		return PARAM_IS_INIT;
	}

}
