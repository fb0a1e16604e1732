/*
 * Builds a button whose text color and normal/pressed background come from one of three preset
 * styles chosen by an integer XML attribute. Construction reads that attribute, maps it through
 * byEnumValue and hands the result to applyStyle. applyStyle builds a pressed-state background and
 * sets the text color, except for the special style, which keeps the inherited look.
 */
package com.gartenix.ilumio.mobile.concierge.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.gartenix.ilumio.mobile.concierge.utils.DrawableUtils

class Button @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                       defStyleAttr: Int = 0)
    : AppCompatButton(context, attrs, defStyleAttr) {

    init {
        initFromAttrs(context, attrs, 0)
    }

    fun initFromAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {

        val params = context.theme.obtainStyledAttributes(attrs,
                R.styleable.Button, defStyleAttr, 0)
        // lateinit because it is assigned inside try; if reading throws, finally still recycles
        // and the exception propagates before applyStyle runs.
        lateinit var buttonStyle: ButtonStyle
        try {
            // A missing attribute yields 0, which maps to primary.
            val style = params.getInt(R.styleable.Button_button_style, 0)
            buttonStyle = ButtonStyle.byEnumValue(style)
        } finally {
            params.recycle()
        }
        applyStyle(buttonStyle)
    }

    fun applyStyle(buttonStyle: ButtonStyle) {
        // ButtonStyle is not a data class, so this compares references: only the shared special
        // instance is skipped, while a new ButtonStyle with identical values is applied.
        if (buttonStyle == ButtonStyle.special) return

        val bkg = DrawableUtils.DrawableSelectorBuilder(ContextCompat.getDrawable(context, buttonStyle.normalDrawable))
                .setPressed(ContextCompat.getDrawable(context, buttonStyle.pressedDrawable))
                .build()

        background = bkg
        setTextColor(ContextCompat.getColor(context, buttonStyle.textColor))
    }

    class ButtonStyle(val textColor: Int, val normalDrawable: Int, val pressedDrawable: Int) {

        companion object {

            val primary = ButtonStyle(
                    R.color.button_primary_text,
                    R.drawable.button_primary_background,
                    R.drawable.button_primary_background_pressed
            )

            val secondary = ButtonStyle(
                    R.color.button_secondary_text,
                    R.drawable.button_secondary_background,
                    R.drawable.button_secondary_background_pressed
            )

            val special = ButtonStyle(
                    R.color.button_primary_text,
                    R.drawable.button_primary_background,
                    R.drawable.button_primary_background_pressed
            )

            /**
             * Example: 0 gives primary, 1 gives secondary, and 2 or -1 both fall through to
             * special.
             */
            fun byEnumValue(enumValue: Int): ButtonStyle {
                return when (enumValue) {
                    0 -> primary
                    1 -> secondary
                    else -> special
                }
            }
        }
    }
}
