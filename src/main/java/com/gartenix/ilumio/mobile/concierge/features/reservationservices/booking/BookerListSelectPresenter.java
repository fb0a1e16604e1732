/*
 * Loads one reservation service, decides whether the user must pick a type, and filters the
 * service's types by category for the view. getData fetches the service on the IO scheduler, keeps
 * it in reservationServiceModel and reports to the view on the main thread. getFilteredData and
 * showAllListData then work on that stored model, so getData must have succeeded before either is
 * called. Each callback checks getView() because the view may have been detached by the time a
 * result arrives.
 */
package com.gartenix.ilumio.mobile.concierge.features.reservationservices.booking;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.database.model.reservationservices.ReservationServiceModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.reservationservices.ReservationType;
import com.gartenix.ilumio.mobile.concierge.features.reservationservices.data.ReservationCategory;
import com.gartenix.ilumio.mobile.concierge.features.reservationservices.helpers.ReservationsHelper;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;
import com.gartenix.ilumio.mobile.concierge.mvp.MvpPresenter;

import rx.Observable;

public class BookerListSelectPresenter extends MvpPresenter<BookerListSelectMVP> {

    private ReservationServiceModel reservationServiceModel;
    private final RxJavaSchedulers rxJavaSchedulers;

    /**
     * Set when getData finds exactly one type; the fragment reads it in onCreateAnimation to skip
     * its exit animation.
     */
    private boolean isTypeSelectionSkipped = false;

    public BookerListSelectPresenter(RxJavaSchedulers rxJavaSchedulers) {
        this.rxJavaSchedulers = rxJavaSchedulers;
    }

    void getFilteredData(ReservationCategory item) {
        if (reservationServiceModel != null) {
            // Filtering by category id runs off the main thread; the result goes to showList after
            // the progress indicator is turned off.
            Observable.fromCallable(() -> ReservationsHelper.filterReservationsByCategory(reservationServiceModel.getReservationTypes(), item.getId()))
                    .subscribeOn(rxJavaSchedulers.getIO())
                    .observeOn(rxJavaSchedulers.getMainThread())
                    .subscribe(tMenuItems -> {
                        if (getView() != null) {
                            getView().progressVisibility(false);
                            getView().showList(tMenuItems);
                        }
                    });
        } else if (getView() != null) {
            // A null model means getData has not delivered yet or has failed, so the view is told
            // to leave instead of showing an empty list.
            getView().showError();
        }
    }

    void getData(int id) {
        ConciergeApplication.getDataService().getReservationService(id)
                .subscribeOn(rxJavaSchedulers.getIO())
                .observeOn(rxJavaSchedulers.getMainThread())
                .subscribe(reservationServiceModel -> {
                    BookerListSelectPresenter.this.reservationServiceModel = reservationServiceModel;
                    if (getView() != null) {
                        if (reservationServiceModel.isReservationPossible()) {
                            if (reservationServiceModel.getReservationTypes().size() == 1) {
                                // The flag is set before skipSelection so the fragment already
                                // sees it when its exit animation is created.
                                isTypeSelectionSkipped = true;
                                ReservationType tReservationType = reservationServiceModel.getReservationTypes().get(0);
                                getView().skipSelection(tReservationType, reservationServiceModel.getPatternUrl());
                            } else {
                                // The pattern URL is set before the categories are shown, because
                                // a row click uses it to open the booking screen.
                                getView().setPatternUrl(reservationServiceModel.getPatternUrl());
                                getView().setTitle(reservationServiceModel.getName());
                                getView().showCategories(reservationServiceModel.getCategories());
                            }
                        } else {
                            // A service that reports no reservation possible gets a failure
                            // message, and then the screen is left.
                            getView().showToast(R.string.reservation_services_booking_failed_message);
                            getView().showError();
                        }
                    }
                }, error -> {
                    if (null != getView()) {
                        getView().showError();
                    }
                });
    }

    void showAllListData() {
        if (getView() != null) {
            getView().showList(reservationServiceModel.getReservationTypes());
        }
    }

    public boolean isBookingListSelectionSkipped() {
        return isTypeSelectionSkipped;
    }
}
