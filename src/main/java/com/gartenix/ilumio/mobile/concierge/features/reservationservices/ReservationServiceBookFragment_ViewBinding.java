/*
 * Binds ReservationServiceBookFragment's views with ButterKnife. The constructor finds each
 * required view in the source, casts it to the field's type and assigns it. It also wires the
 * book, date and guest-count views to bookService, selectReservationDateTime and selectGuestNumber
 * through DebouncingOnClickListener. The three clickable views are kept so unbind can detach their
 * listeners, and unbind nulls every bound field and may run only once.
 */
package com.gartenix.ilumio.mobile.concierge.features.reservationservices;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.view.base.Button;
import com.gartenix.ilumio.mobile.concierge.view.base.CircleImageView;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

public class ReservationServiceBookFragment_ViewBinding implements Unbinder {
    private ReservationServiceBookFragment target;
    private View bookServiceView;
    private View reservationDateView;
    private View guestNumberView;

    public ReservationServiceBookFragment_ViewBinding(final ReservationServiceBookFragment target, View source) {
        this.target = target;

        // The quoted description names the field in the exception raised when the view is missing
        // or has another type.
        target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_reservation_service_book, "field 'navigationView'", NavigationView.class);
        View view = Utils.findRequiredView(source, R.id.book_btn, "field 'bookServiceBtn' and method 'bookService'");
        target.bookServiceBtn = Utils.castView(view, R.id.book_btn, "field 'bookServiceBtn'", Button.class);
        // Kept only so unbind can remove this view's listener.
        bookServiceView = view;
        // The debouncing listener drops a click that follows another too closely, so a quick
        // double tap calls bookService once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.bookService();
            }
        });
        view = Utils.findRequiredView(source, R.id.reservation_date, "field 'reservationDateBtn' and method 'selectReservationDateTime'");
        target.reservationDateBtn = Utils.castView(view, R.id.reservation_date, "field 'reservationDateBtn'", TextView.class);
        reservationDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.selectReservationDateTime();
            }
        });
        view = Utils.findRequiredView(source, R.id.numberBtn, "field 'guestNumberButton' and method 'selectGuestNumber'");
        target.guestNumberButton = Utils.castView(view, R.id.numberBtn, "field 'guestNumberButton'", TextView.class);
        guestNumberView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.selectGuestNumber();
            }
        });
        target.reservationDateCircleImageView = Utils.findRequiredViewAsType(source, R.id.reservation_service_pattern_image, "field 'reservationDateCircleImageView'", CircleImageView.class);
    }

    @Override
    public void unbind() {
        // The target is copied locally because the field is cleared first; a second unbind finds
        // null and throws.
        ReservationServiceBookFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.navigationView = null;
            target.bookServiceBtn = null;
            target.reservationDateBtn = null;
            target.guestNumberButton = null;
            target.reservationDateCircleImageView = null;
            // Removing the listeners drops the views' references to the fragment held through the
            // anonymous listeners.
            this.bookServiceView.setOnClickListener(null);
            this.bookServiceView = null;
            this.reservationDateView.setOnClickListener(null);
            this.reservationDateView = null;
            this.guestNumberView.setOnClickListener(null);
            this.guestNumberView = null;
        }
    }
}
