/*
 * Wraps an HTML fragment in a page whose CSS loads a font file from the app's assets and applies
 * it to the body with side padding, then shows the page in this web view.
 */
package com.gartenix.ilumio.mobile.concierge.view.base;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.gartenix.ilumio.mobile.concierge.R;

public class RawHtmlWebView extends WebView {

    /**
     * A format template with two %s slots, filled in order by the font URL and then the body HTML;
     * any other percent sign added to it would need escaping as %%.
     */
    protected static String FONT_FACE_CSS_STYLE_HEADER = "<html>" +
            "<head>" +
            "<meta name=\"viewport\" content='width=device-width, initial-scale=1.0, maximum-scale=1.0', " +
            "text/html,charset=utf-8' >" +

            "<head>" +
                "<style type=\"text/css\"> " +
                "@font-face {" +
                "     font-family: 'avenir';" +
                "     src: url('%s');" +
                "} " +
                "body { font-family: 'avenir'; padding: 0 10px; } " +
                "</style> " +
            "</head>" +
    "<body>%s</body>" +
    "</html>";

    public RawHtmlWebView(Context context) {
        super(context);
    }

    public RawHtmlWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RawHtmlWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void loadRawHtml(String rawHtml) {
        // Takes the font file name from the html_raw_font string resource.
        String fontFileName = getContext().getString(R.string.html_raw_font);
        loadRawHtml(rawHtml, fontFileName);
    }

    public void loadRawHtml(String rawHtml, String fontFileName) {
        String fontFile = String.format(FONT_FACE_CSS_STYLE_HEADER, "file:///android_asset/" + fontFileName, rawHtml);
        // Loaded as a plain string, not a data: URL, so '#' and '%' in the HTML stay text.
        loadDataWithBaseURL(null, fontFile, "text/html", "UTF-8", null);
    }
}
