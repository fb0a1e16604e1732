/*
 * Drives the door-lock screen. When the view is created it shows the room number and guest name
 * from the stored reservation and reports the screen to analytics. On start it checks login and
 * whether the device supports mobile keys. It then routes the stored digital key by its type to
 * the Salto, Assa Abloy or Adria helper. On stop it tells all three helpers to finish, because the
 * presenter does not record which one was started. The Assa Abloy path checks the key and endpoint
 * state and either starts scanning or shows a dialog that explains why it cannot.
 */
package com.gartenix.ilumio.mobile.concierge.features.doorlock

import android.app.Activity
import android.bluetooth.BluetoothAdapter

import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService
import com.gartenix.ilumio.mobile.concierge.config.menu.BottomMenuConfigProvider
import com.gartenix.ilumio.mobile.concierge.data.database.manager.guests.GuestsRepository
import com.gartenix.ilumio.mobile.concierge.data.network.data.digitalkey.DigitalKey
import com.gartenix.ilumio.mobile.concierge.data.network.data.digitalkey.DigitalKeyType
import com.gartenix.ilumio.mobile.concierge.helpers.AdriaDoorLockHelper
import com.gartenix.ilumio.mobile.concierge.helpers.AssaAbloyLockHelper
import com.gartenix.ilumio.mobile.concierge.helpers.DigitalKeyUtils
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelperMethods
import com.gartenix.ilumio.mobile.concierge.helpers.PairHelper
import com.gartenix.ilumio.mobile.concierge.helpers.SaltoDoorLockHelper
import com.gartenix.ilumio.mobile.concierge.logic.actions.ItemAction
import com.gartenix.ilumio.mobile.concierge.logic.common.InAppLink
import com.gartenix.ilumio.mobile.concierge.mvp.MvpPresenter
import com.gartenix.ilumio.mobile.concierge.utils.MobileKeyUtils

import javax.inject.Inject

import timber.log.Timber

class DoorLockPresenter @Inject constructor(
        private val analyticsService: AnalyticsService,
        private val guestsRepository: GuestsRepository,
        private val loginLogoutHelper: LoginLogoutHelperMethods,
        private val pairHelper: PairHelper,
        private val assaAbloyLockHelper: AssaAbloyLockHelper,
        private val saltoDoorLockHelper: SaltoDoorLockHelper,
        private val adriaDoorLockHelper: AdriaDoorLockHelper,
        private val bottomMenuConfigProvider: BottomMenuConfigProvider
) : MvpPresenter<DoorLockContract.View>(), DoorLockContract.Presenter {

    override fun onStop() {
        stopDoorOpening()
    }

    override fun onViewCreated() {
        view?.hideNoItemsLabel()
        updateView()
        analyticsService.doorLockScreenDisplayed()
    }

    override fun onStart(activity: Activity) {
        // Conditions are tried in order, so a guest who is not logged in sees only that dialog,
        // even on a device without mobile key support. The door is opened only when both checks
        // pass.
        when {
            !loginLogoutHelper.isLogged() -> view?.showGuestNotLoggedInDialog()
            !MobileKeyUtils.isMobileKeyAvailableForDevice() -> view?.showKeyNotAvailableDialog()
            else -> openDoor(activity)
        }
    }

    private fun updateView() {
        val guestReservation = guestsRepository.getGuestReservation()
        // With no reservation nothing is set. The guest name is set only when a main guest is
        // available.
        if (guestReservation != null) {
            view?.setRoomNumber(guestReservation.roomNumber)

            val mainGuest = guestReservation.mainGuestOrDefault
            if (mainGuest != null) {
                view?.setGuestName(mainGuest.fullName)
            }
        }
    }

    private fun openDoor(activity: Activity) {
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

        val digitalKey = pairHelper.digitalKey
        // Both failure cases here only write to the log and show the user no dialog.
        if (MobileKeyUtils.isMobileKeyEmpty(digitalKey)) {
            Timber.e("Digital key is empty")
        } else if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled) {
            Timber.e("Bluetooth is not available")
        } else {
            val keyType = digitalKey!!.digitalKeyType
            analyticsService.doorLockOpeningProcedureStarted(keyType)
            // The stored type string is compared, ignoring case, with each enum's string form. A
            // type that matches none of the three is logged as unsupported and no opening starts.
            when {
                DigitalKeyType.SALTO.toString().equals(keyType, ignoreCase = true) -> openSaltoDoor()
                DigitalKeyType.ASSA_ABLOY.toString().equals(keyType, ignoreCase = true) -> openAssaAbloyDoor()
                DigitalKeyType.ADRIA.toString().equals(keyType, ignoreCase = true) -> openAdriaDoor(activity, digitalKey)
                else -> Timber.e("Unsupported digital key type %s", keyType)
            }
        }
    }

    private fun stopDoorOpening() {
        // All three helpers share one try block. An exception from an earlier helper therefore
        // skips the later helpers and the finished analytics event, and the exception is logged
        // rather than rethrown.
        try {
            assaAbloyLockHelper.finishLockOpening()
            saltoDoorLockHelper.finishLockOpening()
            adriaDoorLockHelper.finishLockOpening()
            analyticsService.doorLockOpeningProcedureFinished()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun openAdriaDoor(activity: Activity, digitalKey: DigitalKey) {
        adriaDoorLockHelper.unlock(activity, digitalKey.code)
    }

    private fun openAssaAbloyDoor() {
        assaAbloyLockHelper.endPointUpdateWithExceptionCheck()
        // Branches are checked in order and the first one that matches wins. Both a reached key
        // limit and a room with the key feature blocked show their message and then run endpoint
        // setup again.
        if (DigitalKeyUtils.isLimitReached()) {
            view?.showKeyLimitReached()
            DigitalKeyUtils.setUpDigitalKeyEndpoint()
        } else if (DigitalKeyUtils.isKeyFeatureBlockedForRoom()) {
            view?.showKeyFeatureBlockedForRoom()
            DigitalKeyUtils.setUpDigitalKeyEndpoint()
        } else if (assaAbloyLockHelper.isEndpointSetupComplete() && !assaAbloyLockHelper.isMobileKeysListEmpty) {
            assaAbloyLockHelper.startScanning()
        } else if (!assaAbloyLockHelper.isEndpointSetupComplete()) {
            view?.showKeyIsProcessingDialog()
        } else if (!assaAbloyLockHelper.wasKeyIssued()) {
            Timber.i("Endpoint setup is not completed. Perform action again")
            DigitalKeyUtils.setUpDigitalKeyEndpoint()
            view?.showMobilKeyIsProcessingDialog()
        } else {
            view?.showThereIsNoKeyDialog()
        }
    }

    private fun openSaltoDoor() {
        // Progress is started before the open call so it is visible while the Salto helper works.
        saltoDoorLockHelper.startProgress()
        saltoDoorLockHelper.openSaltoDoorLock()
    }

    override fun getBottomMenuPosition(): Int? {
        // The bottom-menu position is looked up by the in-app link for the digital-key action.
        return bottomMenuConfigProvider.getPosition(InAppLink(ItemAction.DIGITAL_KEY))
    }

}
