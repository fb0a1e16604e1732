/*
 * Shows the guest's preference options as a carousel during check-in and passes choices and the
 * final save to an injected presenter. Dependencies are injected in onAttach, the presenter is
 * tied to the fragment's lifecycle in onCreate, and onViewCreated tells the presenter the view
 * exists. setViews then wires the navigation view, the carousel and the action button. The
 * carousel takes its page count and pages from presenter.getPreferences(), so that list is the
 * state the view and presenter share. Saving starts from the action button or from the carousel's
 * finish callback, and failures come back as toasts through the show error methods.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.preferences;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries.GuestPreferenceOptionModel;
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment;
import com.gartenix.ilumio.mobile.concierge.features.carousel.CarouselFragment;
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.InputDescriptor;
import com.gartenix.ilumio.mobile.concierge.features.checkin.model.GuestPreferenceSelectableOption;
import com.gartenix.ilumio.mobile.concierge.features.checkin.views.CheckInOptionCarouselFragment;
import com.gartenix.ilumio.mobile.concierge.mvp.MvpLifecycle;
import com.gartenix.ilumio.mobile.concierge.ui.pager.FadingViewPager;
import com.gartenix.ilumio.mobile.concierge.view.base.Button;
import com.gartenix.ilumio.mobile.concierge.view.carousel.CarouselView;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

import javax.inject.Inject;

public class CheckInPreferencesFragment extends BaseFragment implements FadingViewPager.FadingContentProvider, CarouselFragment.CarouselFragmentsListener, CheckInPreferencesContract.View {

    @BindView(R.id.carousel)
    protected CarouselView carouselView;
    @BindView(R.id.check_in_preferences_navigation_view)
    NavigationView navigationView;
    @BindView(R.id.bt_action)
    Button actionButton;

    @Inject
    CheckInPreferencesContract.Presenter presenter;

    public static CheckInPreferencesFragment newInstance() {
        Bundle args = new Bundle();

        CheckInPreferencesFragment fragment = new CheckInPreferencesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        // onCreate builds an MvpLifecycle from the presenter field, so the field must already be
        // set; injecting here, before super.onAttach, makes sure of that.
        injectDependencies();
        super.onAttach(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_check_in_preferences;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.onViewCreated();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This depends on the injection done in onAttach, which the fragment lifecycle always runs
        // before onCreate.
        getLifecycle().addObserver(new MvpLifecycle(presenter, this));
    }

    @Override
    public void setViews() {
        navigationView.setNavigationAction(this);
        // The fragment is its own content provider, so getCount and getItem below supply the
        // pages; the child fragment manager is used because each page is a nested fragment.
        carouselView.setContentProvider(getChildFragmentManager(), this);
        actionButton.setOnClickListener(v -> endPreferencesDataEdition());
        carouselView.setMainHeaderText(getResources().getString(R.string.check_in_preferences_carousel_header));
        hideKeyboard();
    }

    /**
     * The action button and the carousel's finish callback both end up here, so saving has a
     * single path through the presenter.
     */
    private void endPreferencesDataEdition() {
        presenter.saveSelectedPreferences();
    }

    @Override
    public void showAddingNewGuestFailedError() {
        showToast(R.string.checkIn_guest_addition_failed);
    }

    @Override
    public void showPersonsLimitOnReservationReachedError() {
        showToast(R.string.checkIn_guest_addition_limit_reached);
    }

    @Override
    public void showUpdatingGuestDataFailedError() {
        showToast(R.string.checkIn_guest_update_failed);
    }

    @Override
    public void showAddingGuestFailed() {
        // Uses the same message string as showAddingNewGuestFailedError.
        showToast(R.string.checkIn_guest_addition_failed);
    }

    @Override
    public void onPageChanged(int position) {
    }

    @Override
    public int getCount() {
        // The count is read from the presenter on every call, so getPreferences() must return a
        // non-null list once setViews has attached the provider; an empty list yields a carousel
        // with no pages.
        return presenter.getPreferences().size();
    }

    @Override
    public Fragment getItem(int position) {
        // position indexes the same list that getCount sized, so a list of 4 gives valid positions
        // 0 to 3.
        GuestPreferenceSelectableOption guestPreference = presenter.getPreferences().get(position);
        GuestPreferenceOptionModel preference = guestPreference.getPreference();

        // The page gets the option's current selected flag, so it opens showing the guest's
        // earlier choice.
        return CheckInOptionCarouselFragment.newInstance(preference.getName(),
                position,
                preference.getIconUrl(),
                preference.getIconRes(),
                guestPreference.isSelected());
    }

    @Override
    public void onCarouselDataFinish() {
        // A false result from handleNext triggers the save; when it returns true nothing else
        // happens here.
        if (!carouselView.handleNext()) {
            endPreferencesDataEdition();
        }
    }

    @Override
    public void onCarouselDataChange(InputDescriptor inputDescriptor) {
        presenter.onCarouselDataChange(inputDescriptor);
    }
}
