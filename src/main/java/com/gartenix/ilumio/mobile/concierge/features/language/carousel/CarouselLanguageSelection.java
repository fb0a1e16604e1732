/*
 * Shows the enabled languages as a carousel of flag pages, with the current language first, and
 * saves the one the user picks. The carousel asks this fragment for the page count and the pages.
 * Each page change updates the header and save button texts to the language being shown. Both the
 * save button and an option click go through onLanguageSelected(int) into the base class, which
 * applies the language and navigates.
 */
package com.gartenix.ilumio.mobile.concierge.features.language.carousel;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.R2;
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;
import com.gartenix.ilumio.mobile.concierge.event.carousel.CarouselSelectableOptionClickedEvent;
import com.gartenix.ilumio.mobile.concierge.features.carousel.CarouselFragment;
import com.gartenix.ilumio.mobile.concierge.features.carousel.ImageSelectableOptionFragment;
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.InputDescriptor;
import com.gartenix.ilumio.mobile.concierge.features.language.LanguageSelectionFragment;
import com.gartenix.ilumio.mobile.concierge.ui.pager.FadingViewPager;
import com.gartenix.ilumio.mobile.concierge.universal.model.Language;
import com.gartenix.ilumio.mobile.concierge.utils.LanguageUtils;
import com.gartenix.ilumio.mobile.concierge.view.carousel.CarouselView;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

import java.util.ArrayList;
import java.util.List;

public class CarouselLanguageSelection extends LanguageSelectionFragment
		implements FadingViewPager.FadingContentProvider, CarouselFragment.CarouselFragmentsListener {

	@BindView(R2.id.carousel)
	public CarouselView carouselView;
	@BindView(R2.id.language_selection_navigation_view)
	public NavigationView navigationView;
	@BindView(R2.id.save_button)
	public Button saveButton;

	/**
	 * Starting carousel page. Index 0 is the current language, because loadLanguages puts it
	 * first.
	 */
	protected int currentLanguagePosition = 0;

	public static CarouselLanguageSelection newInstance(boolean isInit) {
		Bundle args = new Bundle();
		CarouselLanguageSelection fragment = new CarouselLanguageSelection();
		args.putBoolean(getParamIsInit(), isInit);
		fragment.setArguments(args);
		return fragment;
	}


	@Override
	protected int getLayoutId() {
		return R.layout.fragment_select_language;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Keeps the carousel's view state out of the parent's saved hierarchy, so the index set
		// just below decides the starting page.
		carouselView.setSaveFromParentEnabled(false);
		carouselView.setContentProvider(getChildFragmentManager(), this);
		carouselView.setCurrentIndex(currentLanguagePosition);
		carouselView.setLogoVisible(false);
		if (navigationView != null) {
			navigationView.setNavigationAction(this);
			// Shows a back action only outside first-time setup, where the argument is false.
			if (getArguments() != null)
				navigationView.setIsBack(!getArguments().getBoolean(getParamIsInit()));
		}
		// Position 0 always exists, because loadLanguages always adds at least the current
		// language.
		updateViewTextsAfterLanguageChanges(currentLanguagePosition);
		noItemsVisibility(false);
	}

	@Override
	protected List<Language> loadLanguages() {
		List<Language> languagesFromHotelSettings = HotelSettingsHelper.getInstance().getEnabledLanguageList();
		Language current = LanguageUtils.getCurrentLanguage();
		List<Language> temp = new ArrayList<>();
		// Puts the current language first. The loop compares by reference, so only the identical
		// object is skipped. Example: enabled [EN, DE, FR] with current DE gives [DE, EN, FR]. If
		// current is not among the enabled languages, the list has one more entry than the
		// settings.
		temp.add(current);
		for (Language lan : languagesFromHotelSettings) {
			if (lan != current)
				temp.add(lan);
		}

		return temp;
	}
	@Override
	public int getCount() {
		// Reports 0 pages until onViewCreated has loaded languages.
		return languages != null ? languages.size() : 0;
	}

	@Override
	public Fragment getItem(int position) {
		Language language = languages.get(position);
		// A null language, or one without a flag drawable (id 0), yields a null page.
		if (language != null && language.getFlagDrawableResId() != 0) {
			// The position given here is the index into languages that onCarouselDataChange reads
			// back through getOptionIndex.
			return ImageSelectableOptionFragment.newInstance(language.getFlagDrawableResId(), position);
		} else {
			return null;
		}
	}

	@Override
	public void onPageChanged(int position) {
		updateViewTextsAfterLanguageChanges(position);
	}

	private void updateViewTextsAfterLanguageChanges(int position) {
		Language language = languages.get(position);
		if (language != null) {
			if (navigationView != null) {
				// With a navigation view, the header title is set only when hotel settings allow
				// it. Without one, the carousel's own main header shows the text.
				if (HotelSettingsHelper.getInstance().setLanguagesHeaderTitle())
					navigationView.setHeaderTitle(language.getSelectionText());
			} else carouselView.setMainHeaderText(language.getSelectionText());
			saveButton.setText(language.getSaveText());
		}
	}

	@OnClick(R2.id.save_button)
	public void onSaveButtonClicked() {
		// Saves the language at the carousel's live index, not currentLanguagePosition, which page
		// changes never update.
		onLanguageSelected(carouselView.getCurrentIndex());
	}

	/**
	 * Implementation of {@link CarouselFragment.CarouselFragmentsListener}
	 */
	@Override
	public void onCarouselDataChange(InputDescriptor inputDescriptor) {
		// Only option-click descriptors select a language; any other descriptor is ignored.
		if (inputDescriptor instanceof CarouselSelectableOptionClickedEvent) {
			int index = ((CarouselSelectableOptionClickedEvent) inputDescriptor).getOptionIndex();
			onLanguageSelected(index);
		}
	}

	@Override
	public void onCarouselDataFinish() {
	}

	protected void onLanguageSelected(int optionIndex) {
		if (languages != null) {
			// optionIndex must lie within languages, or get throws IndexOutOfBoundsException.
			onLanguageSelected(languages.get(optionIndex));
		}
	}

}
