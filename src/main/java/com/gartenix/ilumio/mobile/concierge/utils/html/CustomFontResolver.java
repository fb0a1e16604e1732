/*
 * Font resolver for HtmlSpanner that answers every font request, whether default, serif,
 * sans-serif, monospace or any named family, with the one text_regular font loaded when it is
 * constructed.
 */
package com.gartenix.ilumio.mobile.concierge.utils.html;

import android.content.Context;

import androidx.core.content.res.ResourcesCompat;

import com.gartenix.ilumio.mobile.concierge.R;

import net.nightwhistler.htmlspanner.FontFamily;
import net.nightwhistler.htmlspanner.FontResolver;

public class CustomFontResolver implements FontResolver {

    private final FontFamily defaultFont;

    public CustomFontResolver(Context context){
        defaultFont = new FontFamily("text_regular", ResourcesCompat.getFont(context, R.font.text_regular));
    }

    @Override
    public FontFamily getDefaultFont() {
        return defaultFont;
    }

    @Override
    public FontFamily getSansSerifFont() {
        return defaultFont;
    }

    @Override
    public FontFamily getSerifFont() {
        return defaultFont;
    }

    @Override
    public FontFamily getMonoSpaceFont() {
        return defaultFont;
    }

    @Override
    public FontFamily getFont(String fontName) {
        return defaultFont;
    }
}
