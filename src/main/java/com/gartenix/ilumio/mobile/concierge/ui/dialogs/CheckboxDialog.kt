/*
 * Shows a title, a description and a checkbox labelled with the confirm text, and treats any
 * toggle of that checkbox as confirmation. newInstance puts the three texts into the fragment
 * arguments and keeps the two callbacks only in fields. The lazy properties read the texts back on
 * first use in onViewCreated, which binds them and wires the listeners.
 */
package com.gartenix.ilumio.mobile.concierge.ui.dialogs

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.os.bundleOf
import androidx.percentlayout.widget.PercentRelativeLayout
import com.gartenix.ilumio.mobile.concierge.ui.R
import com.gartenix.ilumio.mobile.concierge.ui.extensions.setTextWithVisibility

class CheckboxDialog : BaseDialog() {

    companion object {
        private const val TITLE_KEY = "TITLE_KEY"
        private const val DESCRIPTION_KEY = "DESCRIPTION_KEY"
        private const val CONFIRM_KEY = "CONFIRM_KEY"

        fun newInstance(
            title: String,
            description: String,
            confirm: String,
            onConfirmed: (() -> Unit)? = null,
            onCanceled: (() -> Unit)? = null
        ): CheckboxDialog {
            val dialog = CheckboxDialog()
            dialog.arguments = bundleOf(TITLE_KEY to title, DESCRIPTION_KEY to description, CONFIRM_KEY to confirm)
            dialog.onConfirmClicked = onConfirmed
            dialog.onCancelClicked = onCanceled
            return dialog
        }
    }

    private var onConfirmClicked: (() -> Unit)? = null

    private var onCancelClicked: (() -> Unit)? = null

    override fun getLayoutId() = R.layout.ui_dialog_checkbox

    /**
     * Null when there are no arguments or the key is absent; setTextWithVisibility receives that
     * null as is.
     */
    private val title: String? by lazy { arguments?.getString(TITLE_KEY) }

    private val description: String? by lazy { arguments?.getString(DESCRIPTION_KEY) }

    private val confirmText: String? by lazy { arguments?.getString(CONFIRM_KEY) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.uiConfirmDialogTitle).setTextWithVisibility(title)
        requireView().findViewById<TextView>(R.id.uiConfirmDialogMessage).setTextWithVisibility(description)
        requireView().findViewById<AppCompatCheckBox>(R.id.uiConfirmCheckbox).setTextWithVisibility(confirmText)
        // Both the view and checked-state parameters are ignored, so unchecking fires this just as
        // checking does; the dialog is dismissed before onConfirmClicked runs.
        requireView().findViewById<AppCompatCheckBox>(R.id.uiConfirmCheckbox).setOnCheckedChangeListener { _, _ ->
            dismissAllowingStateLoss()
            onConfirmClicked?.invoke()
        }
        // The cancel area gets a listener only when a cancel callback was given to newInstance.
        onCancelClicked?.let { onCancel ->
            requireView().findViewById<PercentRelativeLayout>(R.id.uiDialogBaseCancel).setOnClickListener {
                dismissAllowingStateLoss()
                onCancel()
            }
        }
    }
}
