/*
 * Runs the shared startup flow for splash screens. It injects the presenter, ties it to the
 * lifecycle, and restarts the subclass's start action each time the screen resumes. The presenter
 * reports back through showUpdateDialog, showNoInternetDialog and goToNextActivity. The
 * no-internet dialog's retry button restarts the start action, and its proceed button moves on.
 * Subclasses keep their pending delayed work in startActivityDelaySubscription, which
 * removeSubscription cancels.
 */
package com.gartenix.ilumio.mobile.concierge.activity.splash

import android.os.Bundle

import com.gartenix.ilumio.mobile.concierge.activity.BaseActivity
import com.gartenix.ilumio.mobile.concierge.mvp.MvpLifecycle
import com.gartenix.ilumio.mobile.concierge.view.base.AppUpdateDialog
import com.gartenix.ilumio.mobile.concierge.view.base.NoInternetDialog

import javax.inject.Inject

import rx.Subscription

/**
 * Base activity used to start application.
 */
abstract class StartupBaseActivity : BaseActivity(), StartupBaseContract.View, NoInternetDialog.NoInternetCallback {

  @Inject
  lateinit var presenter: StartupBaseContract.Presenter
  protected var startActivityDelaySubscription: Subscription? = null
  private val appUpdateDialog = AppUpdateDialog.getInstance()
  private val noInternetDialog = NoInternetDialog.getInstance()

  abstract fun checkNextAction()
  abstract fun makeStartAction()
  abstract fun startNextActivity()

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before anything else because the lateinit presenter is read when the
    // lifecycle observer is built below, and reading it unset throws.
    injectDependencies()
    super.onCreate(savedInstanceState)
    lifecycle.addObserver(MvpLifecycle(presenter, this))
    noInternetDialog.setCallback(this)
  }

  override fun showUpdateDialog() {
    // Skipped while the dialog is attached, so repeated reports don't add the same instance twice.
    if (!appUpdateDialog.isAdded) appUpdateDialog.show(supportFragmentManager, "NO_INTERNET_DIALOG")
  }

  override fun showNoInternetDialog() {
    if (!noInternetDialog.isAdded) noInternetDialog.show(supportFragmentManager, "NO_INTERNET_DIALOG")
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, not just on first creation, so coming back to the screen starts the
    // flow again.
    makeStartAction()
  }

  override fun retryClicked() {
    if (noInternetDialog.isAdded) noInternetDialog.dismiss()
    makeStartAction()
  }

  override fun proceedClicked() {
    if (noInternetDialog.isAdded) noInternetDialog.dismiss()
    startNextActivity()
  }

  override fun goToNextActivity() {
    startNextActivity()
  }

  /**
   * Clearing the reference makes later calls, such as the one in onDestroy, do nothing.
   */
  fun removeSubscription() {
    if (startActivityDelaySubscription != null) {
      startActivityDelaySubscription?.unsubscribe()
      startActivityDelaySubscription = null
    }
  }

  override fun onDestroy() {
    removeSubscription()
    super.onDestroy()
  }
}
