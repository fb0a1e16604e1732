/*
 * Drives the sign-in flow shared by concrete providers by deciding which step comes next: language
 * choice, login form with auto-login, hotel selection or the main activity. It reads login, hotel
 * and reservation state from the LoginLogoutHelper, HotelHelper and GuestsManager singletons, and
 * reports every UI action through the SignInProviderListener. Subclasses supply login, selectHotel
 * and showLoginForm. Failed logins come back through handleLoginFailed, which either asks for a
 * retry, continues offline with stored data, or shows a no-connection toast.
 */
package com.gartenix.ilumio.mobile.concierge.logic.login;

import android.app.Activity;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.activity.HotelSelectionActivity;
import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.config.activities.ActivityRouterHelper;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.guests.GuestsManager;
import com.gartenix.ilumio.mobile.concierge.di.Singleton;
import com.gartenix.ilumio.mobile.concierge.features.login.language.SignInSelectLanguageFragment;
import com.gartenix.ilumio.mobile.concierge.helpers.HotelHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelper;
import com.gartenix.ilumio.mobile.concierge.utils.LanguageUtils;

import retrofit2.HttpException;

public abstract class SharedSignInProvider implements SignInProvider {
    protected SignInProviderListener listener;
    /**
     * Taken from the Singleton holder when the object is constructed. It is used only to record
     * that authentication was skipped.
     */
    private AnalyticsService analyticsService = Singleton.analyticsService();

    public SharedSignInProvider(SignInProviderListener listener) {
        this.listener = listener;
    }

    /**
     * The branches are checked in order, so the hotel and main-activity branches are reached only
     * when the user is logged in and isOffline is true. For example, a logged-in user online
     * always gets the login form plus auto-login, even with a hotel already selected.
     */
    @Override
    public void showNextView(boolean isOffline) {
        if (LanguageUtils.isLanguageSelectionNecessary()) {
            showLanguageSelection();
        } else if (!LoginLogoutHelper.getInstance().isLogged()) {
            showLoginForm();
        } else if (LoginLogoutHelper.getInstance().isLogged() && !isOffline) {
            // The form is shown before the stored credentials are replayed, so the user has a form
            // to fall back on if auto-login fails.
            showLoginForm();
            tryAutoLogin();
        } else if (!HotelHelper.getInstance().isHotelSelected()) {
            // If the subclass manages to pick a hotel itself, the whole decision runs again so the
            // next pass can reach startMainActivity. Otherwise the user chooses a hotel on
            // HotelSelectionActivity.
            if (selectHotel()) {
                showNextView(isOffline);
            } else {
                showHotelSelectionView();
            }
        } else {
            startMainActivity();
        }
    }

    protected abstract boolean selectHotel();

    protected abstract void showLoginForm();

    /**
     * Replays the stored login data with force set to true. It does nothing when the user is not
     * logged in or no credentials are stored.
     */
    protected void tryAutoLogin() {
        if (!LoginLogoutHelper.getInstance().isLogged()) {
            return;
        }

        SignInCredentials credentials = LoginLogoutHelper.getInstance().getLoginData();

        if (credentials != null) {
            login(credentials, true);
        }
    }

    /**
     * Continues the flow in offline mode only if all three hold: offline, a guest reservation
     * cached in GuestsManager, and stored login data. It returns true when it has taken over
     * navigation, so the caller must not also show an error.
     */
    protected boolean skipLoginDueToServerConnectionFail(boolean isOffline) {
        if (isOffline && GuestsManager.getInstance().getGuestReservation() != null
                && LoginLogoutHelper.getInstance().getLoginData() != null) {
            showNextView(true);

            return true;
        }

        return false;
    }

    protected void handleLoginFailed(boolean isOffline, Throwable throwable) {
        // The error is always forwarded to the listener first, whichever of the two follow-up
        // branches runs.
        listener.handleError(throwable);

        // An HTTP 401 means the server rejected the credentials, so the user gets the login-failed
        // dialog with isRetry true. Any other failure, such as a network error, first tries the
        // offline continuation and shows the no-connection toast only if that declines.
        if (throwable instanceof HttpException
                && ((HttpException) throwable).code() == 401) {
            showLoginFailedDialog(true);
        } else if (!skipLoginDueToServerConnectionFail(isOffline)) {
            listener.showToast(R.string.global_no_internet_connection);
        }
    }

    protected void showLoginFailedDialog(boolean isRetry) {
        listener.showLoginFailedDialog(isRetry);
    }

    protected void showHotelSelectionView() {
        listener.startActivity(HotelSelectionActivity.class);
    }

    public void startMainActivity() {
        listener.startActivity(getMainActivity());
    }

    /**
     * Subclasses may override this to route elsewhere. By default it asks the app-wide activity
     * router for its main activity.
     */
    protected Class<? extends Activity> getMainActivity() {
        return ActivityRouterHelper.getInstance().getActivityRouter().getMainActivity();
    }

    /**
     * Navigates to the main activity without any login or hotel checks, then records the skip in
     * analytics.
     */
    @Override
    public void skipLoginProcess() {
        startMainActivity();
        analyticsService.authenticationSkipped();
    }

    public void showLanguageSelection() {
        listener.showNextLoginFragmentStep(new SignInSelectLanguageFragment());
    }
}
