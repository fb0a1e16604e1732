/*
 * Encodes text into a 250x250 QR code bitmap with ZXing. getQrCode wraps the work in a Single, so
 * it runs only when subscribed and on the caller's chosen scheduler.
 */
package com.gartenix.atp.mobile.loyalty.utils

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import rx.Single
import javax.inject.Inject

class QRCodeGeneratorImpl @Inject constructor() : QRCodeGenerator {

    override fun getQrCode(qrCodeContent: String): Single<Bitmap> {
        // fromCallable delays generation until subscription. Empty content, or any encoding
        // failure, then arrives as the Single's error rather than being thrown from this call.
        return Single.fromCallable { generateQRCode(qrCodeContent) }
    }

    private fun generateQRCode(qrCodeContent: String): Bitmap {
        // Empty content is rejected before encoding and raised as IllegalArgumentException.
        if (qrCodeContent.isNotEmpty()) {
            // generate a 250x250 QR code
            val bitMatrix = MultiFormatWriter().encode(
                qrCodeContent,
                BarcodeFormat.QR_CODE, 250, 250
            )
            val encoder = BarcodeEncoder()
            return encoder.createBitmap(bitMatrix)
        } else {
            throw IllegalArgumentException("QR code content can not be null or empty!")
        }
    }
}
