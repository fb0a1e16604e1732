/*
 * Provides a voice-search box: a layout with a mic button and an optional text box, wired to a
 * SpeechToTextDelegate that checks the microphone permission, drives the platform SpeechRecognizer
 * and switches audio mode. The mic's selected state doubles as the recording flag. Entering audio
 * mode selects the mic and starts any per-view animations, and leaving it clears both. Recognized
 * text goes into the text box, or into a toast when the layout has none. The delegate is created
 * in onAttachedToWindow and disposed in onDetachedFromWindow, so mic clicks depend on the view
 * being attached.
 */
package com.gartenix.ilumio.mobile.concierge.ui.stt

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.gartenix.ilumio.mobile.concierge.ui.R
import com.gartenix.ilumio.mobile.concierge.utils.viewId
import com.gartenix.ilumio.mobile.concierge.utils.viewIdNullable

class SpeechToText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * The mic id must exist in every layout given to setLayout, because setLayout registers the
     * start/cancel click on it.
     */
    private val mic: View by viewId { R.id.speech_to_text_start_stop_button }
    /**
     * Nullable because a layout may omit the text box; every use goes through a safe call.
     */
    private val textBox: TextView? by viewIdNullable { R.id.speech_to_text_text_box }

    /**
     * These are parallel arrays set by addAnimations, so the animation at index i belongs to the
     * view id at index i. Both stay null until then, and audio mode then animates nothing.
     */
    private var animatedViewIds: Array<Int>? = null
    private var animations: Array<Int>? = null

    private lateinit var speechToTextDelegate: SpeechToTextDelegate

    private val speechToTextView = object : SpeechToTextDelegate.SpeechToTextView {
        override fun enterAudioMode() {
            mic.isSelected = true
            // findViewById searches this view's children, so each registered id must belong to the
            // currently inflated layout.
            animatedViewIds?.forEachIndexed { i, id ->
                findViewById<View>(id).run {
                    animations?.get(i)?.let { animationId ->
                        startAnimation(
                            AnimationUtils.loadAnimation(
                                context,
                                animationId
                            )
                        )
                    }
                }
            }
        }

        override fun exitAudioMode() {
            mic.isSelected = false
            animatedViewIds?.forEachIndexed { i, id ->
                findViewById<View>(id).run {
                    // The animation id is only checked for presence, and any view with an entry
                    // has its running animation cleared.
                    animations?.get(i)?.let { animationId ->
                        clearAnimation()
                    }
                }
            }
        }
    }

    private val recognitionListener = object : SpeechToTextDelegate.EmptyRecognitionListener() {
        override fun onResults(results: Bundle?) {
            // Takes the first hypothesis in the results list. A missing bundle or a missing list
            // falls back to an empty string.
            val text = results?.getStringArrayList(
                SpeechRecognizer.RESULTS_RECOGNITION
            )?.get(0) ?: ""
            textBox?.let {
                it.text = text
            } ?: run {
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private val speechToTextRecognitionListener =
        SpeechToTextDelegate.SpeechToTextRecognitionListener(
            recognitionListener,
            speechToTextView
        )

    init {
        // Reads the optional hint and layout attributes, falling back to R.layout.search_box. The
        // typed array is recycled before setLayout inflates anything, and a hint of 0 means none
        // was given.
        context.obtainStyledAttributes(attrs, R.styleable.SpeechToText).apply {
            val hint = getResourceId(R.styleable.SpeechToText_hint, 0)
            val layout = getResourceId(R.styleable.SpeechToText_layout, R.layout.search_box)
            recycle()
            setLayout(layout)
            if (hint != 0) setHint(hint)
        }

        // Autofill flags exist only from API 26. This setting keeps the text box and its
        // descendants out of autofill.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            textBox?.importantForAutofill = IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        }
    }

    fun getText(): String = textBox?.text?.toString() ?: ""

    /**
     * Mismatched lengths are rejected because the audio-mode callbacks pair ids with animations by
     * index.
     */
    fun addAnimations(viewIds: Array<Int>, anims: Array<Int>) {
        if (viewIds.size != anims.size) {
            throw IllegalArgumentException("Each view must have its own animation.")
        }
        animatedViewIds = viewIds
        animations = anims
    }

    /**
     * Removing the existing children first means repeated calls swap layouts rather than stacking
     * them. Re-inflating also rebinds the mic to start or cancel, replacing any listener set
     * through setOnClickListener.
     */
    fun setLayout(@LayoutRes layout: Int) {
        removeAllViews()
        inflate(context, layout, this)
        mic.setOnClickListener {
            startCancelVoiceRecognition()
        }
    }

    fun setSearchActionListener(searchAction: () -> Unit) {
        textBox?.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    searchAction()
                    return@setOnEditorActionListener true
                }
                else -> return@setOnEditorActionListener false
            }
        }
    }

    /**
     * The mic's selected flag, set by enterAudioMode, decides the toggle. If it is selected, the
     * session is cancelled; otherwise the delegate either starts listening or only asks for
     * permission.
     */
    private fun startCancelVoiceRecognition() {
        if (mic.isSelected) {
            speechToTextDelegate.cancel()
        } else {
            speechToTextDelegate.start(speechToTextRecognitionListener)
        }
    }

    fun setHint(hint: String) {
        textBox?.hint = hint
    }

    fun setHint(@StringRes stringId: Int) {
        val hint = resources.getString(stringId)
        setHint(hint)
    }

    /**
     * Routes outer clicks to the mic and the text box instead of the frame. This replaces the
     * mic's start/cancel handler until setLayout runs again.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        mic.setOnClickListener(l)
        textBox?.setOnClickListener(l)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The permission request needs an Activity, so one ContextWrapper level is unwrapped when
        // the view's context is not itself an Activity.
        val activity = this.context as? Activity ?: (this.context as ContextWrapper).baseContext as Activity
        // A new recognizer is created on every attach and destroyed by dispose on detach.
        val service = SpeechRecognitionServiceImpl(SpeechRecognizer.createSpeechRecognizer(context))
        speechToTextDelegate = SpeechToTextDelegate(
            speechRecognitionService = service,
            voicePermissionChecker = VoicePermissionCheckerImpl(context),
            requestVoicePermission = RequestVoicePermissionImpl(activity),
            speechToTextView = speechToTextView
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        speechToTextDelegate.dispose()
    }

    private class VoicePermissionCheckerImpl(
        private val context: Context
    ) : SpeechToTextDelegate.VoicePermissionChecker {

        override fun hasBeenGranted(): Boolean =
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
    }

    private class RequestVoicePermissionImpl(
        private val activity: Activity
    ) : SpeechToTextDelegate.RequestVoicePermission {

        override fun run() {
            // Only the request is made here. Listening does not start when the user grants
            // permission, so the user must tap the mic again.
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.RECORD_AUDIO),
                0
            )
        }
    }

    private class SpeechRecognitionServiceImpl(
        private val speechRecognizer: SpeechRecognizer
    ) : SpeechToTextDelegate.SpeechRecognitionService {

        override fun startListening(recognitionListener: RecognitionListener) {
            speechRecognizer.run {
                setRecognitionListener(recognitionListener)
                // The listener is registered before listening begins so this session's callbacks
                // reach it. The intent carries no extras, so the recognizer's defaults apply.
                startListening(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH))
            }
        }

        override fun cancel() {
            speechRecognizer.cancel()
        }

        override fun dispose() {
            speechRecognizer.destroy()
        }
    }
}
