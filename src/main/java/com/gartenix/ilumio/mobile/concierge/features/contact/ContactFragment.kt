/*
 * Shows a contact screen built on MVP. Once the view exists, the fragment creates a router, wires
 * the toolbar's back action and asks the presenter to load contact data, which the presenter can
 * report back through the View callbacks here. Every contact row (email, phone, live chat,
 * recommend to friend) goes through setUpView. That method hides the row when its text is null or
 * blank, and otherwise attaches the same click and long-click handlers to both the label and the
 * button. Each click handler logs through the presenter before it sends an intent, copies to the
 * clipboard or navigates.
 */
package com.gartenix.ilumio.mobile.concierge.features.contact

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService
import com.gartenix.ilumio.mobile.concierge.base.mvp.BaseMVPFragment
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.features.contact.data.ContactViewData
import com.gartenix.ilumio.mobile.concierge.features.contact.mvp.ContactContract
import com.gartenix.ilumio.mobile.concierge.features.messages.utils.ChatUtils
import com.gartenix.ilumio.mobile.concierge.helpers.AppFragmentsRouter
import com.gartenix.ilumio.mobile.concierge.helpers.AppFragmentsRouterImpl
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers
import com.gartenix.ilumio.mobile.concierge.repository.ContactRepository
import com.gartenix.ilumio.mobile.concierge.ui.TextView
import com.gartenix.ilumio.mobile.concierge.utils.ClipboardUtils
import com.gartenix.ilumio.mobile.concierge.utils.IntentUtils
import com.gartenix.ilumio.mobile.concierge.utils.ViewUtils
import com.gartenix.ilumio.mobile.concierge.view.base.HtmlTextView
import com.gartenix.ilumio.mobile.concierge.view.base.PhotoSlideShow
import com.gartenix.ilumio.mobile.concierge.view.base.ServiceUnavailableDialog
import com.gartenix.ilumio.mobile.concierge.view.buttons.ActionButtonView
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView
import com.gartenix.ilumio.mobile.concierge.view.toolbar.ToolbarView
import javax.inject.Inject

