/*
 * Shows one guest's check-in details as a carousel of per-field pages and moves through the
 * reservation's guests one at a time. The presenter owns the guest list, the current guest index
 * and the field list. The fragment renders them in updateViews, builds each carousel page by
 * asking CheckInInitHelper for a fragment for that field, and forwards page changes, data edits,
 * finish and back events to the presenter. Dialogs shown through showCheckInInitDialog and the
 * camera photo flow report back through onActivityResult and onRequestPermissionsResult, where the
 * request code decides who handles the result. Dependencies are injected during attach, before the
 * photo taker is built.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.guestdetails;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment;
import com.gartenix.ilumio.mobile.concierge.features.carousel.CarouselFragment;
import com.gartenix.ilumio.mobile.concierge.features.carousel.PhotoDataInputFragment;
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.InputDescriptor;
import com.gartenix.ilumio.mobile.concierge.features.checkin.CheckInConfigurationManager;
import com.gartenix.ilumio.mobile.concierge.features.checkin.data.PersonModel;
import com.gartenix.ilumio.mobile.concierge.features.checkin.dialog.CheckInDataConfirmationDialog;
import com.gartenix.ilumio.mobile.concierge.features.checkin.dialog.CheckInMultipleSharesDialog;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowController;
import com.gartenix.ilumio.mobile.concierge.features.checkin.helpers.CheckInInitHelper;
import com.gartenix.ilumio.mobile.concierge.logic.photos.PhotoTaker;
import com.gartenix.ilumio.mobile.concierge.logic.photos.PhotoTakerCallbacks;
import com.gartenix.ilumio.mobile.concierge.logic.photos.PhotoTakerFactory;
import com.gartenix.ilumio.mobile.concierge.mvp.MvpLifecycle;
import com.gartenix.ilumio.mobile.concierge.ui.extensions.ViewExtensionsKt;
import com.gartenix.ilumio.mobile.concierge.ui.pager.FadingViewPager;
import com.gartenix.ilumio.mobile.concierge.utils.SoftKeyboardUtils;
import com.gartenix.ilumio.mobile.concierge.utils.ViewUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.Button;
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog;
import com.gartenix.ilumio.mobile.concierge.view.base.StepCounterView;
import com.gartenix.ilumio.mobile.concierge.view.carousel.CarouselView;
import com.gartenix.ilumio.mobile.concierge.view.contact.ContactInfoDialog;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

import java.io.File;

import javax.inject.Inject;

import kotlin.Unit;

import timber.log.Timber;

/**
 * Check-In guest details screen with a carousel. Here can be viewed selected profile fields,
 * each has dedicated screen.
 */
@SuppressWarnings("ConstantConditions")
public class CheckInGuestDetailsFragment extends BaseFragment implements PhotoDataInputFragment.PhotoDataInputFragmentListener, CheckInGuestDetailsContract.View, FadingViewPager.FadingContentProvider, CarouselFragment.CarouselFragmentsListener {

    /**
     * Request code given to dialogs through setTargetFragment in showCheckInInitDialog;
     * onActivityResult acts on it only when the result is RESULT_CANCELED.
     */
    public static final int CHECK_IN_INIT_DIALOGS_REQUEST_CODE = 31;
    /**
     * Evaluates to 32 (31 + 1), and onActivityResult calls back() for this code whatever the
     * result. Both codes must differ from the photo taker's request codes, because any other code
     * is handed to photoTaker.handlePhoto.
     */
    public static final int CHECK_IN_INIT_TO_EARLY_REQUEST_CODE = CHECK_IN_INIT_DIALOGS_REQUEST_CODE + 1;
    /**
     * Matched only in onRequestPermissionsResult, for the camera permission that selectPhoto
     * requests.
     */
    public static final int CHECK_IN_CAMERA_PERMISSION_REQUEST_CODE = 202;
    @BindView(R.id.checkin_carousel_view)
    CarouselView carouselView;
    @BindView(R.id.checkin_different_checkbox)
    AppCompatCheckBox differentCheckbox;
    @BindView(R.id.numberOfGuestsView)
    TextView numberOfGuestsView;
    @BindView(R.id.numberContainer)
    View numberContainer;
    @BindView(R.id.navigation_view)
    NavigationView navigationView;
    @BindView(R.id.action_button)
    Button actionButton;
    @BindView(R.id.personCounter)
    StepCounterView personCounter;
    /**
     * Injected fields stay null until injectDependencies runs in onAttach(Activity), so nothing
     * may use them before attach.
     */
    @Inject
    CheckInInitHelper checkInInitHelper;
    @Inject
    CheckInConfigurationManager checkInConfigurationManager;
    @Inject
    CheckInFlowController controller;
    @Inject
    CheckInGuestDetailsContract.Presenter presenter;
    @Inject
    PhotoTakerFactory photoTakerFactory;
    /**
     * Built in onAttach(Context) and used by selectPhoto, onRequestPermissionsResult and the
     * default branch of onActivityResult.
     */
    private PhotoTaker photoTaker;

