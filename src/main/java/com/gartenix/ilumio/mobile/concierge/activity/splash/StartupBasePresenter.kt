package com.gartenix.ilumio.mobile.concierge.activity.splash

import com.gartenix.ilumio.mobile.concierge.data.DataService
import com.gartenix.ilumio.mobile.concierge.data.network.data.settings.Settings
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.mvp.MvpPresenter
import com.gartenix.ilumio.mobile.concierge.utils.VersionHelper
import com.gartenix.ilumio.mobile.concierge.utils.extensions.applySchedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import rx.Observable

class StartupBasePresenter @Inject constructor(
  private val dataService: DataService,
  private val rxJavaSchedulers: RxJavaSchedulers
) : MvpPresenter<StartupBaseContract.View>(), StartupBaseContract.Presenter {

  private var updateRequired = false
  private var networkProblem = false

  /**
   * Downloads config and verify if updateRequired.
   *
   * @param delay defines value in milliseconds as delay of start download.
   */
  override fun downloadConfig(delay: Long): Observable<Boolean> {
    // The flags are set after applySchedulers, so they change on the observing scheduler just
    // before the subscriber runs. doOnError still passes the error downstream.
    return dataService.settings.delay(delay, TimeUnit.MILLISECONDS)
      .map { settingsListResponse ->
        lookForUpdate(settingsListResponse.settingsList)
      }.applySchedulers(rxJavaSchedulers)
      .doOnNext { networkProblem = false }
      .doOnError { networkProblem = true }
  }

  /**
   * Returns true only when the update dialog is shown. Otherwise it shows the no-internet dialog
   * when there is a network problem and returns false; moving on is left to the caller.
   */
  override fun checkIfThereIsEssentialUpdate(): Boolean {
    if (updateRequired) {
      view?.showUpdateDialog()
      return true
    }

    if (networkProblem) {
      view?.showNoInternetDialog()
    }
    return false
  }

  override fun checkIfThereIsNetworkProblem(): Boolean {
    return networkProblem
  }

  override fun lookForUpdate(settingsList: List<Settings>): Boolean {
    // An empty list leaves updateRequired at its previous value.
    if (!settingsList.isEmpty()) {
      // singleOrNull gives null when a key is missing or appears more than once, and either case
      // means no update is required.
      val valBoolean = settingsList.singleOrNull { it.key == UPDATE_SHOULD_CHECK_KEY }?.valBoolean
      val valString = settingsList.singleOrNull { it.key == UPDATE_MIN_VERSION_ANDROID }?.valString
      updateRequired = if (valBoolean != null && valString != null && valBoolean) {
        // The server's minimum version is compared with the fixed version string "4.48.0".
        VersionHelper.isUpdateRequired(valString, "4.48.0")
      } else {
        false
      }
    }
    return updateRequired
  }

  companion object {
    const val UPDATE_SHOULD_CHECK_KEY = "update_should_check"
    const val UPDATE_MIN_VERSION_ANDROID = "update_min_version_android"
  }
}
