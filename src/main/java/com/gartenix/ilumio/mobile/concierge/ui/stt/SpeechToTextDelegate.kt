/*
 * Keeps the speech-input flow independent of Android views. The host supplies a recognition
 * service, a permission checker, a permission requester and a view that switches audio mode. start
 * either begins listening or only requests permission, cancel stops the service and leaves audio
 * mode, and dispose releases the service. SpeechToTextRecognitionListener wraps a caller's
 * listener so that audio mode is entered on readiness and left on results or error.
 * EmptyRecognitionListener lets callers override only the callbacks they need.
 */
package com.gartenix.ilumio.mobile.concierge.ui.stt

import android.os.Bundle
import android.speech.RecognitionListener

class SpeechToTextDelegate(
    private val speechRecognitionService: SpeechRecognitionService,
    private val voicePermissionChecker: VoicePermissionChecker,
    private val requestVoicePermission: RequestVoicePermission,
    private val speechToTextView: SpeechToTextView
) {

    /**
     * Without permission nothing is listened to, and the caller must call start again after
     * permission is granted.
     */
    fun start(speechToTextRecognitionListener: SpeechToTextRecognitionListener) {
        if (voicePermissionChecker.hasBeenGranted()) {
            speechRecognitionService.startListening(speechToTextRecognitionListener)
        } else {
            requestVoicePermission.run()
        }
    }

    /**
     * Audio mode is left directly here rather than waiting for a listener callback to do it.
     */
    fun cancel() {
        speechRecognitionService.cancel()
        speechToTextView.exitAudioMode()
    }

    fun dispose() {
        speechRecognitionService.dispose()
    }

    interface SpeechToTextView {
        fun enterAudioMode()
        fun exitAudioMode()
    }

    interface SpeechRecognitionService {
        fun startListening(recognitionListener: RecognitionListener)
        fun cancel()
        fun dispose()
    }

    interface RequestVoicePermission {
        fun run()
    }

    interface VoicePermissionChecker {
        fun hasBeenGranted(): Boolean
    }

    /**
     * Forwards every callback to the wrapped listener and switches audio mode before three of
     * them: readiness, error and results.
     */
    class SpeechToTextRecognitionListener(
        private val recognitionListener: RecognitionListener,
        private val speechToTextView: SpeechToTextView
    ) : RecognitionListener {

        override fun onReadyForSpeech(params: Bundle?) {
            // Audio mode begins when the recognizer reports it is ready, not when start is called,
            // so a call that only requests permission leaves the view unchanged.
            speechToTextView.enterAudioMode()
            recognitionListener.onReadyForSpeech(params)
        }

        override fun onRmsChanged(rmsdB: Float) {
            recognitionListener.onRmsChanged(rmsdB)
        }

        override fun onBufferReceived(buffer: ByteArray?) {
            recognitionListener.onBufferReceived(buffer)
        }

        override fun onPartialResults(partialResults: Bundle?) {
            recognitionListener.onPartialResults(partialResults)
        }

        override fun onEvent(eventType: Int, params: Bundle?) {
            recognitionListener.onEvent(eventType, params)
        }

        override fun onBeginningOfSpeech() {
            recognitionListener.onBeginningOfSpeech()
        }

        override fun onEndOfSpeech() {
            recognitionListener.onEndOfSpeech()
        }

        override fun onError(error: Int) {
            // Audio mode is left before the call is forwarded, so the wrapped listener already
            // sees the view reset.
            speechToTextView.exitAudioMode()
            recognitionListener.onError(error)
        }

        override fun onResults(results: Bundle?) {
            speechToTextView.exitAudioMode()
            recognitionListener.onResults(results)
        }
    }

    /**
     * Every callback is a no-op, so subclasses such as the result handler in SpeechToText override
     * only what they use.
     */
    open class EmptyRecognitionListener : RecognitionListener {
        override fun onReadyForSpeech(params: Bundle?) {
        }

        override fun onRmsChanged(rmsdB: Float) {
        }

        override fun onBufferReceived(buffer: ByteArray?) {
        }

        override fun onPartialResults(partialResults: Bundle?) {
        }

        override fun onEvent(eventType: Int, params: Bundle?) {
        }

        override fun onBeginningOfSpeech() {
        }

        override fun onEndOfSpeech() {
        }

        override fun onError(error: Int) {
        }

        override fun onResults(results: Bundle?) {
        }
    }
}
