/*
 * Exposes the views of the contact dialog layout as extension properties on Fragment, each found
 * by id in requireView() on every read. The layout has two option rows, phone and e-mail, and each
 * row is exposed as its container plus its own title and description text. Reading any property
 * while the fragment has no view throws.
 */
package kotlinx.android.synthetic.main.ui_dialog_contact

import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.percentlayout.widget.PercentRelativeLayout
import com.gartenix.ilumio.mobile.concierge.R

// Hand-written synthetic view accessors for layout ui_dialog_contact (the Kotlin Android
// Extensions plugin cannot run in this build).
val Fragment.uiDialogBaseCancel: PercentRelativeLayout get() = requireView().findViewById(R.id.uiDialogBaseCancel)
/**
 * Dialog-wide title and message, separate from the per-option texts below.
 */
val Fragment.uiContactDialogTitle: TextView get() = requireView().findViewById(R.id.uiContactDialogTitle)
val Fragment.uiContactDialogMessage: TextView get() = requireView().findViewById(R.id.uiContactDialogMessage)
/**
 * Container of the phone option; its title and description are the next two properties.
 */
val Fragment.contactByPhoneLayout: LinearLayout get() = requireView().findViewById(R.id.contactByPhoneLayout)
val Fragment.uiContactDialogByPhoneTitle: TextView get() = requireView().findViewById(R.id.uiContactDialogByPhoneTitle)
val Fragment.uiContactDialogByPhoneDescription: TextView get() = requireView().findViewById(R.id.uiContactDialogByPhoneDescription)
/**
 * Container of the e-mail option, paired with the two text properties after it.
 */
val Fragment.contactByEmailLayout: LinearLayout get() = requireView().findViewById(R.id.contactByEmailLayout)
val Fragment.uiContactDialogByEmailTitle: TextView get() = requireView().findViewById(R.id.uiContactDialogByEmailTitle)
val Fragment.uiContactDialogByEmailDescription: TextView get() = requireView().findViewById(R.id.uiContactDialogByEmailDescription)
