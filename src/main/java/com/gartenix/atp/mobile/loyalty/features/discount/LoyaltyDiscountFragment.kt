/*
 * Shows the loyalty discount screen as a passive MVP view. The injected presenter is bound through
 * a lifecycle observer and is asked to set up once the view exists. After the saved view state is
 * applied it is asked to restore state, and it calls back into the setters here. Each setter
 * reaches its widget through requireView, which throws when the fragment has no view, so setters
 * may only run while a view exists.
 */
package com.gartenix.atp.mobile.loyalty.features.discount

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.gartenix.atp.mobile.loyalty.R
import com.gartenix.atp.mobile.loyalty.data.local.tierData.model.TierData
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment
import com.gartenix.ilumio.mobile.concierge.mvp.MvpLifecycle
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class LoyaltyDiscountFragment : BaseFragment(), LoyaltyDiscountContract.View {

    @Inject
    lateinit var presenter: LoyaltyDiscountContract.Presenter

    override fun getMenuItemPosition(): Int? {
        // Delegates to the presenter, so injection must already have happened when this is asked
        // for.
        return presenter.getBottomMenuPosition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to precede the next line, because reading the lateinit presenter before it
        // is set throws UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
        lifecycle.addObserver(MvpLifecycle(presenter, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Setup starts here, because the setters reach views through requireView and would throw
        // any earlier.
        presenter.setUpView()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Runs after super has applied the saved view state, so whatever the presenter restores is
        // set on top of it.
        presenter.restoreState()
    }

    override fun getLayoutId(): Int = R.layout.fragment_loyalty_discount

    override fun showContent() {
        // Both containers are revealed together once content is ready; a container that is not
        // found is skipped by the safe call.
        requireView().findViewById<ConstraintLayout>(R.id.ll_barcode_container)?.visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.ll_loyalty_tier_container)?.visibility = View.VISIBLE
    }

    override fun setupToolbar() {
        setToolbarBackButtonAction()
        showToolbarBackButton()
    }

    private fun setToolbarBackButtonAction() {
        // A click on the toolbar back button calls back().
        requireView().findViewById<ImageView>(R.id.toolbar_back_button).setOnClickListener {
            back()
        }
    }

    private fun showToolbarBackButton() {
        requireView().findViewById<ImageView>(R.id.toolbar_back_button)?.visibility = View.VISIBLE
    }

    override fun setName(firstName: String) {
        // firstName fills the argument of the header string resource.
        requireView().findViewById<TextView>(R.id.tv_loyalty_discount_header)?.text = getString(R.string.atp_loyalty_discount_header,
            firstName)
    }

    override fun setQrCode(qrCode: Bitmap) {
        requireView().findViewById<ImageView>(R.id.iv_loyalty_discount_qr_code)?.setImageBitmap(qrCode)
    }

    override fun setTier(tierData: TierData?) {
        // The tier name is upper-cased in the default locale before formatting; when tierData is
        // null, the name argument is null.
        requireView().findViewById<TextView>(R.id.tv_loyalty_discount_tier)?.text = getString(R.string.atp_loyalty_tier_discount,
            tierData?.name?.toUpperCase())
        requireView().findViewById<TextView>(R.id.tv_loyalty_discount_tier_percentage)?.text = getString(R.string.common_percentage,
            tierData?.discPercentage.toString())
        setTierColor(tierData?.color)
    }

    private fun setTierColor(color: Int?) {
        // A null colour falls back to Color.BLUE.
        requireView().findViewById<TextView>(R.id.tv_loyalty_discount_tier)?.setTextColor(color ?: Color.BLUE)
    }

    companion object {
        /**
         * Takes no arguments, so the fragment is created without an arguments Bundle.
         */
        fun newInstance() = LoyaltyDiscountFragment()
    }
}
