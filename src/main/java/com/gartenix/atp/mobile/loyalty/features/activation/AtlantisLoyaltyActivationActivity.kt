/*
 * Hosts the activation wizard, starting it on an intro fragment and passing every wizard-flow
 * setter and the data getter straight to the injected presenter. MvpLifecycle binds the presenter
 * to the activity lifecycle, and the presenter may call navigateToApp to leave the wizard. The
 * back button is shown or hidden from whether the intro fragment is the current step, which is
 * worked out from the fragment back stack depth.
 */
package com.gartenix.atp.mobile.loyalty.features.activation

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView

import androidx.lifecycle.LifecycleOwner

import com.gartenix.atp.mobile.loyalty.R
import com.gartenix.atp.mobile.loyalty.features.activation.intro.AtlantisLoyaltyIntroFragment
import com.gartenix.atp.mobile.loyalty.features.activation.model.SignUpViewModel
import com.gartenix.atp.mobile.loyalty.features.main.AtlantisLoyaltyActivity
import com.gartenix.ilumio.mobile.concierge.activity.BaseActivity
import com.gartenix.ilumio.mobile.concierge.mvp.MvpLifecycle
import com.gartenix.ilumio.mobile.concierge.ui.lostConnection.ConnectionObserver
import com.gartenix.ilumio.mobile.concierge.ui.lostConnection.LostConnectionView
import com.gartenix.ilumio.mobile.concierge.universal.model.Gender
import com.gartenix.ilumio.mobile.concierge.utils.ViewUtils

import dagger.android.AndroidInjection

import javax.inject.Inject

import org.joda.time.DateTime

class AtlantisLoyaltyActivationActivity : BaseActivity(), AtlantisLoyaltyActivationContract.View, ActivationWizardFlow, LifecycleOwner {
    @Inject
    lateinit var presenter: AtlantisLoyaltyActivationContract.Presenter

    override fun getLayoutId(): Int = R.layout.activity_loyalty_activation

    override fun getFragmentContainerId(): Int = R.id.fragment_container

    override fun onCreate(savedInstanceState: Bundle?) {
        // The presenter is lateinit, so injection has to happen before the observers below read
        // it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(MvpLifecycle(presenter, this))
        lifecycle.addObserver(ConnectionObserver(findViewById<LostConnectionView>(R.id.lostConnectionView)))
        setupNavigation()
        showActivitySignInFragment()
        // Sets the initial visibility; the listener below keeps it in step as fragments are pushed
        // or popped.
        updateBackButtonVisibility()
        supportFragmentManager.addOnBackStackChangedListener {
            updateBackButtonVisibility()
        }
    }

    private fun updateBackButtonVisibility() {
        ViewUtils.showIf(findViewById<ImageView>(R.id.activation_back_button), !isFirstStep())
    }

    override fun setupNavigation() {
        findViewById<ImageView>(R.id.activation_back_button).setOnClickListener {
            // On the intro step there is nothing earlier to return to, so the button closes the
            // activity; on any later step it acts as a back press.
            if (isFirstStep()) {
                finish()
            } else {
                onBackPressed()
            }
        }
    }

    /**
     * True only when the back stack is empty and the container holds the intro fragment. For
     * example, once one step has been pushed, the count is 1 and this is false.
     */
    private fun isFirstStep() = signInFragment != null

    override fun setEmailAddress(emailAddress: String) {
        presenter.setEmailAddress(emailAddress)
    }

    override fun setPhoneNumber(phoneNumber: String) {
        presenter.setPhoneNumber(phoneNumber)
    }

    override fun setNames(firstName: String, familyName: String) {
        presenter.setNames(firstName, familyName)
    }

    override fun setBirthDate(birthDate: DateTime?) {
        presenter.setBirthDate(birthDate)
    }

    override fun setGender(gender: Gender) {
        presenter.setGender(gender)
    }

    /**
     * Returns the presenter's own object, so a caller that changes it changes the presenter's
     * state.
     */
    override fun getActivationData(): SignUpViewModel = presenter.getActivationData()

    private fun showActivitySignInFragment() {
        val fragment = AtlantisLoyaltyIntroFragment.newInstance()
        // The intro fragment placed here is the one signInFragment looks for in the container.
        fragmentManagerHelper.addInitFragment(fragment)
    }

    /**
     * Null whenever any back stack entry exists, and also null if the container holds a fragment
     * other than the intro.
     */
    private val signInFragment: AtlantisLoyaltyIntroFragment?
        get() = if (supportFragmentManager.backStackEntryCount == 0) {
            supportFragmentManager.findFragmentById(getFragmentContainerId()) as? AtlantisLoyaltyIntroFragment
        } else {
            null
        }

    override fun navigateToApp() {
        startActivity(Intent(this, AtlantisLoyaltyActivity::class.java))
        // Finishing removes the activation screen, so going back from the main screen does not
        // return to it.
        finish()
    }
}
