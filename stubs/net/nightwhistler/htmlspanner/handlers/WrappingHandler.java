// Small working replacement for the HtmlSpanner library (not served): HTML to Spannable, on the served htmlcleaner.
package net.nightwhistler.htmlspanner.handlers;

import android.text.SpannableStringBuilder;

import net.nightwhistler.htmlspanner.SpanStack;
import net.nightwhistler.htmlspanner.TagNodeHandler;

import org.htmlcleaner.TagNode;

/**
 * Part of a small working replacement for the HtmlSpanner library (not served): passes the tag on
 * to another handler.
 */
public class WrappingHandler extends TagNodeHandler {

    private final TagNodeHandler wrappedHandler;

    public WrappingHandler(TagNodeHandler wrappedHandler) {
        this.wrappedHandler = wrappedHandler;
    }

    @Override
    public void beforeChildrenProcessed(TagNode node, SpannableStringBuilder builder, SpanStack spanStack) {
        if (wrappedHandler != null) {
            wrappedHandler.beforeChildrenProcessed(node, builder, spanStack);
        }
    }

    @Override
    public void handleTagNode(TagNode node, SpannableStringBuilder builder, int start, int end, SpanStack spanStack) {
        if (wrappedHandler != null) {
            wrappedHandler.handleTagNode(node, builder, start, end, spanStack);
        }
    }
}
