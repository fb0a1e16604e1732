/*
 * Defines the door-lock screen's MVP contract. The view shows one dialog for each reason the door
 * cannot be opened, along with setters for the room number and guest name. The presenter receives
 * the view-created, start and stop events, and start comes with the hosting activity.
 */
package com.gartenix.ilumio.mobile.concierge.features.doorlock

import android.app.Activity

import com.gartenix.ilumio.mobile.concierge.mvp.MvpContract

class DoorLockContract {

    interface View : MvpContract.View {

        fun showThereIsNoKeyDialog()

        fun showMobilKeyIsProcessingDialog()

        fun showKeyIsProcessingDialog()

        fun showKeyNotAvailableDialog()

        fun showKeyLimitReached()

        fun showKeyFeatureBlockedForRoom()

        fun showGuestNotLoggedInDialog()

        fun setRoomNumber(roomNumber: String)

        fun setGuestName(fullName: String)

    }

    interface Presenter : MvpContract.Presenter<View> {

        fun onStart(activity: Activity)

        fun onStop()

        fun onViewCreated()

    }

}
