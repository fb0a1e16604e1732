// Small working replacement for PdfViewPager (not served): pages rendered with Android's own PdfRenderer.
package es.voghdev.pdfviewpager.library.util;

import android.view.View;

/**
 * Stand-in for the pdfviewpager library's no-op click listener (the library is not served).
 */
public class EmptyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
