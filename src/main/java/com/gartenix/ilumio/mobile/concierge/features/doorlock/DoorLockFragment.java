/*
 * Shows the door lock screen and acts as the View side of DoorLockContract. The injected presenter
 * drives it through the View methods, which fill in the room number and guest message or open one
 * of several key-related dialogs. The fragment forwards its lifecycle callbacks to the presenter.
 * Its event bus subscriptions handle door open results and dialog dismissals by logging to
 * analytics and posting an event that shows the dashboard. The presenter must be injected in
 * onAttach, before onCreate registers it with MvpLifecycle.
 */
package com.gartenix.ilumio.mobile.concierge.features.doorlock;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.di.Singleton;
import com.gartenix.ilumio.mobile.concierge.event.dialog.ConfirmDialogEvent;
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.events.DashboardEvent;
import com.gartenix.ilumio.mobile.concierge.features.doorlock.dialog.MobileKeyIsProcessingDialog;
import com.gartenix.ilumio.mobile.concierge.features.doorlock.dialog.ThereIsNoKeyAvailableDialog;
import com.gartenix.ilumio.mobile.concierge.features.doorlock.events.DoorLockOpenFailedEvent;
import com.gartenix.ilumio.mobile.concierge.features.doorlock.events.DoorLockOpenedEvent;
import com.gartenix.ilumio.mobile.concierge.features.faq.DoorLockFAQFragment;
import com.gartenix.ilumio.mobile.concierge.mvp.MvpLifecycle;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.view.guests.DoorKeyIsBlockedForRoomDialog;
import com.gartenix.ilumio.mobile.concierge.view.guests.DoorKeyLimitReachedConfirmationDialog;
import com.gartenix.ilumio.mobile.concierge.view.guests.DoorKeyNotAvailableConfirmationDialog;
import com.gartenix.ilumio.mobile.concierge.view.guests.DoorKeyUserNotLoggedInConfirmationDialog;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A fragment representing Door Lock screen
 */
public class DoorLockFragment extends BaseFragment implements DoorLockContract.View {

  /**
   * Package-visible rather than private so that DoorLockFragment_MembersInjector can assign it
   * directly.
   */
  @Inject DoorLockContract.Presenter presenter;

  /**
   * These views are set by DoorLockFragment_ViewBinding and set back to null by its unbind, so
   * they can only be used between those two points.
   */
  @BindView(R.id.navigation_door_lock) NavigationView navigationView;
  @BindView(R.id.open_door_message) TextView openDoorMessageView;
  @BindView(R.id.room_number) TextView roomNumberView;

  /**
   * Taken from Singleton when the fragment is constructed rather than injected, so it is already
   * set before onAttach runs.
   */
  private final AnalyticsService analyticsService = Singleton.analyticsService();

  public static DoorLockFragment newInstance() {
    return new DoorLockFragment();
  }

  @Override protected int getLayoutId() {
    return R.layout.fragment_door_lock;
  }

  @Override
  public void onAttach(Activity activity) {
    // Injection must come first because onCreate, which follows onAttach, passes presenter to
    // MvpLifecycle. A null presenter at that point would break every later lifecycle forward.
    injectDependencies();
    super.onAttach(activity);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registers the presenter with this fragment's lifecycle through MvpLifecycle, alongside the
    // direct calls in onViewCreated, onStart and onStop.
    getLifecycle().addObserver(new MvpLifecycle<>(presenter, this));
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Makes this fragment the action handler of the navigation view before the presenter is told
    // that the view exists.
    navigationView.setNavigationAction(this);
    presenter.onViewCreated();
  }

  @Override public void onStart() {
    super.onStart();
    // Passes the host activity to the presenter; getActivity returns null if the fragment is not
    // attached.
    presenter.onStart(getActivity());
  }

  @Override public void onStop() {
    super.onStop();
    presenter.onStop();
  }

  @Subscribe
  public void onLoginStateDialogDismissed(ConfirmDialogEvent.Dismiss event) {
    // Every ConfirmDialogEvent.Dismiss received while subscribed sends the user to the dashboard,
    // not only dismissals of dialogs opened from this screen.
    new DashboardEvent.ShowDashboard().post();
  }

  @SuppressWarnings("unused")
  @OnClick(R.id.faq_btn)
  public void onFaqButtonClicked() {
    // Swaps this screen for the door lock FAQ screen.
    this.replaceFragment(DoorLockFAQFragment.newInstance());
  }

  @SuppressWarnings("unused")
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDoorLockOpenedEvent(DoorLockOpenedEvent event) {
    // A successful open is recorded in analytics, and the user is then returned to the dashboard.
    analyticsService.doorOpened();
    new DashboardEvent.ShowDashboard().post();
  }

  @SuppressWarnings("unused")
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDoorLockOpenFailedEvent(DoorLockOpenFailedEvent event) {
    analyticsService.doorFailedToOpen();
    // Shows the event's error status briefly, then returns to the dashboard just as a successful
    // open does.
    Toast.makeText(getContext(), event.getErrorStatus(), Toast.LENGTH_SHORT).show();
    new DashboardEvent.ShowDashboard().post();
  }

  @Override public Integer getMenuItemPosition() {
    // The bottom menu position comes from the presenter rather than being fixed in this fragment.
    return presenter.getBottomMenuPosition();
  }

  // View interface implementation

  @Override
  public void setRoomNumber(String roomNumber) {
    roomNumberView.setText(roomNumber);
  }

  @Override public void setGuestName(String guestName) {
    // Puts the guest name into the door_lock_use_phone_to_open string resource.
    openDoorMessageView.setText(getString(R.string.door_lock_use_phone_to_open, guestName));
  }

  @Override public void showGuestNotLoggedInDialog() {
    // Each dialog method builds its dialog with requireContext, which throws IllegalStateException
    // if the fragment is not attached, and hands it to the base activity to show.
    getBaseActivity().showDialog(DoorKeyUserNotLoggedInConfirmationDialog.newInstance(requireContext()));
  }

  @Override public void showKeyNotAvailableDialog() {
    getBaseActivity().showDialog(DoorKeyNotAvailableConfirmationDialog.newInstance(requireContext()));
  }

  @Override public void showKeyIsProcessingDialog() {
    getBaseActivity().showDialog(MobileKeyIsProcessingDialog.newInstance(requireContext()));
  }

  @Override public void showMobilKeyIsProcessingDialog() {
    getBaseActivity().showDialog(MobileKeyIsProcessingDialog.newInstance(requireContext()));
  }

  @Override public void showThereIsNoKeyDialog() {
    getBaseActivity().showDialog(ThereIsNoKeyAvailableDialog.newInstance(requireContext()));
  }

  @Override
  public void showKeyLimitReached() {
    getBaseActivity().showDialog(DoorKeyLimitReachedConfirmationDialog.newInstance(requireContext()));
  }

  @Override
  public void showKeyFeatureBlockedForRoom() {
    getBaseActivity().showDialog(DoorKeyIsBlockedForRoomDialog.newInstance(requireContext()));
  }
}
