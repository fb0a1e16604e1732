/*
 * Hosts the app's main screen: a bottom menu, an end-side drawer sidebar and one fragment
 * container, with navigation driven by a presenter, an app router and EventBus events. onCreate
 * injects dependencies before anything else, attaches lifecycle observers for the presenter and
 * the lost-connection view, wires the menu and sidebar click handlers and asks the presenter for
 * navigation items, which come back through the view contract methods. Menu, sidebar and dashboard
 * clicks are turned into action effects by the helper and shown, or a not-available toast appears
 * when no effect exists. Door-lock opening first passes the permission dispatcher, then a chain of
 * device, account, Bluetooth, network and key checks before the lock fragment is shown.
 */
package com.gartenix.ilumio.mobile.concierge.activity;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.activity.main.MainActivityContract;
import com.gartenix.ilumio.mobile.concierge.config.factories.FragmentFactory;
import com.gartenix.ilumio.mobile.concierge.config.menu.BottomNavigationMenuItem;
import com.gartenix.ilumio.mobile.concierge.config.router.AppRouter;
import com.gartenix.ilumio.mobile.concierge.config.router.AppRouterImpl;
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;
import com.gartenix.ilumio.mobile.concierge.config.sidebar.SideBarItemWrapper;
import com.gartenix.ilumio.mobile.concierge.data.DataService;
import com.gartenix.ilumio.mobile.concierge.data.ModelLoaderManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.dashboard.DashboardItemModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.hotels.HotelModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.InstantAdvertMessageModel;
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment;
import com.gartenix.ilumio.mobile.concierge.features.calendar.CalendarCurrentEventsFragment;
import com.gartenix.ilumio.mobile.concierge.features.calendar.CalendarFragment;
import com.gartenix.ilumio.mobile.concierge.features.calendar.events.CalendarEvents;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.events.DashboardEvent;
import com.gartenix.ilumio.mobile.concierge.features.doorlock.events.DigitalKeyEvent;
import com.gartenix.ilumio.mobile.concierge.features.doorlock.events.EndPointFailedEvent;
import com.gartenix.ilumio.mobile.concierge.features.hotels.events.SelectedHotelChangedEvent;
import com.gartenix.ilumio.mobile.concierge.features.infopages.InfoPageDetailsFragment;
import com.gartenix.ilumio.mobile.concierge.features.infopages.InfoPagesFragment;
import com.gartenix.ilumio.mobile.concierge.features.infopages.events.InfoPageEvents;
import com.gartenix.ilumio.mobile.concierge.features.instant_advert.InstantAdvertDialogFragment;
import com.gartenix.ilumio.mobile.concierge.features.logout.DialogLogout;
import com.gartenix.ilumio.mobile.concierge.features.messages.data.MessageNotificationPayload;
import com.gartenix.ilumio.mobile.concierge.features.messages.events.MessageBadgeEvent;
import com.gartenix.ilumio.mobile.concierge.features.messages.list.MessagesFragment;
import com.gartenix.ilumio.mobile.concierge.features.payment.adyen.AdyenPaymentFragment;
import com.gartenix.ilumio.mobile.concierge.features.profile.ProfileFragment;
import com.gartenix.ilumio.mobile.concierge.features.reservations.events.BackEvent;
import com.gartenix.ilumio.mobile.concierge.features.sidebar.events.PairedEvent;
import com.gartenix.ilumio.mobile.concierge.features.sidebar.events.SidebarEvents;
import com.gartenix.ilumio.mobile.concierge.helpers.ActionEffectHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.AssaAbloyLockHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.CheckInHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.HotelHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelperMethods;
import com.gartenix.ilumio.mobile.concierge.helpers.MessagesHelper;
import com.gartenix.ilumio.mobile.concierge.logic.actioneffect.ActionEffect;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;
import com.gartenix.ilumio.mobile.concierge.logic.sidebar.SideBarItem;
import com.gartenix.ilumio.mobile.concierge.modules.beacons.BeaconLocationsService;
import com.gartenix.ilumio.mobile.concierge.modules.beacons.LocationMessagesHelper;
import com.gartenix.ilumio.mobile.concierge.mvp.MvpLifecycle;
import com.gartenix.ilumio.mobile.concierge.repository.InfoPagesRepository;
import com.gartenix.ilumio.mobile.concierge.ui.lostConnection.ConnectionObserver;
import com.gartenix.ilumio.mobile.concierge.ui.lostConnection.LostConnectionView;
import com.gartenix.ilumio.mobile.concierge.utils.ContextUtils;
import com.gartenix.ilumio.mobile.concierge.utils.DeviceUtils;
import com.gartenix.ilumio.mobile.concierge.utils.MobileKeyUtils;
import com.gartenix.ilumio.mobile.concierge.utils.NetworkUtils;
import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter;
import com.gartenix.ilumio.mobile.concierge.view.doorlock.DialogNoNetwork;
import com.gartenix.ilumio.mobile.concierge.view.guests.DoorKeyNotAvailableConfirmationDialog;
import com.gartenix.ilumio.mobile.concierge.view.guests.DoorKeyUserNotCheckedInConfirmationDialog;
import com.gartenix.ilumio.mobile.concierge.view.guests.DoorKeyUserNotLoggedInConfirmationDialog;
import com.gartenix.ilumio.mobile.concierge.view.guests.ProfileUserNotLoggedInConfirmationDialog;
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog;
import com.gartenix.ilumio.mobile.concierge.view.info.InfoDialog;
import com.gartenix.ilumio.mobile.concierge.view.menu.BottomNavigationView;
import com.gartenix.ilumio.mobile.concierge.view.sidebar.SideBarView;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;

