/*
 * Carousel page that shows a resort name and a reservation number. newInstance puts both strings
 * into the arguments bundle. When the view is ready, the fragment copies them into fields and then
 * into the two bound text views.
 */
package com.gartenix.ilumio.mobile.concierge.features.reservationpreview;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.features.carousel.CarouselFragment;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;

public class ReservationPreviewResortInfoFragment extends CarouselFragment {

  private static final String RESORT_NAME_KEY = "resort_name";
  private static final String RESERVATION_NUMBER_KEY = "reservation_number";

  @BindView(R.id.resort_name) TextView resortNameView;
  @BindView(R.id.reservation_number) TextView reservationNumberView;

  /**
   * Both fields hold "" when the argument was absent or null, never null.
   */
  private String resortName;
  private String reservationNumber;

  public static ReservationPreviewResortInfoFragment newInstance(String resortName, String reservationNumber) {
    Bundle bundle = new Bundle();
    bundle.putString(RESORT_NAME_KEY, resortName);
    bundle.putString(RESERVATION_NUMBER_KEY, reservationNumber);

    ReservationPreviewResortInfoFragment fragment = new ReservationPreviewResortInfoFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_reservation_preview_resort_info;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Arguments must be read before loadData, which displays these fields.
    loadArguments();
    loadData();
  }

  private void loadArguments() {
    // Bundle.getString with a default returns "" both for a missing key and for a stored null, so
    // newInstance(null, "123") shows an empty resort name and "123". Like the dates page, this
    // requires a non-null arguments bundle.
    resortName = getArguments().getString(RESORT_NAME_KEY, "");
    reservationNumber = getArguments().getString(RESERVATION_NUMBER_KEY, "");
  }

  private void loadData() {
    resortNameView.setText(resortName);
    reservationNumberView.setText(reservationNumber);
  }
}