open class ContactFragment : BaseMVPFragment<ContactContract.View, ContactContract.Presenter>(), ContactContract.View,
    NavigationView.NavigationAction {

    /**
     * Stays null until onViewCreated runs, so openLiveChat's safe call does nothing before then.
     */
    protected var router: AppFragmentsRouter? = null

    @Inject
    lateinit var contactRepository: ContactRepository

    @Inject
    lateinit var analyticsService: AnalyticsService

    @Inject
    lateinit var chatUtils: ChatUtils

    @Inject
    lateinit var schedulers: RxJavaSchedulers

    companion object {
        @JvmStatic
        fun newInstance() = ContactFragment()
    }

    override fun getLayoutId() = R.layout.fragment_contact_info

    override fun onAttach(context: Context) {
        // Injection runs before anything else so that the lateinit fields are populated before
        // createPresenter reads them. Reading one of them uninitialised throws
        // UninitializedPropertyAccessException.
        injectDependencies()
        super.onAttach(context)
    }

    /**
     * Builds the presenter from the four injected fields, so it depends on injectDependencies
     * having already run.
     */
    override fun createPresenter() = ContactPresenterImpl(
        contactRepository,
        analyticsService,
        chatUtils,
        schedulers
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new router is built from baseActivity every time the view is recreated.
        router = AppFragmentsRouterImpl(baseActivity)

        setToolbar(view)

        // Runs after the toolbar is wired, so the back action already works while the data is
        // loading.
        presenter.loadContactInfo()
    }

    private fun setToolbar(view: View) {
        (view.findViewById<View>(R.id.contactToolbar) as ToolbarView)
            .setNavigationOnClick {
                back()
            }
    }

    /**
     * The recommend row takes its value from a fixed string resource, not from the contact data.
     */
    override fun setContactInfoData(contactInfo: ContactViewData) {
        setDescriptionView(contactInfo.description)
        setPhotoSlideShow(contactInfo.imageUrlList)
        setEmailView(contactInfo.email)
        setPhoneView(contactInfo.phoneNumber)
        setRecommendToFriend()
    }

    /**
     * setHtml is called even when the description is null. The view is then hidden when the
     * description is null or isEmpty().
     */
    protected fun setDescriptionView(description: MultiLang?) {
        requireView()
            .findViewById<HtmlTextView>(R.id.contactDescription)
            .setHtml(this, MultiLang.getValue(description))
        ViewUtils.hideIf(
            requireView().findViewById<HtmlTextView>(R.id.contactDescription),
            description == null || description.isEmpty()
        )
    }

    /**
     * The list is passed on even when it is null. The slideshow is hidden for both null and an
     * empty list.
     */
    protected fun setPhotoSlideShow(images: List<String>?) {
        requireView()
            .findViewById<PhotoSlideShow>(R.id.contactPhotoSlideShow)
            .setImages(images)
        ViewUtils.hideIf(
            requireView().findViewById<PhotoSlideShow>(R.id.contactPhotoSlideShow),
            images.isNullOrEmpty()
        )
    }

    /**
     * Clicking only logs through the presenter; opening the chat happens separately through
     * openLiveChat. No long-click listener is given, so the default { true } consumes a long press
     * without doing anything.
     */
    override fun setLiveChat() {
        val label = getString(R.string.contact_info_live_chat)

        setUpView(
            value = label,
            container = requireView().findViewById<RelativeLayout>(R.id.contactLiveChatContainer),
            label = requireView().findViewById<TextView>(R.id.contactLiveChat),
            button = requireView().findViewById(R.id.contactLiveChatButton),
            onClickListener = {
                presenter.logLiveChat()
            })
    }

    /**
     * A null threadId is passed to the router unchanged.
     */
    override fun openLiveChat(threadId: String?) {
        router?.showLiveChatFragment(threadId)
    }

    /**
     * Open so subclasses can replace this row. Clicking sends an email and long-pressing copies
     * the address to the clipboard.
     */
    protected open fun setEmailView(emailAddress: String?) {
        setUpView(
            value = emailAddress,
            container = requireView().findViewById<RelativeLayout>(R.id.contactEmailContainer),
            label = requireView().findViewById<TextView>(R.id.contactEmail),
            button = requireView().findViewById(R.id.contactEmailButton),
            onClickListener = {
                if (emailAddress != null) {
                    presenter.logEmailActionPerformed(emailAddress)
                    IntentUtils.sendEmail(requireActivity(), emailAddress)
                }
            },
            onLongClickListener = {
                ClipboardUtils.copyToClipboard(it.context, emailAddress)
                true
            })
    }

    /**
     * Same pattern as the email row, except the dial intent receives the nullable context instead
     * of requireActivity().
     */
    protected open fun setPhoneView(phoneNumber: String?) {
        setUpView(
            value = phoneNumber,
            container = requireView().findViewById<RelativeLayout>(R.id.contactPhoneContainer),
            label = requireView().findViewById<TextView>(R.id.contactPhoneNumber),
            button = requireView().findViewById(R.id.contactPhoneNumberButton),
            onClickListener = {
                if (phoneNumber != null) {
                    presenter.logPhoneActionPerformed(phoneNumber)
                    IntentUtils.selectPhoneNumber(context, phoneNumber)
                }
            },
            onLongClickListener = {
                ClipboardUtils.copyToClipboard(it.context, phoneNumber)
                true
            })
    }

    /**
     * Logs the action first, then replaces this fragment with SendMessageToFriendFragment.
     */
    private fun setRecommendToFriend() {
        val label = getString(R.string.contact_info_recommend_to_friend)

        setUpView(
            value = label,
            container = requireView().findViewById<RelativeLayout>(R.id.contactEmailToFriendContainer),
            label = requireView().findViewById<TextView>(R.id.contactEmailToFriend),
            button = requireView().findViewById(R.id.contactEmailToFriendButton),
            onClickListener = {
                presenter.logReccommendToFriendAction()
                replaceFragment(SendMessageToFriendFragment.newInstance())
            })
    }

    // Shows the row only when there is a value, wiring both the label and the button to the listeners
    private fun setUpView(
        value: String?,
        container: ViewGroup,
        label: android.widget.TextView,
        button: ActionButtonView,
        onClickListener: ((view: View) -> Unit)? = {},
        onLongClickListener: ((view: View) -> Boolean)? = { true }
    ) {
        // isNullOrBlank treats whitespace-only text as absent. For example, a phone value of "  "
        // hides the whole row.
        if (value.isNullOrBlank()) {
            container.visibility = View.GONE
        } else {
            container.visibility = View.VISIBLE

            // Each Kotlin lambda is wrapped in an OnClickListener. A null lambda passes null,
            // which removes any listener set earlier.
            button.setOnClickListener(onClickListener?.let { listener -> View.OnClickListener { view -> listener.invoke(view) } })
            label.setOnClickListener(onClickListener?.let { listener -> View.OnClickListener { view -> listener.invoke(view) } })
            button.setOnLongClickListener(onLongClickListener?.let { listener ->
                View.OnLongClickListener { view ->
                    listener.invoke(view)
                }
            })
            // The lambda's Boolean is returned as the long-click result; true marks the long press
            // as handled.
            label.setOnLongClickListener(onLongClickListener?.let { listener ->
                View.OnLongClickListener { view ->
                    listener.invoke(view)
                }
            })
        }

        ViewUtils.hideIf(container, value.isNullOrBlank())
    }

    /**
     * Only acts while the fragment has a context: it navigates back and then shows the
     * service-unavailable dialog. When the context is null, nothing happens.
     */
    override fun showError() {
        context?.let {
            back()
            showDialog(ServiceUnavailableDialog.newInstance(it))
        }
    }
}
