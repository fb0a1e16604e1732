/*
 * Hosts the sign-in flow. A SignInProvider from SignInProviderFactory decides each step. This
 * activity carries out the provider's and the form's callbacks by showing dialogs, swapping
 * fragments in the login container, and finishing into the next activity. The intent extra
 * KEY_START_LOGIN_FORM marks a login started by the user, which forces back navigation on. A real
 * hotel change refreshes campaigns, clears the model loader, and refreshes fragment content.
 */
package com.gartenix.ilumio.mobile.concierge.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.ModelLoaderManager;
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment;
import com.gartenix.ilumio.mobile.concierge.features.hotels.events.SelectedHotelChangedEvent;
import com.gartenix.ilumio.mobile.concierge.features.login.events.LoginCarouselData;
import com.gartenix.ilumio.mobile.concierge.features.login.global.form.SingInStayFormFragment;
import com.gartenix.ilumio.mobile.concierge.helpers.CampaignHelper;
import com.gartenix.ilumio.mobile.concierge.logic.login.SignInProvider;
import com.gartenix.ilumio.mobile.concierge.logic.login.SignInProviderFactory;
import com.gartenix.ilumio.mobile.concierge.view.contact.ContactInfoDialog;
import com.gartenix.ilumio.mobile.concierge.view.login.HotelNotSupportedDialog;
import com.gartenix.ilumio.mobile.concierge.view.login.LoginFailedDialog;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class LoginActivity extends BaseActivity implements SingInStayFormFragment.SignInStayFormListener, SignInProvider.SignInProviderListener {

    /**
     * Boolean intent extra, read in onCreate. When it is absent the value is false.
     */
    public final static String KEY_START_LOGIN_FORM = "start_login_form";

    @Inject
    CampaignHelper campaignHelper;

    @BindView(R.id.login_section_fragment_container)
    ViewGroup fragmentContainer;

    private boolean loginStartedByUser = false;

    private SignInProvider provider;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.login_section_fragment_container;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        injectDependencies();
        super.onCreate(savedInstanceState);
        // Read again on every onCreate, so recreation keeps the value from the intent.
        loginStartedByUser = getIntent().getBooleanExtra(KEY_START_LOGIN_FORM, false);

        provider = SignInProviderFactory.factory(this);

        // Only the first creation asks for the first step. After recreation, the restored
        // fragments are left as they are.
        if (savedInstanceState == null) {
            provider.showNextView(false);
        }
    }

    /**
     * No threadMode is given, so EventBus uses its default POSTING mode and this runs on the
     * poster's thread.
     */
    @Subscribe
    public void onSelectedHotelChangedEvent(SelectedHotelChangedEvent selectedHotelChanged) {
        // When the same hotel is selected again, nothing is refreshed.
        if (selectedHotelChanged.isSelectedHotelChanged()) {
            campaignHelper.updateCampaigns();
            ModelLoaderManager.clear();
            fragmentManagerHelper.refreshFragmentsContent();
        }
    }

    @Override
    public boolean isBackNavigationEnabled(boolean backNavigationEnabled) {
        // With a user-started login, back navigation is always on. Otherwise the provider's value
        // passes through, so false with no extra gives false.
        return loginStartedByUser || backNavigationEnabled;
    }

    @Override
    public void startActivity(Class nextActivity) {
        startNextActivityAndFinishCurrent(nextActivity);
    }

    @Override
    public void showLoginFailedDialog(boolean cancelable) {
        showDialog(LoginFailedDialog.newInstance(this, cancelable));
    }

    @Override
    public void showHotelNotSupportedDialog() {
        showDialog(HotelNotSupportedDialog.newInstance(this));
    }

    @Override
    public void showContactDialogOnMultipleReservations() {
        ContactInfoDialog contactInfoDialog = ContactInfoDialog.newInstance(ContactInfoDialog.ContactInfoDialogType.MULTIPLE_RESERVATION);
        // Dismissing the contact dialog skips the rest of the login.
        contactInfoDialog.setDialogListener(() -> provider.skipLoginProcess());
        showDialog(contactInfoDialog);
    }

    @Override
    public void showNextLoginFragmentStep(BaseFragment nextStepFragment) {
        // The first step goes in without a back-stack entry because the container is still empty.
        // Later steps are added, so back returns to the previous step.
        replaceFragmentForced(nextStepFragment, shouldAddFragmentToBackStack());
    }

    @Override
    public void showNextLoginStep(boolean cancelable) {
        provider.showNextView(cancelable);
    }

    protected boolean shouldAddFragmentToBackStack() {
        // For example, an empty container or a missing view gives false, and one or more children
        // gives true.
        return fragmentContainer != null && fragmentContainer.getChildCount() > 0;
    }

    @Override
    public void skipLoginProcess() {
        provider.skipLoginProcess();
    }

    @Override
    public void onLoginButtonClicked(LoginCarouselData data) {
        provider.login(data.getSignInCredentials(), data.isAutoLogin());
    }

    @Override
    public BaseActivity getActivity() {
        return this;
    }
}