    /**
     * The arguments bundle is empty; all state comes from the injected presenter and controller.
     */
    public static CheckInGuestDetailsFragment newInstance() {
        Bundle args = new Bundle();
        CheckInGuestDetailsFragment fragment = new CheckInGuestDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        // Injection runs before super.onAttach, so the injected fields are set as soon as
        // attaching starts.
        injectDependencies();
        super.onAttach(activity);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_check_in;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.onViewCreated();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate, so the presenter is tied to this fragment's lifecycle before
        // onViewCreated calls presenter.onViewCreated.
        getLifecycle().addObserver(new MvpLifecycle<>(presenter, this));
    }

    @Override
    public void onAttach(Context context) {
        // AndroidX Fragment.onAttach(Context) forwards to onAttach(Activity) when the host has an
        // activity, and that runs injectDependencies. This is why photoTakerFactory is already set
        // on the next line.
        super.onAttach(context);
        photoTaker = photoTakerFactory.factory(getActivity(), this, new PhotoTakerCallbacks() {
            @Override
            public void onError(Throwable e) {
                Timber.e(e);
            }

            @Override
            public void onPhotoSelected(File file) {
                // Stores the captured file's path as the current guest's document scan. The guest
                // is looked up by the presenter's index when the callback fires, not when the
                // photo was requested.
                getPersonModel().setDocumentScan(file.getPath());
                // Resetting the content provider makes the carousel rebuild its pages through
                // getItem, so the pages pick up the new scan.
                carouselView.setContentProvider(getChildFragmentManager(), CheckInGuestDetailsFragment.this);
            }
        });
    }

