/*
 * Scans reservation QR codes with ZXing from a fragment and reports the outcome to a listener.
 * startQRScan launches the scanner, and the host must pass its activity result to readQRScan.
 * readQRScan checks the text against the pattern, splits it on pipes and validates the first two
 * fields. It then calls either onSuccess or onError.
 */
package com.gartenix.ilumio.mobile.concierge.helpers

import android.content.Intent
import androidx.fragment.app.Fragment
import com.google.zxing.integration.android.IntentIntegrator
import timber.log.Timber

class ReservationQRCodeReader(
    private val fragment: Fragment,
    private val listener: Listener
) : QRCodeValidator {
    fun startQRScan() {
        IntentIntegrator.forSupportFragment(fragment)
            .setOrientationLocked(false)
            .initiateScan()
    }

    /**
     * Returns true whenever the result has contents, even if the listener got an error. It returns
     * false when there is no matching scan result or no text, so the host can handle the result
     * some other way.
     */
    fun readQRScan(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        return if (result?.contents != null) {
            if (result.contents.isBlank()) {
                listener.onError(QrError.Empty)
            } else if (isQRCodePattern(result.contents)) {
                val splitPayloads = splitQRContentString(result.contents)
                Timber.d(
                    "Scanned QR Code payload:[%s], PartsCount:[%s]",
                    result.contents,
                    splitPayloads.size
                )
                // For "Smith|12345|", the split gives ["Smith", "12345", ""], so "Smith" becomes
                // lastName and "12345" becomes number. A blank first or second field sends
                // QrError.Invalid instead.
                splitPayloads.takeIf { isReservationDataValid(it) }?.let {
                    val reservationData = QRReservationData(
                        lastName = it[0],
                        number = it[1]
                    )
                    listener.onSuccess(reservationData)
                } ?: listener.onError(QrError.Invalid)
            } else {
                listener.onError(QrError.Invalid)
            }
            true
        } else {
            false
        }
    }

    /**
     * Needs at least two entries, with non-blank first and second values; any further entries are
     * ignored.
     */
    override fun isReservationDataValid(it: Array<String>): Boolean =
        it.size >= 2 && it[0].isNotBlank() && it[1].isNotBlank()

    /**
     * The whole string must match: two pipe-terminated fields, then an optional final field, which
     * means exactly two pipes.
     */
    override fun isQRCodePattern(string: String): Boolean = Regex(QR_REGEX).matches(string)

    override fun splitQRContentString(qrContentString: String): Array<String> =
        qrContentString.split(QR_SPLIT_REGEX.toRegex()).toTypedArray()

    interface Listener {
        fun onSuccess(qrEvent: QRReservationData)
        fun onError(error: QrError)
    }

    sealed class QrError {
        object Empty : QrError()
        object Invalid : QrError()
    }

    companion object {
        private const val QR_SPLIT_REGEX = "\\|"
        private const val QR_REGEX = "([0-9A-Za-z\\p{L}\\p{M}\\s+-_]*\\|){2}([0-9A-Za-z\\p{L}\\p{M}\\s+-_]*)?"
    }

}
