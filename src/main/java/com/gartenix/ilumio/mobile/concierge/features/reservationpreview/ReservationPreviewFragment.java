/*
 * Three-page carousel that previews the current guest reservation. Once the view exists, it
 * attaches the navigation view, reads the reservation from the GuestsManager singleton and then
 * registers itself and the child fragment manager with the carousel. The carousel then asks
 * getCount, getItem and onPageChanged for its pages and header text. The reservation must be
 * loaded before the provider is registered, because getItem reads it.
 */
package com.gartenix.ilumio.mobile.concierge.features.reservationpreview;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.guests.GuestsManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestReservationModel;
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment;
import com.gartenix.ilumio.mobile.concierge.features.carousel.QRCodeFragment;
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.QRCodeDescriptor;
import com.gartenix.ilumio.mobile.concierge.ui.pager.FadingViewPager;
import com.gartenix.ilumio.mobile.concierge.utils.ReservationQRCodeCreator;
import com.gartenix.ilumio.mobile.concierge.view.carousel.CarouselView;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

public class ReservationPreviewFragment extends BaseFragment implements
    FadingViewPager.FadingContentProvider {

  @BindView(R.id.reservation_preview_navigation_view) NavigationView navigationView;
  @BindView(R.id.carousel) CarouselView carouselView;

  /**
   * Set once in loadData. If it is null, every page falls back to an empty Fragment.
   */
  private GuestReservationModel reservation;

  /**
   * Page positions shared by getItem and onPageChanged. They must stay within 0 to getCount()
   * minus 1.
   */
  public static class ReservationPreviewStep {

    public static final int DATES_STEP = 0;
    public static final int RESORT_STEP = 1;
    public static final int QRCODE_STEP = 2;
  }

  public static ReservationPreviewFragment newInstance() {
    return new ReservationPreviewFragment();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_reservation_preview;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    navigationView.setNavigationAction(this);
    noItemsVisibility(false);
    // Must run before updateViews, since registering the provider can lead to getItem calls.
    loadData();
    updateViews();
  }

  private void updateViews() {
    carouselView.setContentProvider(getChildFragmentManager(), this);
  }

  private void loadData() {
    reservation = GuestsManager.getInstance().getGuestReservation();
  }

  @Override
  public Fragment getItem(int position) {
    // With no reservation the count is still 3, so the carousel shows three empty pages.
    if (reservation == null) {
      return new Fragment();
    }

    switch (position) {
      case ReservationPreviewStep.DATES_STEP:
        return ReservationPreviewDatesFragment
            .newInstance(reservation.getArrivalDate(), reservation.getDepartureDate());
      case ReservationPreviewStep.RESORT_STEP:
        return ReservationPreviewResortInfoFragment
            .newInstance(reservation.getResortName(), reservation.getConfirmationNumber());
      case ReservationPreviewStep.QRCODE_STEP:
        // The payload comes from ReservationQRCodeCreator alone; no field of the held reservation
        // is passed in.
        String qrCodeReservationPayload = ReservationQRCodeCreator.createQRCodeReservationPayload();
        return QRCodeFragment.newInstance(new QRCodeDescriptor("qrcode", qrCodeReservationPayload));
      default:
        return new Fragment();
    }
  }

  @Override
  public void onPageChanged(int position) {
    // Only position 2 gets the QR header. Positions 0 and 1 share the carousel title.
    if (position == ReservationPreviewStep.QRCODE_STEP) {
      carouselView.setMainHeaderText(getString(R.string.profile_header_qrcode));
    } else {
      carouselView.setMainHeaderText(getString(R.string.reservation_preview_carousel_title));
    }
  }

  @Override
  public int getCount() {
    // Fixed at 3 to match the three step constants. Adding a page needs a new constant, a getItem
    // case and a larger count.
    return 3;
  }
}
