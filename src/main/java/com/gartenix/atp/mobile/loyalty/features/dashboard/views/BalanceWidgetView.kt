/*
 * Renders a loyalty balance widget, built from one BalanceWidgetData: a tinted progress bar, a
 * percentage label inside a ringed circle, a spent-value caption and a next-tier label. The
 * three-argument constructor, which the other two reach, inflates the layout into this frame, so
 * each setter can find its children under balance_widget_view. setData is the only public entry;
 * it makes the container visible and then calls the private setters in turn. Each setter looks its
 * views up again instead of caching them.
 */
package com.gartenix.atp.mobile.loyalty.features.dashboard.views

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.gartenix.atp.mobile.loyalty.R
import com.gartenix.atp.mobile.loyalty.data.local.balanceWidget.model.BalanceWidgetData
import com.gartenix.ilumio.mobile.concierge.ui.extensions.setTextWithVisibility
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

class BalanceWidgetView : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflating with this as the root attaches the layout's views as children of the frame,
        // and every lookup below depends on this having run.
        inflate(context, R.layout.view_balance_progress_bar, this)
    }

    companion object {
        /**
         * Only the decimal separator is overridden; the grouping separator still comes from the
         * default locale's symbols.
         */
        private val DECIMAL_SEPARATOR_SYMBOL =
            DecimalFormatSymbols().apply { decimalSeparator = ',' }
        /**
         * The pattern gives a leading space, thousands grouping, no fraction digits and a literal
         * percent sign, with half-even rounding, so 45.6 formats as " 46%" and 1234 as " 1,234%"
         * under a locale that groups with a comma.
         */
        private val PERCENTAGE_FORMAT = DecimalFormat(" #,##0'%'", DECIMAL_SEPARATOR_SYMBOL)
    }

    fun setData(data: BalanceWidgetData) {
        findViewById<ConstraintLayout>(R.id.balance_widget_view).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.balance_widget_view)
            .findViewById<TextView>(R.id.balance_widget_title).text = data.balanceWidgetName
        setColorOfCurrentTier(data.color)
        // A null next-tier colour falls back to the resource-based default of
        // setColorOfNextTier.
        data.nextTierColor?.let { setColorOfNextTier(it) } ?: setColorOfNextTier()
        setProgressPercentage(data.currentPercentage)
        setSpentValue(data.currentValue)
        setNextTierName(data.nextTierName)
    }

    /**
     * Applies the tier colour to the bar's progress layer, the circle's stroke and the percentage
     * text. SRC mode paints the filter colour over the layer's pixels outright, so the drawable's
     * own colour is replaced rather than blended. The stroke is set to width 8 in pixels, and only
     * when that layer is a GradientDrawable; any other layer type is left unchanged by the safe
     * cast.
     */
    private fun setColorOfCurrentTier(progressColor: Int) {
        (findViewById<ConstraintLayout>(R.id.balance_widget_view)
            .findViewById<ProgressBar>(R.id.pb_balance_progress_bar)
            .progressDrawable as LayerDrawable)
            .findDrawableByLayerId(R.id.pb_progress)
            .setColorFilter(
                progressColor,
                PorterDuff.Mode.SRC
            )

        ((findViewById<ConstraintLayout>(R.id.balance_widget_view)
            .findViewById<ImageView>(R.id.progress_balance_percentage_circle)
            .drawable as LayerDrawable)
            .findDrawableByLayerId(R.id.balance_progress_bar_circle_stroke) as? GradientDrawable)
            ?.setStroke(8, progressColor)

        findViewById<ConstraintLayout>(R.id.balance_widget_view)
            .findViewById<TextView>(R.id.progress_balance_percentage)
            .setTextColor(progressColor)
    }

    /**
     * The default argument is evaluated on each call that omits it, so the colour is read from the
     * resources at that moment. The chosen colour tints the bar's background layer with the same
     * SRC replacement and is also used for the next-tier label.
     */
    private fun setColorOfNextTier(
        nextTierColor: Int = ResourcesCompat.getColor(
            findViewById<ConstraintLayout>(R.id.balance_widget_view).context.resources,
            R.color.atlantis_very_light_grey,
            null
        )
    ) {
        (findViewById<ConstraintLayout>(R.id.balance_widget_view)
            .findViewById<ProgressBar>(R.id.pb_balance_progress_bar)
            .progressDrawable as LayerDrawable)
            .findDrawableByLayerId(R.id.pb_background)
            .setColorFilter(
                nextTierColor,
                PorterDuff.Mode.SRC
            )

        findViewById<ConstraintLayout>(R.id.balance_widget_view)
            .findViewById<TextView>(R.id.tv_progress_bar_next_tier)
            .setTextColor(nextTierColor)
    }

    private fun setProgressPercentage(percentage: BigDecimal) {
        // The bar gets the truncated integer, so 45.6 sets progress 45, and ProgressBar clamps the
        // value into its min..max range.
        findViewById<ConstraintLayout>(R.id.balance_widget_view)
            .findViewById<ProgressBar>(R.id.pb_balance_progress_bar)
            .progress = percentage.toInt()

        // The label is rounded by PERCENTAGE_FORMAT instead, so the same 45.6 shows " 46%".
        findViewById<ConstraintLayout>(R.id.balance_widget_view)
            .findViewById<TextView>(R.id.progress_balance_percentage)
            .text = PERCENTAGE_FORMAT.format(percentage)
    }

    /**
     * value fills the argument of the progress_inside_text string resource, resolved through the
     * container's context.
     */
    private fun setSpentValue(value: String) {
        findViewById<ConstraintLayout>(R.id.balance_widget_view)
            .findViewById<TextView>(R.id.tv_progress_inside_text).text = findViewById<ConstraintLayout>(R.id.balance_widget_view)
            .context.getString(
                R.string.progress_inside_text,
                value
            )
    }

    /**
     * Upper-casing uses the default locale, and a null name is passed on to setTextWithVisibility
     * as null.
     */
    private fun setNextTierName(value: String?) {
        findViewById<ConstraintLayout>(R.id.balance_widget_view)
            .findViewById<TextView>(R.id.tv_progress_bar_next_tier).setTextWithVisibility(value?.toUpperCase())
    }
}
