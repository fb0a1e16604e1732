/*
 * Binds the recycler view, navigation header, spinner and loader container of
 * BookingBaseListSelectFragment by id, and clears them again in unbind.
 */
package com.gartenix.ilumio.mobile.concierge.features.reservationservices.booking;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.view.loader.LoaderContainer;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

public class BookingBaseListSelectFragment_ViewBinding implements Unbinder {
  private BookingBaseListSelectFragment target;

  @UiThread
  public BookingBaseListSelectFragment_ViewBinding(BookingBaseListSelectFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type, so all
    // four fields are non-null after construction.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.bookingRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.bookingNavigation = Utils.findRequiredViewAsType(source, R.id.bookingNavigation, "field 'bookingNavigation'", NavigationView.class);
    target.bookingSpinner = Utils.findRequiredViewAsType(source, R.id.bookingSpinner, "field 'bookingSpinner'", Spinner.class);
    target.loaderContainer = Utils.findRequiredViewAsType(source, R.id.loader_container, "field 'loaderContainer'", LoaderContainer.class);
  }

  @Override
  public void unbind() {
    BookingBaseListSelectFragment target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, which the null checks in its loader, header
    // and spinner methods allow for.
    target.recyclerView = null;
    target.bookingNavigation = null;
    target.bookingSpinner = null;
    target.loaderContainer = null;
  }
}
