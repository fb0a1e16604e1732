/*
 * Shows the guest's profile as a carousel with one input page per field, lets the guest switch
 * from reading to editing, and saves the edits. On view creation it loads the profile and the
 * country, nationality and document-type lists in one zipped request and stores them in fields.
 * Only after that does it install itself as the carousel's content provider, so getItem builds
 * every page from that shared state through ProfileConfigurationManager. Page edits arrive as
 * event-bus events and write back into the same profile object. The action button validates that
 * object and sends it to the PMS service, or stores it locally when there is no reservation or no
 * main guest.
 */
package com.gartenix.ilumio.mobile.concierge.features.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.config.menu.BottomMenuConfigProvider;
import com.gartenix.ilumio.mobile.concierge.data.DataService;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.guests.GuestsManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries.CountryModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries.DocumentTypeModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries.NationalityModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestProfileModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestReservationModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestReservationPersonModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.guest.GuestProfileDetailsData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.guest.GuestProfileRequestData;
import com.gartenix.ilumio.mobile.concierge.data.network.response.BasePmsResponse;
import com.gartenix.ilumio.mobile.concierge.event.carousel.CarouselDataUpdateFinishedEvent;
import com.gartenix.ilumio.mobile.concierge.event.carousel.CarouselDataUpdatedEvent;
import com.gartenix.ilumio.mobile.concierge.event.dialog.CommonSuccessDialogEvent;
import com.gartenix.ilumio.mobile.concierge.event.dialog.ConfirmDialogEvent;
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment;
import com.gartenix.ilumio.mobile.concierge.features.carousel.DateDataInputFragment;
import com.gartenix.ilumio.mobile.concierge.features.carousel.EditTextDataInputFragment;
import com.gartenix.ilumio.mobile.concierge.features.carousel.QRCodeFragment;
import com.gartenix.ilumio.mobile.concierge.features.carousel.SpinnerDataInputFragment;
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.DataInputDescriptor;
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.DateDataInputDescriptor;
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.InputDescriptor;
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.QRCodeDescriptor;
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.SpinnerDataInputDescriptor;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.events.DashboardEvent;
import com.gartenix.ilumio.mobile.concierge.features.profile.validators.ProfileValidator;
import com.gartenix.ilumio.mobile.concierge.helpers.CheckInHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelper;
import com.gartenix.ilumio.mobile.concierge.logic.Validator;
import com.gartenix.ilumio.mobile.concierge.logic.actions.ItemAction;
import com.gartenix.ilumio.mobile.concierge.logic.common.CommonDialogType;
import com.gartenix.ilumio.mobile.concierge.logic.common.EditMode;
import com.gartenix.ilumio.mobile.concierge.logic.common.InAppLink;
import com.gartenix.ilumio.mobile.concierge.ui.pager.FadingViewPager;
import com.gartenix.ilumio.mobile.concierge.utils.LanguageUtils;
import com.gartenix.ilumio.mobile.concierge.utils.SoftKeyboardUtils;
import com.gartenix.ilumio.mobile.concierge.utils.ViewUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.Button;
import com.gartenix.ilumio.mobile.concierge.view.carousel.CarouselView;
import com.gartenix.ilumio.mobile.concierge.view.common.CommonSuccessDialog;
import com.gartenix.ilumio.mobile.concierge.view.guests.GetGuestProfileDataFailedDialog;
import com.gartenix.ilumio.mobile.concierge.view.guests.ProfileUserNotLoggedInConfirmationDialog;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProfileFragment extends BaseFragment implements FadingViewPager.FadingContentProvider {
    /**
     * Carries the four results of the zipped load as one value. The profile inside may be null,
     * and getProfileOrDefault replaces a null profile with an empty model.
     */
    private static class DataResponse {
        private final GuestProfileModel profile;
        private final List<CountryModel> countries;
        private final List<NationalityModel> nationalities;
        private final List<DocumentTypeModel> documentTypes;

        public DataResponse(GuestProfileModel profile, List<CountryModel> countries, List<NationalityModel> nationalities, List<DocumentTypeModel> documentTypes) {
            this.profile = profile;
            this.countries = countries;
            this.nationalities = nationalities;
            this.documentTypes = documentTypes;
        }

        public GuestProfileModel getProfile() {
            return profile;
        }

        public List<CountryModel> getCountries() {
            return countries;
        }

        public List<NationalityModel> getNationalities() {
            return nationalities;
        }

        public List<DocumentTypeModel> getDocumentTypes() {
            return documentTypes;
        }
    }

    @BindView(R.id.profile_navigation_view)
    NavigationView navigationView;
    @BindView(R.id.carousel)
    CarouselView carouselView;
    @BindView(R.id.bt_action)
    Button actionButton;

    @Inject
    AnalyticsService analyticsService;
    @Inject
    BottomMenuConfigProvider bottomMenuConfigProvider;

    /**
     * Read once when the fragment object is built, then lowercased. Each profile update sends this
     * value.
     */
    private String language = LanguageUtils.getCurrentLanguage().getCode().toLowerCase();
    /**
     * Null until the load succeeds, and createDataInputDescriptor and onProfileDataUpdated check
     * for that. This is the single object that page edits change and that saveData sends.
     */
    private GuestProfileModel profile;
    private List<CountryModel> countries;
    private List<NationalityModel> nationalities;
    private List<DocumentTypeModel> documentTypes;
    private ProfileValidator profileValidator;
    /**
     * READ builds read-only pages and labels the button edit. EDIT builds editable pages and
     * labels it save. The fragment sets READ only here and in onCreate, so editMode stays EDIT
     * after a save.
     */
    private EditMode editMode = EditMode.READ;

    /**
     * onPageChanged stores the current page here. This lets updateViews reinstall the content
     * provider without jumping back to the first page.
     */
    private int currentCarousePageIndex = 0;

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the injected fields are already filled when the
        // rest of the attach lifecycle runs.
        injectDependencies();
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        profileValidator = new ProfileValidator(getContext());
        editMode = EditMode.READ;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile;
    }

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        navigationView.setNavigationAction(this);
        // Sets the header for page 0 before any data exists. The carousel gets its content
        // provider only when loadProfileData calls updateViews.
        updateHeaderView(0);
        noItemsVisibility(false);
        loadData();
        // The load starts even for a user who is not logged in. A confirm-dialog Dismiss event is
        // handled by onLoginStateDialogDissmised, which sends the user to the dashboard.
        validateUserLogInState();

        analyticsService.profileDisplayed();
    }

    /**
     * Returns false and shows the not-logged-in dialog when LoginLogoutHelper reports no session.
     * Every caller stops on false.
     */
    private boolean validateUserLogInState() {
        if (!LoginLogoutHelper.getInstance().isLogged()) {
            getBaseActivity().showDialog(ProfileUserNotLoggedInConfirmationDialog.newInstance(getContext()));
            return false;
        }
        return true;
    }

    /**
     * Reinstalls the content provider so the carousel rebuilds its pages from the current profile
     * and editMode, then returns to the remembered page. Once the guest is checked in the action
     * button is hidden, so the profile can be edited only before check-in.
     */
    private void updateViews() {
        carouselView.setContentProvider(getChildFragmentManager(), this);
        carouselView.setCurrentIndex(currentCarousePageIndex);
        updateHeaderView(currentCarousePageIndex);

        actionButton.setText(editMode == EditMode.EDIT ? R.string.global_save : R.string.global_edit);
        ViewUtils.showIf(actionButton, !CheckInHelper.getInstance().isCheckedIn());
    }

    private void updateHeaderView(int position) {
        // getKeyAtPosition must return non-null here, because equals is called on the key. The
        // "qrcode" page gets a fixed header; other pages get the review or edit header depending
        // on editMode.
        String descriptorKey = ProfileConfigurationManager.getKeyAtPosition(position);
        if (descriptorKey.equals("qrcode")) {
            carouselView.setMainHeaderText(getString(R.string.profile_header_qrcode));
        } else {
            carouselView.setMainHeaderText(getString(editMode == EditMode.EDIT ? R.string.profile_header_edit : R.string.profile_header_review));
        }
    }

    /**
     * The PMS guest id needs a stored reservation that has a main guest. Without one, the failure
     * dialog is shown, nothing is loaded, and the carousel never gets a content provider.
     */
    private void loadData() {
        GuestReservationModel guestReservation = GuestsManager.getInstance().getGuestReservation();
        if (guestReservation != null) {
            GuestReservationPersonModel guestReservationPerson = guestReservation.getMainGuestOrDefault();
            if (guestReservationPerson != null) {
                loadDataFromPMS(guestReservationPerson);
                return;
            }
        }
        getBaseActivity().showDialog(GetGuestProfileDataFailedDialog.newInstance(getContext()));
    }

    private void loadDataFromPMS(GuestReservationPersonModel guestReservationPerson) {
        showLoader();
        GuestProfileDetailsData profileData = new GuestProfileDetailsData(guestReservationPerson.getPmsGuestId());

        DataService dataService = ConciergeApplication.getDataService();
        // zip waits for all four requests and emits once. If any request fails, the error callback
        // runs instead and no fields are set. The results arrive in zip order (profile, document
        // types, countries, nationalities), and the lambda reorders them for DataResponse's
        // constructor. bindToLifecycle ties the subscription to the fragment's lifecycle.
        rx.Observable.zip(
                dataService.getGuestProfile(profileData),
                dataService.getDocumentTypes(),
                dataService.getCountries(),
                dataService.getNationalities(),
                (guestProfileModel, documentTypes, countries, nationalities) ->
                        new DataResponse(guestProfileModel, countries, nationalities, documentTypes))
                .compose(bindToLifecycle())
                .subscribe(data -> {
                    loadProfileData(data);
                    hideLoader();
                }, e -> {
                    getBaseActivity().showDialog(GetGuestProfileDataFailedDialog.newInstance(getContext()));
                    handleError(e);
                    hideLoader();
                });
    }

    private void loadProfileData(DataResponse data) {
        // A null profile from the service becomes an empty model, so a guest with no stored data
        // can still fill in every field.
        profile = getProfileOrDefault(data);
        countries = data.getCountries();
        nationalities = data.getNationalities();
        documentTypes = data.getDocumentTypes();
        // Runs only after all four fields are set, because the getItem calls triggered by
        // updateViews read them.
        updateViews();
    }

    private GuestProfileModel getProfileOrDefault(DataResponse data) {
        GuestProfileModel profile = data.getProfile();
        if (profile == null) {
            profile = new GuestProfileModel();
        }
        return profile;
    }

    /**
     * Works as a two-step toggle. A tap in READ switches to EDIT and rebuilds the pages as
     * editable. A tap in EDIT validates the profile and saves it only if it passes.
     */
    @OnClick(R.id.bt_action)
    public void setActionButtonClicked() {
        if (!validateUserLogInState()) {
            return;
        }

        if (editMode == EditMode.READ) {
            editMode = EditMode.EDIT;
            updateViews();
        } else if (editMode == EditMode.EDIT) {
            if (!isProfileValid()) {
                return;
            }
            saveData();
        }
    }

    private boolean isProfileValid() {
        // The validator's message is shown as a short toast and the save is blocked.
        Validator.ValidationResult validationResult = profileValidator.validate(profile);
        if (!validationResult.isValid()) {
            Toast.makeText(getActivity(), validationResult.getMessage(), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Saves only locally when there is no reservation or the reservation has no main guest.
     * Otherwise it sends the profile to the PMS service together with the guest id, reservation id
     * and language.
     */
    private void saveData() {
        GuestReservationModel guestReservation = GuestsManager.getInstance().getGuestReservation();
        if (guestReservation == null) {
            // No reservation: the profile is only stored locally.
            GuestsManager.getInstance().saveGuestProfile(profile);
            showProfileUpdateConfirmationDialog();
            return;
        }
        GuestReservationPersonModel guestReservationPerson = guestReservation.getMainGuestOrDefault();
        if (guestReservationPerson == null) {
            // No guest in the reservation: the profile is only stored locally.
            GuestsManager.getInstance().saveGuestProfile(profile);
            showProfileUpdateConfirmationDialog();
            return;
        }
        showLoader();

        String pmsGuestID = guestReservationPerson.getPmsGuestId();
        String pmsReservationID = guestReservation.getPmsReservationID();
        GuestProfileRequestData profileRequestData = new GuestProfileRequestData(pmsGuestID, pmsReservationID, profile, language);

        // The guest id is passed twice: as the first argument and inside the request data.
        ConciergeApplication.getPmsRestService().updateGuestProfile(profileRequestData.getPmsGuestID(), profileRequestData)
                .compose(bindToLifecycle())
                .subscribe(response -> {
                    hideLoader();
                    // Success requires a non-null response with status OK. Any other status shows
                    // the failure toast but does not call handleError. The edit is recorded in
                    // analytics only on success.
                    if (response != null && response.getStatus() == BasePmsResponse.PmsResponseStatus.OK) {
                        analyticsService.profileEdited();
                        showProfileUpdateConfirmationDialog();
                    } else {
                        Toast.makeText(getContext(), R.string.profile_update_failed, Toast.LENGTH_SHORT).show();
                    }
                }, e -> {
                    Toast.makeText(getContext(), R.string.profile_update_failed, Toast.LENGTH_SHORT).show();
                    handleError(e);
                    hideLoader();
                });
    }

    /**
     * When this dialog's Destroyed event arrives, onSuccessDialogDestroyed sends the user to the
     * dashboard.
     */
    private void showProfileUpdateConfirmationDialog() {
        CommonSuccessDialog profileUpdatedDialog = CommonSuccessDialog.newInstance(CommonDialogType.PROFILE_UPDATED);
        getBaseActivity().showDialog(profileUpdatedDialog);
    }

    @Override
    public int getCount() {
        // The page count comes from the configuration, not from the loaded data, so it is the same
        // before and after the profile loads.
        return ProfileConfigurationManager.getItemsCount();
    }

    /**
     * Picks the page fragment by descriptor type. DataInputDescriptor is tested last, so it
     * applies only when none of the three earlier checks matched. A null descriptor, which happens
     * before the profile loads, fails every check and yields an empty Fragment.
     */
    @Override
    public Fragment getItem(int position) {
        InputDescriptor descriptor = createDataInputDescriptor(position);

        if (descriptor instanceof SpinnerDataInputDescriptor) {
            return SpinnerDataInputFragment.newInstance((SpinnerDataInputDescriptor) descriptor);
        } else if (descriptor instanceof DateDataInputDescriptor) {
            return DateDataInputFragment.newInstance((DateDataInputDescriptor) descriptor);
        } else if (descriptor instanceof QRCodeDescriptor) {
            return QRCodeFragment.newInstance((QRCodeDescriptor) descriptor);
        } else if (descriptor instanceof DataInputDescriptor) {
            return EditTextDataInputFragment.newInstance((DataInputDescriptor) descriptor);
        }
        return new Fragment();
    }

    /**
     * Builds a read-only descriptor in READ mode and an editable one in EDIT. It uses the page
     * key, the profile and the loaded dictionaries, with the no-data hint for empty values.
     */
    private InputDescriptor createDataInputDescriptor(int position) {
        if (profile == null) {
            return null;
        }
        return ProfileConfigurationManager.createInputDescriptor(
                editMode == EditMode.READ,
                getString(R.string.profile_hint_no_data),
                ProfileConfigurationManager.getKeyAtPosition(position),
                profile,
                nationalities,
                countries,
                documentTypes,
                getContext());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateFinished(CarouselDataUpdateFinishedEvent event) {
        // After a page reports that its update has finished, the carousel moves to the next page.
        carouselView.handleNext();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProfileDataUpdated(CarouselDataUpdatedEvent event) {
        if (profile == null) {
            return;
        }
        ProfileConfigurationManager.setProfileValue(profile, event.getDescriptor());
    }

    /**
     * Unlike the two MAIN-thread subscribers above, this handler and the next use the event bus's
     * default thread mode. Both send the user to the dashboard.
     */
    @Subscribe
    public void onSuccessDialogDestroyed(CommonSuccessDialogEvent.Destroyed event) {
        new DashboardEvent.ShowDashboard().post();
    }

    @Subscribe
    public void onLoginStateDialogDissmised(ConfirmDialogEvent.Dismiss event) {
        new DashboardEvent.ShowDashboard().post();
    }

    /**
     * Updates the header and remembers the page for updateViews. For pages with the keys
     * nationality, country, gender and documenttype, it also hides the soft keyboard.
     */
    @Override
    public void onPageChanged(int position) {
        updateHeaderView(position);

        String key = ProfileConfigurationManager.getKeyAtPosition(position);
        if (key.equals("nationality")
                || key.equals("country")
                || key.equals("gender")
                || key.equals("documenttype")) {
            SoftKeyboardUtils.INSTANCE.hideKeyboard(getView());
        }

        currentCarousePageIndex = position;
    }

    @Override
    public Integer getMenuItemPosition() {
        // Finds this screen's bottom-menu slot by asking for a PROFILE link with every other
        // argument null.
        return bottomMenuConfigProvider.getPosition(new InAppLink(ItemAction.PROFILE, null, null, null));
    }

    @Override
    public boolean canBeRecycled() {
        return false;
    }

    @Override
    public boolean isTopLevelFragment() {
        return true;
    }
}
