/*
 * Shows one instant advert in a fixed, non-cancelable dialog with a scratch-off image. newInstance
 * stores the model as a Serializable argument, onCreate reads it back, and onViewCreated fills the
 * title and body in the current language, logs that the title was shown, and loads a random image
 * into the ScratchImageView with Glide. The reveal listener is attached only once that image is
 * ready, so scratch progress can be reported only after a successful load. onStart sizes the
 * window, and the companion flag isDisplayed is set in onResume and cleared in onDismiss, so it is
 * shared by all instances.
 */
package com.gartenix.ilumio.mobile.concierge.features.instant_advert

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.gartenix.ilumio.mobile.concierge.R
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.InstantAdvertMessageModel
import com.gartenix.ilumio.mobile.concierge.di.Singleton
import com.gartenix.ilumio.mobile.concierge.utils.HtmlUtils
import com.gartenix.ilumio.mobile.concierge.utils.LanguageUtils
import com.gartenix.ilumio.mobile.concierge.utils.ViewUtils
import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog
import com.gartenix.ilumio.mobile.concierge.view.scratch_view.ScratchImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class InstantAdvertDialogFragment : DialogFragment() {

    private var instantAdvert: InstantAdvertMessageModel? = null
    /**
     * Read once when the fragment is constructed. It controls both hiding the footer in
     * onViewCreated and showing it again after a reveal.
     */
    private val showFooter = HotelSettingsHelper.getInstance().showInstantAdvertFooter()

    private val analyticsService: AnalyticsServiceAdapter = Singleton.analyticsService()

    // Reports the reveal and shows the footer once most of the image is scratched off
    private val revealListener = object : ScratchImageView.IRevealListener {
        // One-shot latch for each fragment. With progress 0.6, then 0.8, then 0.9, only the 0.8
        // update reports the reveal and touches the footer.
        private var revealReported = false

        override fun onRevealed(tv: ScratchImageView?) {}

        override fun onRevealPercentChangedListener(siv: ScratchImageView?, percent: Float) {
            // This is a strict comparison, so progress of exactly 0.75 does not count as revealed.
            if (percent > 0.75 && !revealReported) {
                revealReported = true
                analyticsService.offersTitleRevealed(instantAdvert?.getTitle()?.getValue(LanguageUtils.getCurrentLanguage()))

                // The analytics event above is still sent when the footer is disabled. This return
                // skips only the footer update, so the footer hidden in onViewCreated stays
                // hidden.
                if (!showFooter) return

                requireView().findViewById<TextView>(R.id.scratched_info)?.text = getString(R.string.scratched_image_info)
                requireView()?.findViewById<TextView>(R.id.scratched_info)?.let {
                    ViewUtils.showIfElseInvisible(it, it.text.isNotEmpty() && showFooter)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Disabling back button
        dialog?.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK && (event == null || event.action != KeyEvent.ACTION_DOWN)
        })
        // Companion-level, so the value reflects the most recent resume or dismiss of any
        // instance.
        isDisplayed = true
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        isDisplayed = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the argument is missing, instantAdvert stays null and onViewCreated skips all
        // content. A value of another type makes the cast throw.
        arguments?.getSerializable(INSTANT_ADVERT_MESSAGE_MODEL_KEY)?.let {
            instantAdvert = it as InstantAdvertMessageModel
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_fragment_instant_advert, container, false)
    }

    override fun onStart() {
        super.onStart()

        // The window exists only once the dialog is created, so sizing is done here. Each
        // dimension is 85% of the screen, so a 1080x1920 display gives 918x1632.
        dialog?.window?.let { window ->
            val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
            val height = (resources.displayMetrics.heightPixels * 0.85).toInt()

            window.setLayout(width, height)
        }

        // Set the background to transparent
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // GONE removes the footer's space from the layout. The reveal listener may later make it
        // visible only when showFooter is true.
        if (!showFooter) {
            requireView().findViewById<TextView>(R.id.scratched_info).visibility = View.GONE
        }

        requireView().findViewById<TextView>(R.id.close_button).setOnClickListener { dismiss() }

        // Everything below runs only when the arguments carried a model. It repeats each time the
        // view is recreated, which also resends the shown event.
        instantAdvert?.let { instantAdvertMessageModel ->
            val title = instantAdvertMessageModel.title.getValue(LanguageUtils.getCurrentLanguage())
            val body = instantAdvertMessageModel.body.getValue(LanguageUtils.getCurrentLanguage())

            analyticsService.offersTitleShown(title)

            requireView().findViewById<TextView>(R.id.scratch_body).text = HtmlUtils.parseHtml(body)
            requireView().findViewById<TextView>(R.id.scratch_title).text = HtmlUtils.parseHtml(title)

            // Loading is asynchronous. Both callbacks return false, so Glide still delivers the
            // result to the ScratchImageView target itself.
            Glide.with(this)
                .load(instantAdvertMessageModel.getRandomImageUrl())
                .listener(object : RequestListener<Drawable> {
                    // On failure the spinner becomes INVISIBLE and keeps its space. No reveal
                    // listener is attached, so a reveal can never be reported.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        requireView().findViewById<ProgressBar>(R.id.progress)?.let {
                            it.visibility = View.INVISIBLE
                        }
                        return false
                    }

                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        requireView().findViewById<ProgressBar>(R.id.progress)?.let {
                            it.visibility = View.GONE
                        }

                        // Attaching the listener here ensures scratch progress is measured only
                        // over a loaded image.
                        requireView().findViewById<ScratchImageView?>(R.id.scratch_image_view)?.let {
                            it.setRevealListener(revealListener)
                        }

                        return false
                    }
                })
                .into(requireView().findViewById<ScratchImageView>(R.id.scratch_image_view))
        }
    }

    companion object {
        val TAG = Dialog::class.java.name.toString()

        const val INSTANT_ADVERT_MESSAGE_MODEL_KEY = "InstantAdvertMessageModelKey"

        var isDisplayed: Boolean = false

        /**
         * isCancelable is false, so touches outside the dialog do not close it. The close button
         * calls dismiss() instead.
         */
        fun newInstance(instantAdvert: InstantAdvertMessageModel): InstantAdvertDialogFragment {
            return InstantAdvertDialogFragment().apply {
                isCancelable = false
                arguments = Bundle().apply {
                    putSerializable(INSTANT_ADVERT_MESSAGE_MODEL_KEY, instantAdvert)
                }
            }
        }
    }
}
