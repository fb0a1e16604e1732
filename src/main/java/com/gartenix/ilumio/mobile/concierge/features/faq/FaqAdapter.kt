/*
 * Shows a list of FAQ rows, each with a question and an HTML answer that expands and collapses
 * when the row is tapped. Open or closed state lives in the mutable `isAnswerVisible` of each
 * `FaqItem`, not in the view holder. This lets a recycled holder restore the right state on bind
 * without animating. A tap flips that flag and then animates both the answer's height and the
 * question's `TransitionDrawable` background, so the two stay in step.
 */
package com.gartenix.ilumio.mobile.concierge.features.faq

import android.graphics.drawable.TransitionDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.adapter.BaseAdapter
import kotlinx.android.synthetic.main.view_faq_item.view.*

class FaqAdapter : BaseAdapter<FaqAdapter.FaqItemViewHolder, FaqItem>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqItemViewHolder {
        LayoutInflater.from(parent.context)
                .inflate(R.layout.view_faq_item, parent, false)
                .also {
                    return FaqItemViewHolder(it)
                }
    }

    override fun onBindViewHolder(holder: FaqItemViewHolder, position: Int) {
        // The separator shows only on the final row, e.g. with 5 items, position 4 gives 4 + 1 ==
        // 5.
        holder.bind(items[position], items.size == position + 1)
    }

    inner class FaqItemViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        fun bind(item: FaqItem, isLast: Boolean) {
            with(view) {
                faqItemQuestion.text = item.question
                faqItemAnswer.loadRawHtml(item.answerHtml)
                    faqItemAnswer.setBackgroundColor(ContextCompat.getColor(view.context, R.color.alabaster))
                lastItemSeparator.visibility = if (isLast) View.VISIBLE else View.GONE
                (faqItemQuestion.background as TransitionDrawable).let {
                    it.resetTransition()
                    if (item.isAnswerVisible) it.startTransition(0)
                }
                setAnswerVisibility(this, item)

                // The listener is replaced on every bind, so it always toggles the item currently
                // shown by this holder.
                setOnClickListener {
                    item.isAnswerVisible = !item.isAnswerVisible
                    setAnswerVisibility(this, item, true)
                }
            }
        }

        /**
         * Without `animateBackground` the answer's visibility is set at once and the background is
         * left as is. That path is used on bind, where `bind` has already set the background.
         */
        fun setAnswerVisibility(targetView: View, item: FaqItem, animateBackground: Boolean = false) {
            if (animateBackground) {
                val background = targetView.faqItemQuestion.background as TransitionDrawable
                if (item.isAnswerVisible) {
                    targetView.faqItemAnswer.let {
                        expandWithAnimation(it)
                    }
                    background.startTransition(200)
                } else {
                    targetView.faqItemAnswer.let {
                        collapseWithAnimation(it)
                    }
                    background.reverseTransition(200)
                }
            } else {
                targetView.faqItemAnswer.visibility = if (item.isAnswerVisible) View.VISIBLE else View.GONE
            }
        }

        private fun expandWithAnimation(view: View) {
            val parent = view.parent as View
            // Measures at the parent's inner width with unbounded height to learn the answer's
            // full wrapped height while it is still hidden.
            view.measure(
                    View.MeasureSpec.makeMeasureSpec(parent.width - parent.paddingLeft - parent.paddingRight, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            val height = view.measuredHeight

            // The height starts at 0 before the answer becomes visible, so it grows from nothing
            // instead of flashing at full size.
            view.layoutParams.height = 0
            view.visibility = View.VISIBLE

            val expandAnimation = object : Animation() {
                override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                    view.layoutParams.height =
                            if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT
                            else {
                                // For example, a height of 300 at interpolated time 0.5 gives 150.
                                val heightPart = height * interpolatedTime
                                heightPart.toInt()
                            }
                    view.requestLayout()
                }
            }
            // The duration is the height in dp used as milliseconds, e.g. 300 px at density 2
            // lasts 150 ms.
            expandAnimation.duration = (height / view.context.resources.displayMetrics.density).toLong()
            view.startAnimation(expandAnimation)
        }

        private fun collapseWithAnimation(view: View) {
            // This reuses the height from the last measure or layout pass, so the answer is
            // expected to be laid out and visible when it collapses.
            val height = view.measuredHeight
            val collapseAnimation = object : Animation() {
                override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                    if (interpolatedTime == 1f) {
                        // At the end the height goes back to `WRAP_CONTENT` while the view is
                        // `GONE`, so the next expand measures it fresh.
                        view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        view.visibility = View.GONE
                    } else {
                        val heightPart = height * interpolatedTime
                        // For example, a height of 300 at 0.25 gives 300 - 75 = 225.
                        view.layoutParams.height = height - heightPart.toInt()
                        view.requestLayout()
                    }
                }
            }
            collapseAnimation.duration = (height / view.context.resources.displayMetrics.density).toLong()
            view.startAnimation(collapseAnimation)
        }
    }
}
