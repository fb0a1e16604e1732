// Small working replacement for the HtmlSpanner library (not served): HTML to Spannable, on the served htmlcleaner.
package net.nightwhistler.htmlspanner.handlers.attributes;

import android.text.SpannableStringBuilder;

import net.nightwhistler.htmlspanner.SpanStack;
import net.nightwhistler.htmlspanner.handlers.StyledTextHandler;
import net.nightwhistler.htmlspanner.style.Style;

import org.htmlcleaner.TagNode;

/**
 * Part of a small working replacement for the HtmlSpanner library (not served): applies the tag's
 * align attribute (left, center, right).
 */
public class AlignmentAttributeHandler extends WrappingStyleHandler {

    public AlignmentAttributeHandler(StyledTextHandler wrappedHandler) {
        super(wrappedHandler);
    }

    @Override
    public void handleTagNode(TagNode node, SpannableStringBuilder builder, int start, int end, Style useStyle, SpanStack spanStack) {
        super.handleTagNode(node, builder, start, end, withAlignment(useStyle, node.getAttributeByName("align")), spanStack);
    }

    static Style withAlignment(Style style, String align) {
        if ("center".equalsIgnoreCase(align)) {
            return style.setTextAlignment(Style.TextAlignment.CENTER);
        } else if ("right".equalsIgnoreCase(align)) {
            return style.setTextAlignment(Style.TextAlignment.RIGHT);
        } else if ("left".equalsIgnoreCase(align)) {
            return style.setTextAlignment(Style.TextAlignment.LEFT);
        }
        return style;
    }
}
