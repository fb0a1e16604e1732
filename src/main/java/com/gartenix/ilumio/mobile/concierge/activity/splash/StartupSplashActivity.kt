/*
 * Waits three seconds and downloads settings, then shows the update dialog, shows the no-internet
 * dialog, or opens the next screen and finishes. Both the success and the error paths call
 * checkNextAction, because the presenter records the network failure itself.
 */
package com.gartenix.ilumio.mobile.concierge.activity.splash

import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.config.activities.ActivityRouterHelper

class StartupSplashActivity : StartupBaseActivity() {

  override fun makeStartAction() {
    // Cancels any earlier pending download, so a resume or retry never runs two at once.
    removeSubscription()
    startActivityDelaySubscription = presenter.downloadConfig(DELAY_MILLISECONDS).subscribe({ checkNextAction() }, { checkNextAction() })
  }

  override fun checkNextAction() {
    // A result that arrives after the screen starts finishing must not open another activity.
    if (isFinishing) return
    if (!presenter.checkIfThereIsEssentialUpdate()) {
      // On a network problem the presenter has already shown the dialog, whose buttons continue
      // the flow.
      if (!presenter.checkIfThereIsNetworkProblem()) {
        startNextActivity()
      }
    }
  }

  override fun startNextActivity() {
    startNextActivityAndFinishCurrent(ActivityRouterHelper.getInstance().activityRouter.activityAfterSplash)
  }

  override fun getLayoutId(): Int {
    return R.layout.activity_startup_splash
  }

  override fun getFragmentContainerId(): Int = 0

  companion object {
    /**
     * Defines what delays should be set to splash screen start downloading settings
     */
    const val DELAY_MILLISECONDS = 3000L
  }
}
