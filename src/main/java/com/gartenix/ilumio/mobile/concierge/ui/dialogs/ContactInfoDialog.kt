/*
 * Shows a dialog with phone and email contact options. newInstance passes its six texts as Bundle
 * arguments, and onViewCreated reads them back lazily into the matching views. The three callbacks
 * are set on the instance by newInstance or the public setters and are not stored in the
 * arguments. onViewCreated attaches click listeners to the two option layouts only when their
 * callback is already set, so the setters must run before the view is created. The cancel button
 * dismisses the dialog and then calls onCancelled.
 */
package com.gartenix.ilumio.mobile.concierge.ui.dialogs

import android.os.Bundle
import android.view.View

import com.gartenix.ilumio.mobile.concierge.ui.R
import com.gartenix.ilumio.mobile.concierge.ui.extensions.setTextWithVisibility
import kotlinx.android.synthetic.main.ui_dialog_contact.*

class ContactInfoDialog : BaseDialog() {

	private var contactByPhoneClicked: (() -> Unit)? = null
	private var contactByEmailClicked: (() -> Unit)? = null
	// Each lazy text reads its argument on first access, which happens in onViewCreated after
	// newInstance has set the arguments. A missing key gives null.
	private val title: String? by lazy {
		arguments?.getString(TITLE_KEY)
	}
	private val description: String? by lazy {
		arguments?.getString(DESCRIPTION_KEY)
	}
	private val phoneOptionTitle: String? by lazy {
		arguments?.getString(PHONE_OPTION_TITLE)
	}
	private val emailOptionTitle: String? by lazy {
		arguments?.getString(EMAIL_OPTION_TITLE)
	}
	private val phoneOptionsDescription: String? by lazy {
		arguments?.getString(PHONE_OPTION_DESCRIPTION)
	}

	private val emailOptionsDescription: String? by lazy {
		arguments?.getString(EMAIL_OPTION_DESCRIPTION)
	}

	private var onCancelled: (() -> Unit)? = null
	override fun getLayoutId(): Int = R.layout.ui_dialog_contact

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		uiContactDialogTitle.setTextWithVisibility(title)
		uiContactDialogMessage.setTextWithVisibility(description)
		uiContactDialogByPhoneTitle.setTextWithVisibility(phoneOptionTitle)
		uiContactDialogByEmailTitle.setTextWithVisibility(emailOptionTitle)
		uiContactDialogByPhoneDescription.setTextWithVisibility(phoneOptionsDescription)
		uiContactDialogByEmailDescription.setTextWithVisibility(emailOptionsDescription)
		// A callback set after this point gets no listener, so its layout keeps no click handler.
		contactByPhoneClicked?.let { onClickAction ->
			contactByPhoneLayout.setOnClickListener {
				onClickAction.invoke()
			}
		}

		contactByEmailClicked?.let { onClickAction ->
			contactByEmailLayout.setOnClickListener {
				onClickAction.invoke()
			}
		}

		// The dismissal allows state loss, so it does not throw if state was already saved.
		// onCancelled runs only after dismissal is requested.
		uiDialogBaseCancel.setOnClickListener {
			dismissAllowingStateLoss()
			onCancelled?.invoke()
		}
	}

	fun setContactByEmailClickListener(onClickAction: () -> Unit) {
		contactByEmailClicked = onClickAction
	}

	fun setContactByPhoneClickListener(onCloseAction: () -> Unit) {
		contactByPhoneClicked = onCloseAction
	}

	companion object {
		private const val TITLE_KEY = "TITLE_KEY"
		private const val DESCRIPTION_KEY = "DESCRIPTION_KEY"
		private const val PHONE_OPTION_TITLE = "PHONE_OPTION_TITLE"
		private const val EMAIL_OPTION_TITLE = "EMAIL_OPTION_TITLE"
		private const val PHONE_OPTION_DESCRIPTION = "PHONE_OPTION_DESCRIPTION"
		private const val EMAIL_OPTION_DESCRIPTION = "EMAIL_OPTION_DESCRIPTION"

		/**
		 * The two option callbacks go through the setters, while onCancelled is assigned directly;
		 * passing null leaves it unset.
		 */
		fun newInstance(
			title: String,
			description: String,
			phoneOptionTitle: String,
			emailOptionTitle: String,
			phoneOptionsDescription: String,
			emailOptionsDescription: String,
			onContactByEmailCLicked: (() -> Unit)? = null,
			onContactByPhoneClicked: (() -> Unit)? = null,
			onCancelled: (() -> Unit)? = null
		): ContactInfoDialog {
			val contactInfoDialog = ContactInfoDialog()
			val args = Bundle()
			args.putString(TITLE_KEY, title)
			args.putString(DESCRIPTION_KEY, description)
			args.putString(PHONE_OPTION_TITLE, phoneOptionTitle)
			args.putString(EMAIL_OPTION_TITLE, emailOptionTitle)
			args.putString(PHONE_OPTION_DESCRIPTION, phoneOptionsDescription)
			args.putString(EMAIL_OPTION_DESCRIPTION, emailOptionsDescription)
			contactInfoDialog.arguments = args
			onContactByPhoneClicked?.run { contactInfoDialog.setContactByPhoneClickListener(this) }
			onContactByEmailCLicked?.run { contactInfoDialog.setContactByEmailClickListener(this) }
			contactInfoDialog.onCancelled = onCancelled
			return contactInfoDialog
		}
	}
}
