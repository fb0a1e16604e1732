/*
 * Lets the guest pick a transaction type from a carousel during check-in and may ask for a
 * preauthorization confirmation before going on. The lifecycle order matches the preferences step:
 * injection in onAttach, lifecycle binding in onCreate, presenter start in onViewCreated, then
 * setViews wires the views. Carousel pages come from presenter.getTransactionTypes(), and each
 * page change is reported back to the presenter. The presenter can call
 * showPreauthorizationConfirmationDialog; the dialog's result comes back through onActivityResult,
 * and only an accepted result is passed on to the presenter.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.transactiontypeselection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment;
import com.gartenix.ilumio.mobile.concierge.features.carousel.CarouselFragment;
import com.gartenix.ilumio.mobile.concierge.features.carousel.TextSelectableOptionFragment;
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.InputDescriptor;
import com.gartenix.ilumio.mobile.concierge.features.checkin.dialog.CheckInDataConfirmationDialog;
import com.gartenix.ilumio.mobile.concierge.mvp.MvpLifecycle;
import com.gartenix.ilumio.mobile.concierge.ui.pager.FadingViewPager;
import com.gartenix.ilumio.mobile.concierge.view.base.Button;
import com.gartenix.ilumio.mobile.concierge.view.carousel.CarouselView;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

import javax.inject.Inject;

public class CheckInTransactionTypeSelectionFragment extends BaseFragment implements FadingViewPager.FadingContentProvider, CarouselFragment.CarouselFragmentsListener, CheckInTransactionTypeSelectionContract.View {

    /**
     * Request code for the preauthorization dialog; onActivityResult switches on it, so any other
     * dialog this fragment targets needs a different value.
     */
    private static final int PREAUTHORIZATION_DIALOG = 90;

    @BindView(R.id.carousel)
    protected CarouselView carouselView;
    @BindView(R.id.check_in_preferences_navigation_view)
    NavigationView navigationView;
    @BindView(R.id.bt_action)
    Button actionButton;

    @Inject
    CheckInTransactionTypeSelectionContract.Presenter presenter;

    public static CheckInTransactionTypeSelectionFragment newInstance() {
        Bundle args = new Bundle();

        CheckInTransactionTypeSelectionFragment fragment = new CheckInTransactionTypeSelectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        injectDependencies();
        super.onAttach(activity);
    }

    @Override
    protected int getLayoutId() {
        // Reuses the preferences layout, which is why the bound ids include
        // check_in_preferences_navigation_view.
        return R.layout.fragment_check_in_preferences;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This relies on the presenter already being injected in onAttach.
        getLifecycle().addObserver(new MvpLifecycle(presenter, this));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.onViewCreated();
    }

    @Override
    public void setViews() {
        navigationView.setNavigationAction(this);
        carouselView.setContentProvider(getChildFragmentManager(), this);
        // The button and the carousel's finish callback both call endPickingTransactionType, so
        // the presenter decides when the step is complete.
        actionButton.setOnClickListener(v -> endPickingTransactionType());
        carouselView.setMainHeaderText(getResources().getString(R.string.check_in_payment_carousel_header));
        hideKeyboard();
    }

    private void endPickingTransactionType() {
        presenter.endPickingTransactionType();
    }

    @Override
    public void showPreauthorizationConfirmationDialog() {
        CheckInDataConfirmationDialog confirmationDialog = CheckInDataConfirmationDialog.newInstance(getContext().getString(R.string.check_in_data_preauthorization_confirmation_message));
        // Making this fragment the target sends the dialog's result to onActivityResult under
        // PREAUTHORIZATION_DIALOG.
        confirmationDialog.setTargetFragment(this, PREAUTHORIZATION_DIALOG);
        confirmationDialog.show(getFragmentManager(), confirmationDialog.getFragmentTag());
    }

    @Override
    public int getCount() {
        // The count is read from the presenter on every call, so getTransactionTypes() must be
        // non-null once setViews has attached the provider.
        return presenter.getTransactionTypes().size();
    }

    @Override
    public Fragment getItem(int position) {
        // Each type provides a string resource id, which is resolved here to the text shown on the
        // page.
        return TextSelectableOptionFragment.newInstance(position, getResources().getString(presenter.getTransactionTypes().get(position).getTitleRes()), true);
    }

    @Override
    public void onPageChanged(int position) {
        // Unlike the preferences step, every page change is forwarded so the presenter knows which
        // type is on screen.
        presenter.onPageChanged(position);
    }

    @Override
    public void onCarouselDataFinish() {
        // A false result from handleNext ends the step through the presenter; when it returns true
        // nothing else happens here.
        if (!carouselView.handleNext()) {
            endPickingTransactionType();
        }
    }

    @Override
    public void onCarouselDataChange(InputDescriptor inputDescriptor) {
        presenter.onCarouselDataChange(inputDescriptor);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other request codes fall through untouched, and for the dialog only RESULT_OK reaches
        // the presenter, so a cancel leaves the flow where it is.
        switch (requestCode) {
            case PREAUTHORIZATION_DIALOG:
                if (resultCode == Activity.RESULT_OK) {
                    presenter.onPreAuthorizationAccepted();
                }
                break;
        }
    }
}