import timber.log.Timber;

/**
 * Acts as the view for the main presenter and as the listener handed to the action-effect helper,
 * so effects and dialogs built from it can call back into this activity.
 */
public class MainActivity extends BaseActivity implements ActionEffect.ActionEffectListener, MainActivityContract.View {
    /**
     * Intent extra key for a message notification payload; when a launch or new intent carries it,
     * the messages screen is opened instead of only the dashboard.
     */
    public static final String MESSAGE_INTENT = MainActivity.class.getSimpleName() + ":Message";
    /**
     * Request code for the system enable-Bluetooth prompt; onActivityResult matches it to resume
     * the door-lock checks.
     */
    private static final int REQUEST_ENABLE_BT = 1;

    /**
     * Injected fields are set by injectDependencies at the start of onCreate and must not be used
     * before that call.
     */
    @Inject AssaAbloyLockHelper assaAbloyLockHelper;
    @Inject ActionEffectHelper actionEffectHelper;
    @Inject CheckInHelper checkInHelper;
    @Inject DataService dataService;
    @Inject FragmentFactory fragmentFactory;
    @Inject HotelHelper hotelHelper;
    @Inject HotelSettingsHelper hotelSettingsHelper;
    @Inject InfoPagesRepository infoPagesRepository;
    @Inject LoginLogoutHelperMethods loginLogoutHelper;
    @Inject MainActivityContract.Presenter presenter;
    @Inject RxJavaSchedulers schedulers;
    @Inject LocationMessagesHelper locationMessagesHelper;
    @Inject MessagesHelper messagesHelper;
    @Inject AnalyticsServiceAdapter analyticsService;

    /**
     * Views bound from activity_main; the drawer and sidebar references are null-checked before
     * each use.
     */
    @BindView(R.id.menu) BottomNavigationView menu;
    @BindView(R.id.container_drawer) DrawerLayout containerDrawer;
    @BindView(R.id.sidebar) SideBarView sideBar;

