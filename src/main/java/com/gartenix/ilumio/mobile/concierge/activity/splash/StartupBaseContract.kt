/*
 * Contract for the startup screen. The Presenter downloads configuration as an Observable of
 * Boolean and checks settings for updates and network problems. The View reacts with an update
 * dialog, a no-internet dialog or the next activity.
 */
package com.gartenix.ilumio.mobile.concierge.activity.splash

import com.gartenix.ilumio.mobile.concierge.data.network.data.settings.Settings
import com.gartenix.ilumio.mobile.concierge.mvp.MvpContract

import rx.Observable

interface StartupBaseContract {

    interface View : MvpContract.View {
        fun showUpdateDialog()
        fun showNoInternetDialog()
        fun goToNextActivity()
    }

    interface Presenter : MvpContract.Presenter<View> {
        fun downloadConfig(delay: Long): Observable<Boolean>
        fun checkIfThereIsEssentialUpdate(): Boolean
        fun checkIfThereIsNetworkProblem(): Boolean
        fun lookForUpdate(settingsList: List<Settings>): Boolean
    }
}
