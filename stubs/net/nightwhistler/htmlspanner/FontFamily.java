// Small working replacement for the HtmlSpanner library (not served): HTML to Spannable, on the served htmlcleaner.
package net.nightwhistler.htmlspanner;

import android.graphics.Typeface;

/**
 * Part of a small working replacement for the HtmlSpanner library (not served): a named typeface.
 * The replacement sets no fonts (the text keeps its view's typeface), so nothing reads it.
 */
public class FontFamily {

    public FontFamily(String name, Typeface defaultTypeface) {
    }
}
