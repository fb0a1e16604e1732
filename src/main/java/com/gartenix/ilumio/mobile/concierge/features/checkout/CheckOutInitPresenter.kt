/*
 * Checks on attach whether the guest's reservation passes the check-out validator and steers the
 * view down one of two paths. A rejected reservation only triggers the failure dialog. An accepted
 * one starts an asynchronous load of check-out times and asks the view to wire its controls at
 * once. On success the loaded list replaces the cached one and the view is told to refresh. The
 * index and count methods read that cached list, so the count stays 0 until the load succeeds.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkout

import com.gartenix.ilumio.mobile.concierge.data.database.manager.guests.GuestsRepository
import com.gartenix.ilumio.mobile.concierge.features.checkout.model.CheckOutTime
import com.gartenix.ilumio.mobile.concierge.features.checkout.repositories.CheckOutTimeRepository
import com.gartenix.ilumio.mobile.concierge.features.checkout.validator.GuestCheckOutValidator
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.mvp.MvpPresenter
import com.gartenix.ilumio.mobile.concierge.utils.extensions.applySchedulers

import javax.inject.Inject

/**
 * Presenter for [CheckOutInitFragment].
 */
class CheckOutInitPresenter @Inject
constructor(private val schedulers: RxJavaSchedulers,
            private val guestsRepository: GuestsRepository,
            private val checkOutTimeRepository: CheckOutTimeRepository,
            private val guestCheckOutValidator: GuestCheckOutValidator) :
        MvpPresenter<CheckOutInitContract.View>(), CheckOutInitContract.Presenter {

    // It starts empty, so countOptions returns 0 before the download completes.
    private var checkOutTimes: List<CheckOutTime> = ArrayList()

    override fun attach(view: CheckOutInitContract.View) {
        super.attach(view)
        validateDepartureDate()
    }

    private fun validateDepartureDate() {
        if (!canGuestCheckOut()) {
            view?.showFailedDialog()
        } else {
            downloadCheckoutTimeOptions()
            // This runs right after subscribing, not after the data arrives, so the action button
            // can be active while the list is still empty.
            view?.updateViews()
        }
    }

    private fun canGuestCheckOut(): Boolean {
        return guestCheckOutValidator.canGuestCheckOut(guestsRepository.guestReservation)
    }

    private fun downloadCheckoutTimeOptions() {
        compositeSubscription.add(checkOutTimeRepository.loadCheckOutTime()
                .applySchedulers(schedulers)
                .subscribe(
                        {
                            checkOutTimes = it
                            view?.notifyDataDownloaded()
                        },
                        { view?.onError(it.message.orEmpty())}
                ))
    }

    override fun getSelectedCheckOutTime(currentIndex: Int): CheckOutTime {
        // There is no bounds check, so an index outside 0 to size minus one throws
        // IndexOutOfBoundsException.
        return checkOutTimes[currentIndex]
    }

    override fun countOptions(): Int {
        return checkOutTimes.size
    }
}
