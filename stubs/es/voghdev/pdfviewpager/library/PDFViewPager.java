// Small working replacement for PdfViewPager (not served): pages rendered with Android's own PdfRenderer.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for the PDFViewPager view of the pdfviewpager library (not served): a plain ViewPager
 * that shows the pages of a PDFPagerAdapter.
 */
public class PDFViewPager extends ViewPager {

    public PDFViewPager(Context context) {
        super(context);
    }

    public PDFViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
