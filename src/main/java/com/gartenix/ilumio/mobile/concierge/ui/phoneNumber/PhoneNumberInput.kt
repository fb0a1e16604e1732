/*
 * Wraps an inflated phone-number layout in a ConstraintLayout and exposes its text field,
 * validation hint and prefix label through small accessor methods. Each method looks its child
 * view up by id on every call, so the inflated layout must contain all of those ids. The editor
 * listener reads the current field text only when the keyboard's Done action fires.
 */
package com.gartenix.ilumio.mobile.concierge.ui.phoneNumber

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.gartenix.ilumio.mobile.concierge.ui.R

class PhoneNumberInput @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_phone_number_input, this, true)
    }

    fun getInputValue(): String {
        return findViewById<EditText>(R.id.uiReferPhoneInput).text.toString()
    }

    fun showHint() {
        findViewById<TextView>(R.id.uiPhoneInputValidationHint).visibility = View.VISIBLE
    }

    fun hideHint() {
        // INVISIBLE rather than GONE keeps the hint's space reserved, so the surrounding layout
        // does not shift when the hint toggles.
        findViewById<TextView>(R.id.uiPhoneInputValidationHint).visibility = View.INVISIBLE
    }

    fun setPhoneNumber(phoneNumber: String) {
        findViewById<EditText>(R.id.uiReferPhoneInput).setText(phoneNumber)
    }

    fun onEditorActionListener(actionClicked: (input: String) -> Unit) {
        findViewById<EditText>(R.id.uiReferPhoneInput)
                .setOnEditorActionListener { _, actionId, _ ->
                    when (actionId) {
                        EditorInfo.IME_ACTION_DONE -> {
                            actionClicked(getInputValue())
                            // Returning true marks Done as handled; any other action returns false
                            // so the default handling still runs.
                            return@setOnEditorActionListener true
                        }
                        else -> return@setOnEditorActionListener false
                    }
                }
    }

    /**
     * The argument is a color resource id resolved through ContextCompat.getColor, not an ARGB
     * value.
     */
    fun setPrefixTextColor(color: Int) {
        findViewById<TextView>(R.id.uiPhoneNumberPrefix).setTextColor(
                ContextCompat.getColor(
                        context,
                        color
                )
        )
    }
}
