// Small working replacement for the HtmlSpanner library (not served): HTML to Spannable, on the served htmlcleaner.
package net.nightwhistler.htmlspanner.handlers.attributes;

import android.text.SpannableStringBuilder;

import net.nightwhistler.htmlspanner.SpanStack;
import net.nightwhistler.htmlspanner.handlers.StyledTextHandler;
import net.nightwhistler.htmlspanner.style.Style;

import org.htmlcleaner.TagNode;

/**
 * Part of a small working replacement for the HtmlSpanner library (not served): applies the
 * text-align of the tag's style attribute; other declarations are ignored.
 */
public class StyleAttributeHandler extends WrappingStyleHandler {

    public StyleAttributeHandler(StyledTextHandler wrappedHandler) {
        super(wrappedHandler);
    }

    @Override
    public void handleTagNode(TagNode node, SpannableStringBuilder builder, int start, int end, Style useStyle, SpanStack spanStack) {
        Style style = useStyle;
        String css = node.getAttributeByName("style");
        if (css != null) {
            for (String declaration : css.split(";")) {
                String[] parts = declaration.split(":", 2);
                if (parts.length == 2 && "text-align".equalsIgnoreCase(parts[0].trim())) {
                    style = AlignmentAttributeHandler.withAlignment(style, parts[1].trim());
                }
            }
        }
        super.handleTagNode(node, builder, start, end, style, spanStack);
    }
}
