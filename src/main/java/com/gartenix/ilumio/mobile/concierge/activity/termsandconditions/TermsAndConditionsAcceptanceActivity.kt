/*
 * Shows the acceptance screen: a checkbox whose label ends in a tappable terms link, and a next
 * button. Taps on the button and on the link go to the injected presenter, which calls back
 * through the view methods here to read the checkbox or to navigate. Dependencies must be injected
 * before the presenter is read in onCreate.
 */
package com.gartenix.ilumio.mobile.concierge.activity.termsandconditions

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.activity.BaseActivity
import com.gartenix.ilumio.mobile.concierge.config.activities.ActivityRouter
import com.gartenix.ilumio.mobile.concierge.mvp.MvpLifecycle
import com.gartenix.ilumio.mobile.concierge.ui.extensions.onClick
import com.gartenix.ilumio.mobile.concierge.utils.SpannableUtils
import kotlinx.android.synthetic.main.activity_terms_and_conditions_acceptance.*
import javax.inject.Inject

class TermsAndConditionsAcceptanceActivity : BaseActivity(), TermsAndConditionsAcceptanceContract.View, ClickSpan.OnClickListener {

    /**
     * Read by the presenter to decide whether the next button may proceed.
     */
    override val isChecked: Boolean
        get() = checkbox_terms_acceptance.isChecked

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.activity_terms_and_conditions_acceptance

    @IdRes
    override fun getFragmentContainerId(): Int = 0

    @Inject
    lateinit var presenter: TermsAndConditionsAcceptanceContract.Presenter
    @Inject
    lateinit var activityRouter: ActivityRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        // presenter is lateinit, so injection must come before it is read below, or that read
        // throws.
        injectDependencies()
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(MvpLifecycle(presenter, this))
        setUpView()
    }

    private fun setUpView() {
        setUpTermsAndConditionsCheckBoxLabel()
        setUpNextButton()
    }

    private fun setUpNextButton() {
        next_button.onClick {
            presenter.onNextButtonClicked()
        }
    }

    override fun goToNextActivity() {
        // finish comes first so this screen leaves the back stack; the next screen, chosen by the
        // router, still starts because finish does not end the activity at once.
        finish()
        val activityClass = activityRouter.getActivityAfterLanguageSelection()
        startActivity(Intent(this, activityClass))
    }

    override fun goToTermsAndConditionsActivity() {
        startActivity(Intent(this, TermsAndConditionsActivity::class.java))
    }

    /**
     * Called by the ClickSpan on the label when its link part is tapped.
     */
    override fun onClick() {
        presenter.onTermsAndConditionsLinkClicked()
    }

    private fun setUpTermsAndConditionsCheckBoxLabel() {
        terms_and_conditions_checkbox_label.isClickable = true
        // Without LinkMovementMethod, taps on the ClickableSpan in the label are not delivered.
        terms_and_conditions_checkbox_label.movementMethod = LinkMovementMethod.getInstance()
        val labelText = buildCheckBoxLabelText()
        terms_and_conditions_checkbox_label.text = labelText
    }

    // Label text: plain "I accept" part followed by a clickable terms and conditions link.
    private fun buildCheckBoxLabelText(): SpannableStringBuilder {
        val checkboxLabelStringBuilder = SpannableStringBuilder()
        SpannableUtils.append(checkboxLabelStringBuilder, getString(R.string.terms_and_conditions_i_accept))
        SpannableUtils.append(checkboxLabelStringBuilder, ClickSpan(this), getString(R.string.terms_and_conditions_terms_and_conditions))
        return checkboxLabelStringBuilder
    }
}
