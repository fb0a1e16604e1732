/*
 * Produces a QR code bitmap asynchronously from text content.
 */
package com.gartenix.atp.mobile.loyalty.utils

import android.graphics.Bitmap
import rx.Single

interface QRCodeGenerator {
    fun getQrCode(qrCodeContent: String): Single<Bitmap>
}
