/*
 * Shows the member's loyalty profile and exposes the contract's setters for the presenter. After
 * Dagger injection, a lifecycle observer pairs the presenter with this fragment, and once the view
 * exists the fragment calls setUpView. Tier name and color go straight to header views. Profile
 * details become eight fixed rows, with dates formatted and gender codes mapped to text, handed to
 * a list adapter. Every setter finds its views through view!!, so it throws unless the fragment's
 * view currently exists.
 */
package com.gartenix.atp.mobile.loyalty.features.profile

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.DividerItemDecoration
import com.gartenix.atp.mobile.loyalty.R
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment
import com.gartenix.ilumio.mobile.concierge.mvp.MvpLifecycle
import com.gartenix.ilumio.mobile.concierge.ui.lists.RecyclerView
import com.gartenix.ilumio.mobile.concierge.universal.model.Gender
import com.gartenix.ilumio.mobile.concierge.utils.DateTimeUtils
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class LoyaltyProfileFragment : BaseFragment(), LoyaltyProfileContract.View {

    /**
     * Filled by AndroidSupportInjection in onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: LoyaltyProfileContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)

        // Must follow the inject call, because MvpLifecycle receives the presenter, which is
        // uninitialized until injection.
        lifecycle.addObserver(MvpLifecycle(presenter, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        hideNoItemsLabel()
        // Runs after the layout is inflated, so any setter the presenter calls from here can find
        // its views.
        presenter.setUpView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_loyalty_profile
    }

    /**
     * The back button is wired to back() before it is made visible, so it is never shown without a
     * click handler.
     */
    override fun setupToolbar() {
        setToolbarBackButtonAction()
        showToolbarBackButton()
    }

    private fun setToolbarBackButtonAction() {
        view!!.findViewById<ImageView>(R.id.toolbar_back_button).setOnClickListener {
            back()
        }
    }

    private fun showToolbarBackButton() {
        with(view!!.findViewById<ImageView>(R.id.toolbar_back_button)) {
            visibility = View.VISIBLE
        }
    }

    override fun getMenuItemPosition(): Int? {
        return presenter.getBottomMenuPosition()
    }

    override fun setTierName(tierName: String) {
        view!!.findViewById<TextView>(R.id.tier_name).text = tierName
    }

    /**
     * One color tints the name text, the logo image (through a single-state ColorStateList) and
     * the member label. The logo and label become visible here, so they appear only once a color
     * is supplied.
     */
    override fun setTierColor(@ColorInt color: Int) {
        view!!.findViewById<TextView>(R.id.tier_name).setTextColor(color)
        view!!.findViewById<AppCompatImageView>(R.id.tier_logo).imageTintList = ColorStateList.valueOf(color)
        view!!.findViewById<AppCompatImageView>(R.id.tier_logo).visibility = View.VISIBLE
        view!!.findViewById<TextView>(R.id.tier_member_label).setTextColor(color)
        view!!.findViewById<TextView>(R.id.tier_member_label).visibility = View.VISIBLE
    }

    override fun setProfileDetails(details: LoyaltyProfileDetails) {
        // Returns quietly when the fragment is detached, since the placeholder string and the
        // divider both need a context.
        val context = context ?: return
        val detailsList = createDetailsList(details)

        // The item count is fixed at eight rows, so the list's size never changes with its
        // content.
        view!!.findViewById<RecyclerView>(R.id.profile_details_list).setHasFixedSize(true)
        view!!.findViewById<RecyclerView>(R.id.profile_details_list).adapter =
            LoyaltyProfileDetailsAdapter(
                detailsList,
                context.getString(R.string.atp_loyalty_profile_empty_value_placeholder)
            )

        // A vertical divider is drawn between the profile rows.
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)

        view!!.findViewById<RecyclerView>(R.id.profile_details_list).addItemDecoration(dividerItemDecoration)
    }

    /**
     * Builds the rows in a fixed display order: names, phone, email, birth date, gender, tier
     * expiration and member since. Date fields pass through DateTimeUtils.formatDate. The other
     * values are passed on unchanged, so any null reaches the adapter's empty-value check.
     */
    private fun createDetailsList(details: LoyaltyProfileDetails): List<LoyaltyProfileDetail> {
        return listOf(
            LoyaltyProfileDetail(
                getString(R.string.atp_loyalty_profile_first_name_label),
                details.firstName
            ),
            LoyaltyProfileDetail(
                getString(R.string.atp_loyalty_profile_last_name_label),
                details.lastName
            ),
            LoyaltyProfileDetail(
                getString(R.string.atp_loyalty_profile_phone_label),
                details.phoneNumber
            ),
            LoyaltyProfileDetail(
                getString(R.string.atp_loyalty_profile_email_label),
                details.email
            ),
            LoyaltyProfileDetail(
                getString(R.string.atp_loyalty_profile_birth_date_label),
                DateTimeUtils.formatDate(details.birthDate)
            ),
            LoyaltyProfileDetail(
                getString(R.string.atp_loyalty_profile_gender_label),
                mapGenderValue(details)
            ),
            LoyaltyProfileDetail(
                getString(R.string.atp_loyalty_profile_tier_expiration_date_label),
                DateTimeUtils.formatDate(details.tierExpirationDate)
            ),
            LoyaltyProfileDetail(
                getString(R.string.atp_loyalty_profile_member_since_label),
                DateTimeUtils.formatDate(details.memberSince)
            )
        )
    }

    /**
     * Compares the raw gender string with the codes of Gender.MALE and Gender.FEMALE. Any other
     * value, including null, becomes an empty string.
     */
    private fun mapGenderValue(details: LoyaltyProfileDetails): String = when (details.gender) {
        Gender.MALE.code -> getString(R.string.common_male)
        Gender.FEMALE.code -> getString(R.string.common_female)
        else -> ""
    }

    companion object {
        /**
         * The fragment needs no arguments, so this simply calls the no-arg constructor.
         */
        fun newInstance(): LoyaltyProfileFragment {
            return LoyaltyProfileFragment()
        }
    }
}
