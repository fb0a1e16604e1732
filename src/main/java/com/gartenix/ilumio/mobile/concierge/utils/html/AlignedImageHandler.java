/*
 * Renders an HTML img tag for htmlspanner as an image span on a line of its own, centred. The span
 * draws a local placeholder drawable and records the tag's src, so building the text never waits
 * on a download.
 */
package com.gartenix.ilumio.mobile.concierge.utils.html;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.style.AlignmentSpan;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

import com.gartenix.ilumio.mobile.concierge.R;

import net.nightwhistler.htmlspanner.SpanStack;
import net.nightwhistler.htmlspanner.TagNodeHandler;

import org.htmlcleaner.TagNode;

/**
 * An img tag becomes a centred image on its own line. The text is built synchronously, so the
 * picture itself is not downloaded here; the loading placeholder stands in for it.
 */
public class AlignedImageHandler extends TagNodeHandler {

    private final Context context;

    public AlignedImageHandler(Context context) {
        this.context = context;
    }

    @Override
    public boolean rendersContent() {
        return true;
    }

    @Override
    public void handleTagNode(TagNode node, SpannableStringBuilder builder, int start, int end, SpanStack spanStack) {
        Drawable placeholder = ContextCompat.getDrawable(context, R.drawable.image_loading_placeholder);
        // Without the drawable, no span is added and the tag leaves nothing in the text.
        if (placeholder == null) {
            return;
        }
        // An ImageSpan draws nothing while its drawable has empty bounds. Using the intrinsic size
        // keeps the placeholder at its natural dimensions.
        placeholder.setBounds(0, 0, placeholder.getIntrinsicWidth(), placeholder.getIntrinsicHeight());
        appendNewLine(builder);
        int imageStart = builder.length();
        // U+FFFC, the object replacement character, is the one character the spans cover. The
        // spans run from imageStart to the builder's new length, which is just that character.
        builder.append('\uFFFC');
        spanStack.pushSpan(new ImageSpan(placeholder, node.getAttributeByName("src")), imageStart, builder.length());
        // AlignmentSpan works on whole paragraphs, so newlines on both sides of the image
        // character keep the centring from reaching the surrounding text.
        spanStack.pushSpan(new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), imageStart, builder.length());
        appendNewLine(builder);
    }
}
