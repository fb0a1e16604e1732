/*
 * Kotlin extensions that let any possibly-null FragmentActivity show one of three dialogs: a
 * confirm dialog, a contact-choice dialog or a checkbox dialog. Each function follows the same
 * path. It returns quietly when the receiver is null or finishing, builds the dialog through its
 * newInstance factory with the caller's texts and callbacks, sets cancelability, then shows the
 * dialog through the activity's supportFragmentManager. All three use the BaseDialog class name as
 * the fragment tag, so they share one tag.
 */
package com.gartenix.ilumio.mobile.concierge.ui.extensions

import androidx.annotation.DrawableRes
import androidx.fragment.app.FragmentActivity

import com.gartenix.ilumio.mobile.concierge.ui.dialogs.BaseDialog
import com.gartenix.ilumio.mobile.concierge.ui.dialogs.CheckboxDialog
import com.gartenix.ilumio.mobile.concierge.ui.dialogs.ConfirmDialog
import com.gartenix.ilumio.mobile.concierge.ui.dialogs.ContactInfoDialog

fun FragmentActivity?.showConfirmDialog(
    message: String,
    title: String? = null,
    buttonOkText: String? = null,
    showOkButton: Boolean? = null,
    onOkClicked: (() -> Unit)? = null,
    onCloseClicked: (() -> Unit)? = null,
    @DrawableRes drawable: Int? = null,
    isCancelable: Boolean = true
) {
    // A null receiver or a finishing activity ends the call with nothing shown and no callback
    // invoked.
    this ?: return
    if (isFinishing) {
        return
    }

    val dialog = ConfirmDialog.newInstance(
        message = message,
        title = title,
        buttonOkText = buttonOkText,
        showOkButton = showOkButton,
        onOkClicked = onOkClicked,
        onCloseClicked = onCloseClicked,
        icon = drawable
    )
    // This is set after construction because cancelability is a DialogFragment property, not a
    // factory argument. When true, a back press or an outside tap dismisses the dialog.
    dialog.isCancelable = isCancelable
    dialog.show(supportFragmentManager, BaseDialog::class.java.name)
}

fun FragmentActivity?.showContactDialog(
    title: String,
    description: String,
    phoneOptionTitle: String,
    emailOptionTitle: String,
    phoneOptionsDescription: String,
    emailOptionsDescription: String,
    onContactByEmail: (() -> Unit)? = null,
    onContactByPhone: (() -> Unit)? = null,
    onCancelled: (() -> Unit)? = null
) {
    this ?: return
    if (isFinishing) {
        return
    }

    val dialog = ContactInfoDialog.newInstance(
        title = title,
        description = description,
        phoneOptionTitle = phoneOptionTitle,
        emailOptionTitle = emailOptionTitle,
        phoneOptionsDescription = phoneOptionsDescription,
        emailOptionsDescription = emailOptionsDescription,
        onContactByEmailCLicked = onContactByEmail,
        onContactByPhoneClicked = onContactByPhone,
        onCancelled = onCancelled
    )
    // This dialog is always non-cancelable, whatever the caller wants, so a back press or an
    // outside tap never closes it.
    dialog.isCancelable = false
    dialog.show(supportFragmentManager, BaseDialog::class.java.name)
}

fun FragmentActivity?.showCheckBoxDialog(
    title: String,
    description: String,
    checkBoxText: String,
    onConfirmed: (() -> Unit)? = null,
    onCanceled: (() -> Unit)? = null,
    isCancelable: Boolean = true
) {
    this ?: return
    if (isFinishing) {
        return
    }

    val dialog = CheckboxDialog.newInstance(
        title = title,
        description = description,
        confirm = checkBoxText,
        onConfirmed = onConfirmed,
        onCanceled = onCanceled
    )
    dialog.isCancelable = isCancelable
    dialog.show(supportFragmentManager, BaseDialog::class.java.name)
}