    /**
     * Built in onCreate from the fragment factory and the fragment manager helper; used to return
     * to the default dashboard.
     */
    private AppRouter appRouter;
    /**
     * Kept so initFirstFragment, which runs after onCreate, can tell a fresh start (null) from a
     * restored one.
     */
    private Bundle savedInstanceState;

    public MainActivity() {}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the presenter and helpers exist before the
        // observers and listeners below are created.
        injectDependencies();

        super.onCreate(savedInstanceState);

        this.savedInstanceState = savedInstanceState;

        LostConnectionView lostConnectionView = findViewById(R.id.lost_connection_view);
        // The observer follows this activity's lifecycle to drive the lost-connection view.
        getLifecycle().addObserver(new ConnectionObserver(lostConnectionView));
        // Binds the presenter to this view through the activity lifecycle, so presenter callbacks
        // arrive while the view is attached.
        getLifecycle().addObserver(new MvpLifecycle<MainActivityContract.View>(presenter, this));

        appRouter = new AppRouterImpl(fragmentFactory, fragmentManagerHelper);

        Intent intent = getIntent();
        // A payload here means the activity was opened from a notification; this is reported to
        // analytics only in onCreate, not in onNewIntent.
        Object pushPayload = intent.getParcelableExtra(MESSAGE_INTENT);
        if (pushPayload != null) {
            analyticsService.notificationOpened();
        }

        // The menu handler returns the result of showing the effect, or false when no effect
        // exists.
        menu.setOnMenuClickListener(this::menuItemClick);

        if (sideBar != null) {
            sideBar.setOnSideBarItemClickListener(this::sideBarItemClick);
            sideBar.setOnLogoButtonItemClickListener(this::onLogoClickAction);
        }

