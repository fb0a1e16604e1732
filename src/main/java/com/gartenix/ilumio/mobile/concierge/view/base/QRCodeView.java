/*
 * Renders a text payload as a QR code bitmap inside this image view.
 */
package com.gartenix.ilumio.mobile.concierge.view.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.google.zxing.EncodeHintType;

import net.glxn.qrgen.android.QRCode;

import org.apache.commons.lang3.StringUtils;

public class QRCodeView extends ImageView {

    public QRCodeView(Context context) {
        super(context);
    }

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setQRCodePayload(String payload) {
        // A null or empty payload leaves the current image unchanged.
        if (StringUtils.isNotEmpty(payload)) {
            // Encodes as UTF-8 so non-ASCII text survives, with margin 0 so the code fills the
            // bitmap without a white border.
            Bitmap myBitmap = QRCode.from(payload)
                    .withCharset("UTF-8")
                    .withHint(EncodeHintType.MARGIN, 0)
                    .bitmap();
            // FIT_XY stretches the bitmap to the view's bounds, so the view should be square to
            // keep the modules square.
            setScaleType(android.widget.ImageView.ScaleType.FIT_XY);
            setImageBitmap(myBitmap);
        }
    }
}
