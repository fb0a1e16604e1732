/*
 * Shows a row of tappable text options, one per shop payment method, and reports the chosen method
 * to a callback. setPaymentMethods stores the list and callback, picks the first selection and
 * builds the row. The selection property's setter fires the callback on each non-null assignment.
 * Every selection rebuilds all option views, so the bold style and selected state follow it.
 */
package com.gartenix.ilumio.mobile.concierge.view.payment

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.data.database.model.shop.ShopPaymentMethods
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopPaymentMethod

class HorizontalPaymentMethodPicker @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    
    private val fontSize: Float = context.resources.getDimension(R.dimen.horizontal_payment_type_size)
    private val colorsState: ColorStateList? = ContextCompat.getColorStateList(context, R.color.horizontal_payment_picker_text)

    /**
     * Tapping the option that is already selected assigns it again, so the callback fires again.
     */
    private var selectedPaymentMethod: ShopPaymentMethod? = null
        set(value) {
            field = value
            if (value != null) {
                onPaymentOptionPicked(value)
            }
        }

    private lateinit var onPaymentOptionPicked: (ShopPaymentMethod) -> Unit
    private lateinit var availablePaymentMethods: ShopPaymentMethods

    init {
        LayoutInflater.from(context).inflate(R.layout.view_horizontal_payment_method, this, true)        
    }

    fun setPaymentMethods(
            paymentMethods: ShopPaymentMethods, selectedPaymentId: Int,
            onPaymentOptionPicked: (ShopPaymentMethod) -> Unit
    ) {
        // With an empty list the picker is hidden, and any methods, callback and views stored
        // earlier stay as they were.
        if (paymentMethods.isNotEmpty()) {
            visibility = View.VISIBLE
            // Must be assigned before the selection below, since the setter invokes this lateinit
            // callback and would throw if it were still unset.
            this.onPaymentOptionPicked = onPaymentOptionPicked
            this.availablePaymentMethods = paymentMethods

            // Example: ids 3, 7 and 9 with selectedPaymentId 7 select the second method; an id of
            // 99 matches none and falls back to the first.
            selectedPaymentMethod = availablePaymentMethods.find {
                it.serverId == selectedPaymentId
            } ?: paymentMethods[0]
            generateView()
        } else {
            visibility = View.GONE
        }
    }

    private fun generateView() {
        // The container is emptied and refilled on each call, so it never keeps options from an
        // earlier build.
        findViewById<LinearLayout>(R.id.methodsContainer).removeAllViews()
        availablePaymentMethods.forEachIndexed { index, method ->
            val isSelected = selectedPaymentMethod != null && selectedPaymentMethod!!.serverId == method.serverId
            findViewById<LinearLayout>(R.id.methodsContainer).addView(createOptionView(method, isSelected, index == 0))
        }
    }

    private fun createOptionView(
            shopPaymentMethod: ShopPaymentMethod,
            isSelected: Boolean,
            isFirst: Boolean
    ) : TextView {
        return TextView(context).apply {
            this.isSelected = isSelected
            setTextColor(colorsState)
            text = MultiLang.getValue(shopPaymentMethod.name)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
            // Keeps the current typeface family and only switches between bold and normal style.
            setTypeface(typeface, if (isSelected) {
                Typeface.BOLD
            } else {
                Typeface.NORMAL
            })

            val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            // Only options after the first get a left margin, so the row starts flush with the
            // container.
            val margin = if (isFirst) 0 else getMarginPx(context)
            params.setMargins(margin, 0, 0, 0)
            layoutParams = params

            setOnClickListener {
                selectedPaymentMethod = shopPaymentMethod
                generateView()
            }
        }
    }

    private fun getMarginPx(context: Context):Int {
        return context.resources.getDimension(R.dimen.horizontal_payment_left_right_margin).toInt()
    }
}
