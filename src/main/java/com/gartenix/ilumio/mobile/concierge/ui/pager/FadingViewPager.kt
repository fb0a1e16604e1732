/*
 * A right-to-left aware ViewPager laid out as a carousel: neighbouring pages show in the padded
 * sides and shrink and fade with their distance from the centre. setContentProvider does the whole
 * setup in one call. It sets padding, margin and transformer, then adds a listener that passes
 * each selected position to the provider, then sets a FadingAdapter built from that provider. The
 * provider supplies the fragments and the page count.
 */
package com.gartenix.ilumio.mobile.concierge.ui.pager

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.gartenix.ilumio.mobile.concierge.ui.R
import com.gartenix.ilumio.mobile.concierge.ui.pager.adapter.FadingAdapter
import com.duolingo.open.rtlviewpager.RtlViewPager

class FadingViewPager : RtlViewPager {

    interface FadingContentProvider {
        fun getItem(position: Int): Fragment
        fun getCount(): Int
        fun onPageChanged(position: Int)
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    companion object {
        private const val SCALE_RATIO = 1.3f
        private const val MIN_SCALE = 0.35f
        private const val MIN_ALPHA = 0.5f
    }

    private var mListener: OnPageChangeListener? = null
    private var mProvider: FadingContentProvider? = null
    private var mActualPosition = -1

    fun setContentProvider(fragmentManager: FragmentManager, provider: FadingContentProvider) {
        mProvider = provider
        val horizontalPadding = resources.getDimension(R.dimen.viewpager_carousel_horizontal_padding).toInt()
        val margin = resources.getDimension(R.dimen.viewpager_carousel_margin).toInt()
        // A limit equal to the page count keeps every page alive offscreen, so the transformer can
        // style all of them.
        offscreenPageLimit = provider.getCount()
        // With clipping turned off, pages inside the padding are still drawn, which lets the
        // neighbouring pages show at the sides.
        clipToPadding = false
        setPadding(horizontalPadding, 0, horizontalPadding, 0)
        pageMargin = margin
        setPageTransformer(
            false,
            FadeTransformer(horizontalPadding.toFloat(), MIN_SCALE, MIN_ALPHA)
        )
        // Removes the listener from any earlier call, so repeated setup does not pass each
        // selection to the provider twice.
        mListener?.let { removeOnPageChangeListener(it) }
        mListener = object : OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                if (mActualPosition != position) {
                    mActualPosition = position
                }
                mProvider?.onPageChanged(position)
            }
        }
        addOnPageChangeListener(mListener!!)
        adapter = FadingAdapter(fragmentManager, provider)
    }

    /**
     * True only once setContentProvider has run, because that call sets both values.
     */
    fun hasAdapter(): Boolean =
        adapter != null && mProvider != null

    private inner class FadeTransformer(
        private val horizontalPadding: Float,
        private val minScale: Float,
        private val minAlpha: Float
    ) : PageTransformer {

        override fun transformPage(page: View, position: Float) {
            // Computed once, from the first measured page. The side padding moves the centred page
            // to position padding/width instead of 0.
            if (offset == 0f && page.measuredWidth > 0) {
                offset = horizontalPadding / page.measuredWidth
            }
            // For example, padding 40 and width 400 give an offset of 0.1. A page at position 0.3
            // is then 0.2 away, so its scale is 1 − 0.26 = 0.74 and its alpha is 0.8. A page a
            // full width away drops to the floors of 0.35 scale and 0.5 alpha.
            val scale = Math.max(
                minScale,
                1 - Math.abs(position - offset) * SCALE_RATIO
            )
            page.scaleX = scale
            page.scaleY = scale
            page.alpha = Math.max(minAlpha, 1 - Math.abs(position - offset))
        }

        private var offset: Float = 0f
    }
}
