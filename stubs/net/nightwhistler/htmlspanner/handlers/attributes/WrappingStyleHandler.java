// Small working replacement for the HtmlSpanner library (not served): HTML to Spannable, on the served htmlcleaner.
package net.nightwhistler.htmlspanner.handlers.attributes;

import android.text.SpannableStringBuilder;

import net.nightwhistler.htmlspanner.SpanStack;
import net.nightwhistler.htmlspanner.handlers.StyledTextHandler;
import net.nightwhistler.htmlspanner.style.Style;

import org.htmlcleaner.TagNode;

/**
 * Part of a small working replacement for the HtmlSpanner library (not served): a styled handler
 * that adjusts the style from the tag's attributes and hands it to the wrapped handler.
 */
public class WrappingStyleHandler extends StyledTextHandler {

    private final StyledTextHandler wrappedHandler;

    public WrappingStyleHandler(StyledTextHandler wrappedHandler) {
        super(wrappedHandler.getStyle());
        this.wrappedHandler = wrappedHandler;
    }

    @Override
    public void beforeChildrenProcessed(TagNode node, SpannableStringBuilder builder, SpanStack spanStack) {
        wrappedHandler.beforeChildrenProcessed(node, builder, spanStack);
    }

    @Override
    public void handleTagNode(TagNode node, SpannableStringBuilder builder, int start, int end, Style useStyle, SpanStack spanStack) {
        wrappedHandler.handleTagNode(node, builder, start, end, useStyle, spanStack);
    }
}
