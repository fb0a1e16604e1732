// Small working replacement for the HtmlSpanner library (not served): HTML to Spannable, on the served htmlcleaner.
package net.nightwhistler.htmlspanner;

import android.text.SpannableStringBuilder;

import org.htmlcleaner.TagNode;

/**
 * Part of a small working replacement for the HtmlSpanner library (not served): turns one HTML tag
 * into text and spans. beforeChildrenProcessed runs before the tag's content is added,
 * handleTagNode after it, with the content's start and end.
 */
public abstract class TagNodeHandler {

    public void beforeChildrenProcessed(TagNode node, SpannableStringBuilder builder, SpanStack spanStack) {
    }

    public abstract void handleTagNode(TagNode node, SpannableStringBuilder builder, int start, int end, SpanStack spanStack);

    /**
     * True when the handler writes the tag's content itself, so the children are not walked.
     */
    public boolean rendersContent() {
        return false;
    }

    /**
     * Starts a new line unless the text is empty or already ends with one.
     */
    protected boolean appendNewLine(SpannableStringBuilder builder) {
        int length = builder.length();
        if (length > 0 && builder.charAt(length - 1) != '\n') {
            builder.append('\n');
            return true;
        }
        return false;
    }
}