        // The loaded items come back through setBottomMenuItems and setSideBarActions.
        presenter.loadNavigationItems();
    }

    @Override public void setBottomMenuItems(@NonNull List<? extends BottomNavigationMenuItem> items) {
        if (menu != null) {
            // The wildcard list is passed as a raw List to match the menu's parameter type; the
            // cast is unchecked.
            menu.prepareItems((List) items);
        }
    }

    @Override public void setSideBarActions(@NonNull List<SideBarItemWrapper> items) {
        if (sideBar != null) {
            sideBar.update(items);
        }
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initFirstFragment() {
        // On a restore the fragment manager brings back the earlier fragments, so the dashboard is
        // added only on a fresh start.
        if (savedInstanceState == null) {
            showDashboardOnAppStart();
        }

        // A message extra is honoured on every call, restored or not; for a fresh notification
        // launch the dashboard is added first and the messages screen then replaces it.
        if (getIntent() != null && getIntent().hasExtra(MESSAGE_INTENT)) {
            MessageNotificationPayload customData = getIntent().getParcelableExtra(MESSAGE_INTENT);
            showMessages(customData);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // An intent without a message extra resets the container to the dashboard, clearing the
        // back stack.
        if (intent.hasExtra(MESSAGE_INTENT)) {
            MessageNotificationPayload customData = intent.getParcelableExtra(MESSAGE_INTENT);
            showMessages(customData);
        } else {
            showDashboardOnAppStart();
        }
    }

    @Override public void setMenuItemBadgeValue(String actionName, int itemValue) {
        if (menu != null) {
            menu.setMenuItemBadgeValue(actionName, itemValue);
        }
    }

    @Override
    public void displayInstantAdvert(final InstantAdvertMessageModel advert, final DateTime readDate) {
        // The static displayed flag keeps a second advert from stacking over one already on
        // screen; the presenter is told only when a dialog was really shown, with the read date
        // passed through.
        if (!InstantAdvertDialogFragment.Companion.isDisplayed()) {
            InstantAdvertDialogFragment
                    .Companion
                    .newInstance(advert)
                    .show(getSupportFragmentManager(), InstantAdvertDialogFragment.Companion.getTAG());

            presenter.setInstantAdvertDisplayed(advert, readDate);
        }
    }

    @SuppressWarnings({"SameReturnValue", "unused", "EmptyMethod"})
    void startBeaconLocationService() {
        // With Bluetooth off the service is not started and nothing is shown to the user.
        if (!DeviceUtils.isBleOn()) {
            return;
        }
        Intent intent = new Intent(this, BeaconLocationsService.class);
        ContextUtils.INSTANCE.startService(this, intent);
    }

    /**
     * Reached through the permission dispatcher once fine location is granted, and again from
     * onActivityResult after Bluetooth is enabled. Each check that fails shows feedback and
     * returns, so the order decides which message wins: for a logged-in, checked-in user with
     * Bluetooth off, the system enable prompt appears and the network and key checks wait until
     * the result comes back.
     */
    void startDoorLockOpeningProcess() {
        if (!DeviceUtils.hasBluetooth()) {
            Timber.w("Bluetooth Low Energy module is not supported by current device");
            Toast.makeText(this, R.string.global_ble_not_supported, Toast.LENGTH_SHORT).show();
            return;
        }

        if (!loginLogoutHelper.isLogged()) {
            Timber.d("User is not logged in. Could not open door lock.");
            Dialog dialog = DoorKeyUserNotLoggedInConfirmationDialog.newInstance(this);
            showDialog(dialog);
            return;
        }

        if (!checkInHelper.isCheckedIn()) {
            Timber.d("User is logged in but not checked in. Could not open door lock.");
            Dialog dialog = DoorKeyUserNotCheckedInConfirmationDialog.newInstance(this);
            showDialog(dialog);
            return;
        }

        if (!DeviceUtils.isBleOn()) {
            Timber.d("Bluetooth adapter is currently off");
            Intent enableBleIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBleIntent, REQUEST_ENABLE_BT);
            return;
        }

        // Network is required only for this key type when no mobile key is stored yet; with a
        // stored key the check passes offline.
        if (MobileKeyUtils.isAssaAbloyKey()
                && !NetworkUtils.INSTANCE.isNetworkOn(this)
                && assaAbloyLockHelper.isMobileKeysListEmpty()) {
            Timber.w("AssaAbloy key requires internet connection to setup endpoint and download digital key");
            showDialog(DialogNoNetwork.newInstance());
            return;
        }

        // The key-availability check runs last, after Bluetooth and network are settled.
        if (!MobileKeyUtils.isMobileKeyAvailableForDevice()) {
            Timber.i("There is no key configured for this room");
            Dialog dialog = DoorKeyNotAvailableConfirmationDialog.newInstance(this);
            showDialog(dialog);
            return;
        }

        showDoorLock();
    }

    @SuppressWarnings({"WeakerAccess", "RedundantSuppression"})
    @OnClick(R.id.sidebar_button)
    @Optional
    protected void sideBarButtonClick() {
        // Opens from the end edge, the same side that onBackPressed and hideDrawer check before
        // closing.
        if (containerDrawer != null) {
            containerDrawer.openDrawer(Gravity.END);
        }
    }

    private void onLogoClickAction() {
        showDialog(new InfoDialog());
    }

    /**
     * The menu label is sent to analytics before the effect is resolved, so even unsupported items
     * are counted.
     */
    private boolean menuItemClick(BottomNavigationMenuItem item) {
        analyticsService.menuItemSelected(item.getLink().toString());
        return showEffect(actionEffectHelper.getEffect(item.getLink(), this));
    }

    private void sideBarItemClick(SideBarItem item) {
        showEffect(actionEffectHelper.getEffect(item.asInAppLink(), this));
    }

    /**
     * Items with no action show the not-available toast and are not reported to analytics.
     */
    private void dashboardItemClick(DashboardItemModel model) {
        if (model.getAction() == null) {
            showNotSupportedInfo();
        } else {
            analyticsService.dashboardItemSelected(model.getServerId(), model.getName());
            showEffect(actionEffectHelper.getEffect(model.asInAppLink(), this));
        }
    }

    /**
     * The drawer is closed before the effect shows, so a screen opened from the sidebar is not
     * hidden behind it.
     */
    private boolean showEffect(ActionEffect effect) {
        if (effect != null) {
            hideDrawer();
            return effect.show();
        } else {
            showNotSupportedInfo();
            return false;
        }
    }

    @SuppressWarnings("RedundantSuppression")
    @Override
    public void onBackPressed() {
        // Back is handled in order: an open drawer is closed; otherwise the current fragment may
        // consume it; only then does the default back run.
        if (containerDrawer != null && containerDrawer.isDrawerOpen(Gravity.END)) {
            containerDrawer.closeDrawers();
        } else {
            // A true result means the fragment already handled back, so the activity does nothing
            // more.
            if (fragmentManagerHelper.canCurrentFragmentHandleBackAction()) {
                Timber.d("Actual fragment is overriding back support!");
            } else {
                try {
                    // An IllegalStateException from the default back handling is logged instead of
                    // crashing the activity.
                    super.onBackPressed();
                } catch (IllegalStateException e) {
                    Timber.e(e);
                }
            }
        }
    }

    @Override
    public void openActivity(@NonNull Class activityClass, @Nullable Bundle extras) {
        startNextActivity(activityClass, extras);
    }

    @Override
    public void replaceFragmentForced(BaseFragment fragment) {
        // Closes the drawer before the base class replaces the fragment, so every forced replace
        // in this activity also hides the sidebar.
        hideDrawer();
        super.replaceFragmentForced(fragment);
    }

    @Override
    public void showFragment(BaseFragment fragment, boolean fromSidebar) {
        hideDrawer();
        // Sidebar navigation uses its own replace call on the fragment manager helper; other
        // callers use the plain replace.
        if (fromSidebar) {
            fragmentManagerHelper.replaceFragmentFromSidebar(fragment);
        } else {
            fragmentManagerHelper.replaceFragment(fragment);
        }
    }

    private void hideDrawer() {
        if (containerDrawer != null && containerDrawer.isDrawerOpen(Gravity.END)) {
            containerDrawer.closeDrawers();
        }
    }

    private void showNotSupportedInfo() {
        Toast.makeText(this, getString(R.string.global_not_available_functionality), Toast.LENGTH_SHORT).show();
    }

    private void showDashboardOnAppStart() {
        // Removes whatever fragment is in the container and clears the back stack before adding
        // the dashboard, so the dashboard becomes the only entry.
        Fragment fragment = getSupportFragmentManager().findFragmentById(getFragmentContainerId());
        if (fragment != null) {
            fragmentManagerHelper.clearBackStack();
            // commitAllowingStateLoss lets this run from onNewIntent even after state has been
            // saved, where a plain commit would throw.
            getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }

        fragmentManagerHelper.addInitFragment(fragmentFactory.getDefaultDashboardFragment());
    }

    /**
     * A null payload still opens the messages list.
     */
    private void showMessages(@Nullable MessageNotificationPayload customData) {
        replaceFragmentForced(MessagesFragment.newInstance(customData));
    }

    public void showCurrentAvailableEvents() {
        replaceFragmentForced(CalendarCurrentEventsFragment.newInstance());
    }

    @Override
    public boolean showProfile() {
        // Returns true when the profile was opened; otherwise shows the not-logged-in dialog and
        // returns false.
        if (loginLogoutHelper.isLogged()) {
            replaceFragmentForced(ProfileFragment.newInstance());
            return true;
        } else {
            Dialog dialog = ProfileUserNotLoggedInConfirmationDialog.newInstance(this);
            showDialog(dialog);
            return false;
        }
    }

    @Override
    public void showInfoPage(int id) {
        // An id of 0 means no page, so no lookup starts and no loader appears.
        if (id == 0) {
            return;
        }

        // The loader appears on subscribe, the lookup runs on the IO scheduler and results are
        // handled on the main thread; a page with sub-pages opens the list screen, others open the
        // detail screen.
        infoPagesRepository
                .getInfoPage(id)
                .doOnSubscribe(this::showLoader)
                .subscribeOn(schedulers.getIO())
                .observeOn(schedulers.getMainThread())
                .subscribe(
                        model -> {
                            hideLoader();
                            // The lookup can finish after this screen has closed; no fragment is
                            // shown on a finishing or destroyed activity.
                            if (isFinishing() || isDestroyed()) {
                                return;
                            }
                            if (model != null) {
                                if (model.isPages()) {
                                    replaceFragmentForced(InfoPagesFragment.newInstance(id));
                                } else {
                                    replaceFragmentForced(InfoPageDetailsFragment.newInstance(id));
                                }
                            } else {
                                Toast.makeText(this, R.string.info_pages_not_found, Toast.LENGTH_LONG).show();
                                Timber.e("Info page not found");
                            }
                        },
                        error -> {
                            // A failed lookup hides the loader, passes the error to handleError
                            // and shows the same not-found toast as a missing page.
                            hideLoader();
                            handleError(error);
                            Toast.makeText(this, R.string.info_pages_not_found, Toast.LENGTH_LONG).show();
                        });
    }

    @Override
    public void changeHotel(HotelModel selectedHotel, boolean canGoBack) {
        // Posts the hotel-change event built by the helper; onSelectedHotelChangedEvent below
        // subscribes to that event type.
        hotelHelper.getSelectedHotelChangedEvent(selectedHotel, canGoBack).post();
    }

    @Override
    public void logOutWithDigitalKeyCheck() {
        if (containerDrawer != null) {
            containerDrawer.closeDrawers();
        }

        // With no stored mobile keys, logout runs at once and the dashboard is shown; otherwise a
        // confirmation dialog is shown first.
        if (assaAbloyLockHelper.isMobileKeysListEmpty()) {
            presenter.logout();
            appRouter.showDefaultDashboard();
        } else {
            Dialog fragment = DialogLogout.newInstance(this);
            showDialog(fragment);
        }
    }

    @Override
    protected void languageChanged() {
        super.languageChanged();
        // Recreating the activity reloads its resources in the new language.
        recreate();
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.fragment_container;
    }

    @Override
    public void startDoorLock() {
        // Goes through the dispatcher so fine location is checked or requested before the
        // door-lock checks run.
        MainActivityPermissionsDispatcher.startDoorLockOpeningProcessWithPermissionCheck(this);
    }

    @Override
    public void startBeaconLocationServiceWithCheck() {
        // The beacon service is only considered when at least one location message is defined, and
        // then only after the coarse location check.
        if (locationMessagesHelper.isAnyLocationMessageDefined()) {
            MainActivityPermissionsDispatcher.startBeaconLocationServiceWithPermissionCheck(this);
        }
    }

    private void showDoorLock() {
        replaceFragmentForced(fragmentFactory.getDoorLockFragment());
    }

    @SuppressWarnings("SameReturnValue")
    void showDeniedForStartDoorLockOpeningProcess() {
        // Called by the dispatcher when the fine location request for the door lock is denied.
        Toast.makeText(this, R.string.door_lock_permission_toast_text, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // The result code is not checked. The adapter's current state decides, and a null adapter
        // means the device has no Bluetooth. This path reruns startDoorLockOpeningProcess, so the
        // network and key-availability checks are repeated
        // here.
        if (requestCode == REQUEST_ENABLE_BT) {
            // Only the adapter's enabled state decides whether the checks are rerun.
            if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
                startDoorLockOpeningProcess();
            }
        } else if (requestCode == 99) {
            // payment result is forwarded to the Adyen payment screen
            Fragment fragment = fragmentManagerHelper.getTopFragment();
            // The result is forwarded only when the top fragment is the payment screen; otherwise
            // it is dropped.
            if (fragment != null && fragment instanceof AdyenPaymentFragment) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the grant results to the dispatcher, which reruns the guarded method after a
        // grant.
        MainActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override public void selectMenuItemIndex(@Nullable Integer index) {
        // A null index leaves the current menu selection unchanged.
        if (index != null) {
            menu.selectItem(index);
        }
    }

    @Override
    public int getSelectedMenuItemIndex() {
        return menu.getSelectedItemIndex();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPairedEvent(PairedEvent event) {
        // Pairing changes which sidebar actions apply, so they are reloaded.
        presenter.updateSideBarActions();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageBadgeEvent(MessageBadgeEvent event) {
        presenter.updateMessageBadge();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackEvent(BackEvent event) {
        presenter.updateSideBarActions();
        // Refreshes the sidebar and returns to the default dashboard.
        appRouter.showDefaultDashboard();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetupEndpointFailed(EndPointFailedEvent event) {
        // Hides the loader that was left showing while the endpoint setup ran.
        hideLoader();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectedHotelChangedEvent(SelectedHotelChangedEvent event) {
        // On a real change the model cache is cleared and fragments and the sidebar refresh.
        // Dashboards refresh only when the hotel was not picked from the sidebar. canGoBack is
        // honoured even when the hotel did not change: for a sidebar pick with canGoBack true, the
        // cache is cleared, fragments and sidebar refresh, then back closes the open drawer.
        if (event.isSelectedHotelChanged()) {
            ModelLoaderManager.clear();
            fragmentManagerHelper.refreshFragmentsContent();
            presenter.updateSideBarActions();

            if (!event.isSelectedFromSideBar()) {
                fragmentManagerHelper.refreshDashboardFragments();
            }
        }

        if (event.isCanGoBack()) {
            onBackPressed();
        }
    }

    /**
     * Without a thread mode EventBus delivers on the posting thread, so this and the other
     * handlers without MAIN run wherever the event was posted.
     */
    @SuppressWarnings("unused")
    @Subscribe
    public void onShowDashboardEvent(DashboardEvent.ShowDashboard showDashboard) {
        showDefaultDashboard();
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onShowCalendarEvent(CalendarEvents.ShowCalendar showCalendar) {
        replaceFragmentForced(CalendarFragment.newInstance());
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onDigitalKeyCreated(DigitalKeyEvent.Created digitalKeyCreated) {
        // A created digital key is turned into a message through the messages helper.
        messagesHelper.createDigitalKeyCreatedMessage();
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onDigitalKeyUpdated(DigitalKeyEvent.Updated digitalKeyCreated) {
        // The sidebar actions are reloaded only when this layout has a sidebar.
        if (sideBar != null) {
            presenter.updateSideBarActions();
        }
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onInfoPageUpdated(InfoPageEvents.Updated event) {
        // An info-page update forces the repository to refresh all pages.
        infoPagesRepository.forceUpdateAll();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDashboardActionEvent(DashboardItemModel model) {
        dashboardItemClick(model);
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onCloseSidebarEvent(SidebarEvents.Close event) {
        // Closes the drawer only when it is open.
        hideDrawer();
    }

    @Override protected void onStop() {
        super.onStop();
        // Leaving the screen ends any door-lock opening in progress.
        assaAbloyLockHelper.finishLockOpening();
        presenter.unsetAdvertisingCampaignUpdatesCallbacks();
    }

    @Override protected void onPause() {
        super.onPause();
        // Advert campaign callbacks are removed on pause and again on stop; onResume hands control
        // back to the presenter.
        presenter.unsetAdvertisingCampaignUpdatesCallbacks();
    }

    @Override protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override public void showDefaultDashboard() {
        // Delegates to the router, the same path used after logout and back events.
        appRouter.showDefaultDashboard();
    }
}
