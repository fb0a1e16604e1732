// Small working replacement for the HtmlSpanner library (not served): HTML to Spannable, on the served htmlcleaner.
package net.nightwhistler.htmlspanner.handlers;

import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.style.AlignmentSpan;
import android.text.style.LeadingMarginSpan;

import net.nightwhistler.htmlspanner.SpanStack;
import net.nightwhistler.htmlspanner.TagNodeHandler;
import net.nightwhistler.htmlspanner.style.Style;

import org.htmlcleaner.TagNode;

/**
 * Part of a small working replacement for the HtmlSpanner library (not served): lays an element out
 * by its Style. A block starts and ends on its own line; a bottom margin adds an empty line; a left
 * margin indents; an alignment aligns the lines. Sizes in em use 16 px.
 */
public class StyledTextHandler extends TagNodeHandler {

    static final float EM_SIZE = 16f;

    private final Style style;

    public StyledTextHandler() {
        this(new Style());
    }

    public StyledTextHandler(Style style) {
        this.style = style;
    }

    public Style getStyle() {
        return style;
    }

    @Override
    public void beforeChildrenProcessed(TagNode node, SpannableStringBuilder builder, SpanStack spanStack) {
        if (style.getDisplayStyle() == Style.DisplayStyle.BLOCK) {
            appendNewLine(builder);
        }
    }

    @Override
    public void handleTagNode(TagNode node, SpannableStringBuilder builder, int start, int end, SpanStack spanStack) {
        handleTagNode(node, builder, start, end, style, spanStack);
    }

    public void handleTagNode(TagNode node, SpannableStringBuilder builder, int start, int end, Style useStyle, SpanStack spanStack) {
        if (useStyle.getMarginLeft() != null) {
            spanStack.pushSpan(new LeadingMarginSpan.Standard(useStyle.getMarginLeft().toPixels(EM_SIZE)), start, end);
        }
        if (useStyle.getTextAlignment() != null) {
            Layout.Alignment alignment;
            switch (useStyle.getTextAlignment()) {
                case CENTER:
                    alignment = Layout.Alignment.ALIGN_CENTER;
                    break;
                case RIGHT:
                    alignment = Layout.Alignment.ALIGN_OPPOSITE;
                    break;
                default:
                    alignment = Layout.Alignment.ALIGN_NORMAL;
            }
            spanStack.pushSpan(new AlignmentSpan.Standard(alignment), start, end);
        }
        if (useStyle.getDisplayStyle() == Style.DisplayStyle.BLOCK) {
            appendNewLine(builder);
            if (useStyle.getMarginBottom() != null && useStyle.getMarginBottom().getFloatValue() > 0) {
                builder.append('\n');
            }
        }
    }
}
