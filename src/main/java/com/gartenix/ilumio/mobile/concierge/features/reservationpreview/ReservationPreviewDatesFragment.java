/*
 * Carousel page that shows a reservation's arrival and departure dates. newInstance stores both
 * DateTime values as Serializable arguments. When the view is ready, the fragment reads them back
 * into its fields and then writes them as formatted text into the two bound text views.
 */
package com.gartenix.ilumio.mobile.concierge.features.reservationpreview;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.features.carousel.CarouselFragment;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.utils.DateTimeUtils;

import org.joda.time.DateTime;

public class ReservationPreviewDatesFragment extends CarouselFragment {


  private static final String ARRIVAL_DATE_KEY = "arrival_date";
  private static final String DEPARTURE_DATE_KEY = "departure_date";

  @BindView(R.id.arrival_date) TextView arrivalDateView;
  @BindView(R.id.departure_date) TextView departureDateView;

  /**
   * Filled only by loadArguments and read only by loadData.
   */
  private DateTime arrivalDate;
  private DateTime departureDate;

  public static ReservationPreviewDatesFragment newInstance(DateTime arrivalDate, DateTime departureDate) {
    Bundle args = new Bundle();
    args.putSerializable(ARRIVAL_DATE_KEY, arrivalDate);
    args.putSerializable(DEPARTURE_DATE_KEY, departureDate);

    ReservationPreviewDatesFragment fragment = new ReservationPreviewDatesFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_reservation_preview_dates_step;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Arguments must be read before loadData, which formats the fields this sets.
    loadArguments();
    loadData();
  }

  private void loadArguments() {
    // Requires the arguments bundle set by newInstance, because getArguments() is used without a
    // null check.
    arrivalDate = (DateTime) getArguments().getSerializable(ARRIVAL_DATE_KEY);
    departureDate = (DateTime) getArguments().getSerializable(DEPARTURE_DATE_KEY);
  }

  private void loadData() {
    arrivalDateView.setText(DateTimeUtils.formatDateWithoutTimeZone(arrivalDate));
    departureDateView.setText(DateTimeUtils.formatDateWithoutTimeZone(departureDate));
  }
}