    @Override
    public void setViews() {
        navigationView.setNavigationAction(this);

        // The action button ends editing with notFixing true, whereas finishing the carousel in
        // onCarouselDataFinish passes false.
        ViewExtensionsKt.onClick(actionButton, true, v -> {
            endGuestCheckInDataEdition(true);
            return Unit.INSTANCE;
        });
        differentCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only checking the box notifies the presenter; unchecking does nothing here, and the
            // presenter can read the current state through isDifferentCheckboxChecked.
            if (isChecked) {
                presenter.differentNumberOfGuestsSelected();
            }
        });
    }

    @Override
    public void updateViews(int numberOfGuests, int currentIndex) {
        // Re-setting the content provider rebuilds the pages for the guest that is now current in
        // the presenter.
        carouselView.setContentProvider(getChildFragmentManager(), this);
        setNumberOfGuestsLabel(numberOfGuests);
        // The guest-count controls are visible only for index 0 and gone for every later guest.
        setConfigurationVisibility(currentIndex == 0 ? View.VISIBLE : View.GONE);
        // The step is 1-based. For example, currentIndex 2 gives step 3, which shows the person
        // counter with active index 2.
        setStep(currentIndex + 1);
        hideKeyboard();
        updateHeaderTitle();
    }


    private void setNumberOfGuestsLabel(int numberOfGuests) {
        numberOfGuestsView.setText(getString(R.string.check_in_label_number_of_guests, numberOfGuests));
    }

    private void setConfigurationVisibility(int visibility) {
        differentCheckbox.setVisibility(visibility);
        numberContainer.setVisibility(visibility);
    }

    private void setStep(int step) {
        // The counter is hidden on step 1 and shown from step 2 on.
        ViewUtils.showIf(personCounter, step > 1);
        // The count is the size of the presenter's person list, or 0 when that list is null. For
        // example, 3 persons at step 1 give a hidden counter with count 3 and active index 0.
        personCounter.setCount(presenter.getPersons() != null ? presenter.getPersons().size() : 0, true);
        personCounter.setActiveIndex(step - 1);
    }

    @Deprecated
    private void updateHeaderTitle() {
        // Adds 1 to the zero-based current person index, so the first guest reads as 1.
        final String mainHeaderText = getString(R.string.check_in_carousel_header, presenter.getCurrentPersonIndex() + 1);
        carouselView.setMainHeaderText(mainHeaderText);
    }

    @Override
    public void updateHeaderTitle(int profile) {
        // Uses profile exactly as the caller passes it, with no +1 offset.
        final String mainHeaderText = getString(R.string.check_in_carousel_header, profile);
        carouselView.setMainHeaderText(mainHeaderText);
    }

    @Override
    public void showDataConfirmationDialog() {
        // Routed through showCheckInInitDialog, so cancelling this dialog returns the carousel to
        // its first page.
        final Dialog dialog = CheckInDataConfirmationDialog.newInstance(getContext().getString(R.string.check_in_data_confirmation_message));
        showCheckInInitDialog(dialog);
    }

    private void showCheckInInitDialog(Dialog dialog) {
        // Making this fragment the target with code 31 is what routes the dialog's result into
        // onActivityResult; the dialog is shown on the parent fragment manager.
        dialog.setTargetFragment(this, CHECK_IN_INIT_DIALOGS_REQUEST_CODE);
        dialog.show(getFragmentManager(), dialog.getFragmentTag());
    }

    @Override
    public void onCarouselDataFinish() {
        // Editing ends with notFixing false only when handleNext reports that the carousel did not
        // advance.
        if (!carouselView.handleNext()) {
            endGuestCheckInDataEdition(false);
        }
    }

    @Override
    public void onCarouselDataChange(final InputDescriptor descriptor) {
        presenter.onCarouselDataChange(descriptor);
    }


    private void endGuestCheckInDataEdition(boolean notFixing) {
        presenter.endGuestCheckInDataEdition(notFixing);
    }

    @Override
    public void showMultipleSharesDialog() {
        // Shown through showDialog rather than showCheckInInitDialog, so this code does not target
        // it with code 31.
        showDialog(CheckInMultipleSharesDialog.newInstance(getContext()));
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
    public void showCallReservationCenterDialog() {
        // Goes through showCheckInInitDialog, so cancelling it resets the carousel to page 0 and
        // goes back.
        showCheckInInitDialog(ContactInfoDialog.newInstance(ContactInfoDialog.ContactInfoDialogType.DIFFERENT_GUESTS_COUNT));
    }

    @Override
    public void onPageChanged(int position) {
        presenter.onPageChanged(position);
    }


    @Override
    public void hideKeyboard() {
        SoftKeyboardUtils.INSTANCE.hideKeyboard(getView());
    }

    @Override
    public int getCount() {
        // The page count comes from the presenter's profile fields, and getItem must accept every
        // position below it.
        return presenter.profileFieldsCount();
    }

    @Override
    public Fragment getItem(int position) {
        // Each page is built fresh for the field at this position and the current guest, with the
        // presenter's nationality, country and document-type lists passed in.
        final CheckInField field = presenter.fieldAtPosition(position);
        return checkInInitHelper.getCheckInStepFragment(
                field,
                getPersonModel(),
                presenter.getCurrentPersonIndex(),
                presenter.getNationalities(),
                presenter.getCountries(),
                presenter.getDocumentTypes(),
                new CheckInInitHelper.CheckInHelperProvider() {

                    // Lets the helper read string resources through this fragment; these calls
                    // need the fragment to be attached.
                    @Override
                    public String getMessageString(int resId) {
                        return getString(resId);
                    }

                    @Override
                    public String[] getMessageStringArray(int resId) {
                        return getResources().getStringArray(resId);
                    }
                }
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {

            case CHECK_IN_INIT_DIALOGS_REQUEST_CODE:
                // Any other result for the init dialogs is ignored, which leaves the carousel on
                // its current page.
                if (resultCode == Activity.RESULT_CANCELED) {
                    // Dialog cancelled: return to the first carousel page.
                    backToCheckInFragment();
                }
                break;
            case CHECK_IN_INIT_TO_EARLY_REQUEST_CODE:
                // back() runs for any result, including RESULT_OK.
                back();
                break;
            default:
                // Every unmatched code is treated as the photo taker's, which receives the raw
                // request code, result code and intent.
                photoTaker.handlePhoto(requestCode, resultCode, data);
                break;
        }
    }

    private void backToCheckInFragment() {
        // The index is reset before back() so the carousel is already on page 0 when navigation
        // happens.
        carouselView.setCurrentIndex(0);
        back();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case CHECK_IN_CAMERA_PERMISSION_REQUEST_CODE:
                // A denial, or an empty grantResults array as Android delivers when the request is
                // interrupted, leaves the screen as it is; other request codes are ignored.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    photoTaker.takePhotoFromCamera();
                }
                break;
        }
    }

    @Override
    public boolean isHandlingBack() {
        // Back is handled in this order: the carousel first steps back a page. If it cannot and
        // this is not the first guest, the previous guest is shown. Only on the first guest with
        // no page to step back does the host handle back. For example, at guest index 1 with
        // handleBack false, showPreviousPerson runs and true is returned.
        if (carouselView.handleBack()) {
            return true;
        } else if (presenter.getCurrentPersonIndex() > 0) {
            presenter.showPreviousPerson();
            return true;
        }

        return false;
    }


    @Override
    public void selectPhoto() {
        // Without camera permission the photo is deferred: the answer arrives in
        // onRequestPermissionsResult with code 202, which takes the photo if permission is
        // granted.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

            requestPermissions(
                    new String[]{Manifest.permission.CAMERA},
                    CHECK_IN_CAMERA_PERMISSION_REQUEST_CODE
            );
        } else {
            photoTaker.takePhotoFromCamera();
        }
    }

    private PersonModel getPersonModel() {
        // Requires the presenter's person list to be non-null and its current index to be in
        // range; otherwise get throws.
        return presenter.getPersons().get(presenter.getCurrentPersonIndex());
    }

    @Override
    public boolean isDifferentCheckboxChecked() {
        // Lets the presenter query the checkbox directly, since the listener in setViews reports
        // only checking, not unchecking.
        return differentCheckbox.isChecked();
    }
}
