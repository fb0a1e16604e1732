/*
 * Shows one message or advert in full. newInstance packs a message ID, an advert ID and a
 * navigation flag into the arguments, and loadFragmentArguments passes the IDs to the injected
 * presenter. onViewCreated starts the presenter, which calls back through the view contract to set
 * up navigation, render the model, show survey warnings, open a survey or leave. Injection has to
 * happen in onAttach, before onCreate registers the lateinit presenter with an MvpLifecycle
 * observer. Button clicks only forward to the presenter, which keeps the loaded message.
 */
package com.gartenix.ilumio.mobile.concierge.features.messages.details

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.BaseMessageType
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.MessageModel
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment
import com.gartenix.ilumio.mobile.concierge.features.messages.utils.MessagesIconProvider
import com.gartenix.ilumio.mobile.concierge.features.surveys.SurveyAlreadyCompletedWarningDialog
import com.gartenix.ilumio.mobile.concierge.features.surveys.SurveyNotLoggedWarningDialog
import com.gartenix.ilumio.mobile.concierge.features.surveys.fragment.SurveyContainerFragment
import com.gartenix.ilumio.mobile.concierge.helpers.MessagesHelper
import com.gartenix.ilumio.mobile.concierge.mvp.MvpLifecycle
import com.gartenix.ilumio.mobile.concierge.utils.HtmlUtils
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils
import com.gartenix.ilumio.mobile.concierge.utils.ViewUtils
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView
import kotlinx.android.synthetic.main.fragment_message_details.*
import javax.inject.Inject

/**
 * Fragment which display message details.
 * [MESSAGE_ID_TAG] - message ID tag
 * [IS_NAVIGATION_VISIBLE_TAG] - flag determining whether should navigation be visible for this fragment
 * [ADVERT_ID_TAG] - advert ID tag
 */
class MessageDetailsFragment : BaseFragment(), MessageDetailsContract.View
    , NavigationView.NavigationAction {

    @Inject
    lateinit var messageHelper: MessagesHelper

    @Inject
    lateinit var presenter: MessageDetailsPresenter

    companion object {
        private const val IS_NAVIGATION_VISIBLE_TAG = "IS_NAVIGATION_VISIBLE"
        private const val MESSAGE_ID_TAG = "MESSAGE_ID"
        private const val ADVERT_ID_TAG = "ADVERT_ID_TAG"

        /**
         * An ID of 0 is treated as absent, and the presenter loads the advert whenever advertId is
         * non-zero. So pass 0 for whichever ID is unused, for example (messageId 12, advertId 0)
         * to show message 12.
         */
        fun newInstance(messageId: Int,
                        advertId: Int,
                        isNavigationVisible: Boolean): MessageDetailsFragment {
            return MessageDetailsFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(IS_NAVIGATION_VISIBLE_TAG, isNavigationVisible)
                    putInt(MESSAGE_ID_TAG, messageId)
                    putInt(ADVERT_ID_TAG, advertId)
                }
            }
        }
    }

    // Stays true unless the arguments say otherwise. It also chooses which back stack back() pops.
    private var isNavigationVisible: Boolean = true

    override fun onAttach(context: Context) {
        // Runs before anything reads the lateinit fields; reading presenter in onCreate without
        // this would throw.
        injectDependencies()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(MvpLifecycle(presenter, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts only once the view exists, because the presenter immediately calls
        // setupNavigation and then renders into the synthetic views.
        presenter.start()
    }

    override fun getLayoutId(): Int = R.layout.fragment_message_details

    override fun loadFragmentArguments(bundle: Bundle?) {
        super.loadFragmentArguments(bundle)
        // Arguments are required here: a fragment built without newInstance has a null bundle, and
        // the !! throws.
        isNavigationVisible = bundle!!.getBoolean(IS_NAVIGATION_VISIBLE_TAG, true)
        presenter.loadArguments(
                messageId = bundle.getInt(MESSAGE_ID_TAG, 0),
                advertId = bundle.getInt(ADVERT_ID_TAG, 0))
    }

    override fun setupNavigation() {
        message_details_navigation.setNavigationAction(this)
        // When embedded without its own navigation, the bar stays in the layout but is blanked
        // out.
        if (!isNavigationVisible) hideNavigation()
    }

    private fun hideNavigation() {
        // Clears the title, back arrow and logo rather than removing the navigation view.
        message_details_navigation.setHeaderTitle("")
        message_details_navigation.setIsBack(false)
        message_details_navigation.setLogoVisible(false)
    }

    override fun showMessageDetails(message: MessageModel) {
        showMessageType(message.baseType)
        message_details_date.setMessageDate(message.createdTime)
        message_details_title.setText(HtmlUtils.parseHtml(message.title))
        message_details_body.setHtml(baseActivity, message.body)
        setMessageImage(message)
        setActionButtons(message)
    }

    private fun showMessageType(messageType: BaseMessageType) {
        val colorResId = MessagesIconProvider.getColorResInt(messageType)
        val iconResId = MessagesIconProvider.getIconResInt(messageType)
        val typeStringResId = MessagesIconProvider.getTypeStringResId(messageType)

        // The type label comes from a string resource and is upper-cased with the default locale.
        message_details_type.text = getString(typeStringResId).toUpperCase()
        message_details_type.setTextColor(ContextCompat.getColor(requireContext(), colorResId))
        message_details_type_icon.setImageDrawable(AppCompatResources.getDrawable(requireContext(), iconResId))
    }

    private fun setMessageImage(message: MessageModel) {
        // With no image URL, a local placeholder drawable is set instead of loading from the
        // network.
        if (!StringUtils.isEmpty(message.imageUrl)) {
            message_details_image.setImageUrl(message.imageUrl)
        } else {
            message_details_image.setImageResource(R.drawable.message_details_placeholder)
        }
        ViewUtils.showIfNotEmpty(message_details_image_container, message.imageUrl)
    }

    private fun setActionButtons(message: MessageModel) {
        if (message.isDeletable) {
            message_details_delete_btn.visibility = View.VISIBLE
            // Delete and survey clicks carry no data; the presenter acts on the message it stored
            // when loading.
            message_details_delete_btn.setOnClickListener { presenter.onDeleteClicked() }
        } else {
            message_details_delete_btn.visibility = View.GONE
        }

        // The survey button is shown only for survey-type messages; the presenter checks the type
        // again on click.
        if (message.isSurveyType) {
            message_details_survey_btn.visibility = View.VISIBLE
            message_details_survey_btn.setOnClickListener { presenter.onStartSurveyClicked() }

        } else {
            message_details_survey_btn.visibility = View.GONE
        }
    }


    override fun showSurveyNotLoggedWarning() {
        baseActivity.showDialog(SurveyNotLoggedWarningDialog.newInstance(requireContext()))
    }

    override fun showSurveyAlreadyCompletedWarning() {
        baseActivity.showDialog(SurveyAlreadyCompletedWarningDialog.newInstance(requireContext(), requireContext().getString(R.string.survey_alreadySent_error_message)))
    }

    override fun startSurvey(surveyId: Int) {
        // The ID received here is whatever the presenter passes, which it reads from the message's
        // content value.
        replaceFragment(SurveyContainerFragment.newInstance(surveyId))
    }

    override fun handleError(error: Throwable) {
        super.handleError(error)
    }

    override fun back() {
        // When shown embedded without navigation, closing pops the parent fragment's child back
        // stack instead of using the base back. If there is no parent fragment, nothing happens.
        if (isNavigationVisible) super.back() else
            parentFragment?.childFragmentManager?.popBackStack()
    }
}
