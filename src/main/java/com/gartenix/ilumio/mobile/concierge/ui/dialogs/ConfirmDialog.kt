/*
 * Builds a message dialog with an optional title, icon, OK button text and OK visibility, plus
 * optional OK and close callbacks. newInstance writes only the supplied options into the
 * arguments, so absent ones fall back to the defaults used by the lazy readers. onViewCreated then
 * binds the texts and image, shows or hides the OK button, and attaches the click handlers. The OK
 * callback is read when the button is clicked, so setOkClickListener works at any time before
 * that, while the close callback is read once in onViewCreated and must be set before the view is
 * created.
 */
package com.gartenix.ilumio.mobile.concierge.ui.dialogs

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.percentlayout.widget.PercentRelativeLayout
import com.gartenix.ilumio.mobile.concierge.ui.Button
import com.gartenix.ilumio.mobile.concierge.ui.R
import com.gartenix.ilumio.mobile.concierge.ui.extensions.setImageWithVisibility
import com.gartenix.ilumio.mobile.concierge.ui.extensions.setTextWithVisibility

class ConfirmDialog : BaseDialog() {
    companion object {

        private const val MESSAGE_KEY = "MESSAGE_KEY"
        private const val TITLE_KEY = "TITLE_KEY"
        private const val BUTTON_OK_KEY = "BUTTON_OK_KEY"
        private const val BUTTON_OK_VISIBILITY_KEY = "BUTTON_OK_VISIBILITY_KEY"
        private const val IMAGE_RES_KEY = "IMAGE_RES_KEY"

        fun newInstance(
            message: String,
            title: String? = null,
            buttonOkText: String? = null,
            showOkButton: Boolean? = null,
            onOkClicked: (() -> Unit)? = null,
            onCloseClicked: (() -> Unit)? = null,
            icon: Int? = null
        ): ConfirmDialog {
            val dialog = ConfirmDialog()
            // Null options are skipped rather than stored, so the readers below see a missing key
            // for them.
            dialog.arguments = Bundle().apply {
                putString(MESSAGE_KEY, message)
                title?.let { putString(TITLE_KEY, title) }
                buttonOkText?.let { putString(BUTTON_OK_KEY, buttonOkText) }
                showOkButton?.let { putBoolean(BUTTON_OK_VISIBILITY_KEY, showOkButton) }
                icon?.let { putInt(IMAGE_RES_KEY, it) }
            }
            onOkClicked?.let { dialog.setOkClickListener(onOkClicked) }
            onCloseClicked?.let { dialog.setCloseClickListener(onCloseClicked) }
            return dialog
        }
    }

    private var okClickListener: (() -> Unit)? = null
    private var closeClickListener: (() -> Unit)? = null

    override fun getLayoutId() = R.layout.ui_dialog_confirm

    private val title: String? by lazy { arguments?.getString(TITLE_KEY) }

    private val message: String? by lazy { arguments?.getString(MESSAGE_KEY) }

    private val buttonOkText: String? by lazy { arguments?.getString(BUTTON_OK_KEY) }

    /**
     * getBoolean yields true when the key is missing, so this is false only when showOkButton was
     * false, and null only when there are no arguments.
     */
    private val buttonOkVisible: Boolean? by lazy { arguments?.getBoolean(BUTTON_OK_VISIBILITY_KEY, true) }

    /**
     * getInt yields 0 when no icon was passed; that 0 is what setImageWithVisibility receives.
     */
    private val imageResId: Int? by lazy { arguments?.getInt(IMAGE_RES_KEY) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.uiConfirmDialogTitle).setTextWithVisibility(title)
        requireView().findViewById<TextView>(R.id.uiConfirmDialogMessage).setTextWithVisibility(message)
        requireView().findViewById<ImageView>(R.id.uiConfirmDialogImage).setImageWithVisibility(imageResId)
        // The button is visible unless showOkButton was explicitly false; without buttonOkText it
        // keeps the text it has from the layout.
        if (buttonOkVisible == null || buttonOkVisible == true) {
            buttonOkText?.let {
                requireView().findViewById<Button>(R.id.uiConfimDialogButtonOk).text = it
            }
            requireView().findViewById<Button>(R.id.uiConfimDialogButtonOk).visibility = View.VISIBLE
        } else {
            requireView().findViewById<Button>(R.id.uiConfimDialogButtonOk).visibility = View.GONE
        }
        // The listener is set even when the button is hidden; the dialog is dismissed first, then
        // the OK callback runs if one is set.
        requireView().findViewById<Button>(R.id.uiConfimDialogButtonOk).setOnClickListener {
            dismissAllowingStateLoss()
            okClickListener?.invoke()
        }
        closeClickListener?.let { onClose ->
            requireView().findViewById<PercentRelativeLayout>(R.id.uiDialogBaseCancel).setOnClickListener {
                dismissAllowingStateLoss()
                onClose()
            }
        }
    }

    fun setOkClickListener(onClickAction: () -> Unit) {
        okClickListener = onClickAction
    }

    fun setCloseClickListener(onCloseAction: () -> Unit) {
        closeClickListener = onCloseAction
    }
}
