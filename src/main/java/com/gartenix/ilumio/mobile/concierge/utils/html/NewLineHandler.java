/*
 * Wraps another HtmlSpanner tag handler. The wrapped handler runs first, and then a fixed number
 * of newline characters is appended after the tag's content, a count set at construction.
 */
package com.gartenix.ilumio.mobile.concierge.utils.html;

import android.text.SpannableStringBuilder;

import net.nightwhistler.htmlspanner.SpanStack;
import net.nightwhistler.htmlspanner.TagNodeHandler;
import net.nightwhistler.htmlspanner.handlers.WrappingHandler;

import org.htmlcleaner.TagNode;

public class NewLineHandler extends WrappingHandler {

    private int numberOfNewLines;

    public NewLineHandler(int numberOfNewLines, TagNodeHandler wrapped) {
        super(wrapped);

        this.numberOfNewLines = numberOfNewLines;
    }

    @Override
    public void handleTagNode(TagNode node, SpannableStringBuilder builder, int start, int end, SpanStack stack) {
        super.handleTagNode(node, builder, start, end, stack);

        // A count of 0 appends nothing; with 2, a paragraph "a" ends up as "a\n\n".
        for (int i = 0; i < numberOfNewLines; i++) {
            appendNewLine(builder);
        }
    }

    @Override
    protected boolean appendNewLine(SpannableStringBuilder builder) {
        builder.append("\n");
        return true;
    }
}
