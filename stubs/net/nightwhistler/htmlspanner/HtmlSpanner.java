// Small working replacement for the HtmlSpanner library (not served): HTML to Spannable, on the served htmlcleaner.
package net.nightwhistler.htmlspanner;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;

import org.htmlcleaner.BaseToken;
import org.htmlcleaner.ContentNode;
import org.htmlcleaner.HtmlCleaner;
import org.htmlcleaner.TagNode;

import java.util.HashMap;
import java.util.Map;

/**
 * Small working replacement for the HtmlSpanner library (not served), with the calls the app
 * makes: the HTML is parsed with HtmlCleaner and walked; text is appended (entities decoded,
 * white space collapsed when asked) and each tag with a registered handler adds its spans. Tags
 * without a handler only contribute their content. No fonts are set: the text keeps its view's
 * typeface, so the font resolver is not used.
 */
public class HtmlSpanner {

    private final HtmlCleaner htmlCleaner = new HtmlCleaner();
    private final Map<String, TagNodeHandler> handlers = new HashMap<>();
    private boolean stripExtraWhiteSpace;

    public HtmlSpanner(Context context) {
    }

    public void setStripExtraWhiteSpace(boolean stripExtraWhiteSpace) {
        this.stripExtraWhiteSpace = stripExtraWhiteSpace;
    }

    public void setFontResolver(FontResolver fontResolver) {
    }

    public void registerHandler(String tagName, TagNodeHandler handler) {
        handlers.put(tagName, handler);
    }

    public Spannable fromHtml(String html) {
        TagNode root = htmlCleaner.clean(html);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpanStack stack = new SpanStack();
        handleContent(root, builder, stack);
        stack.applySpans(this, builder);
        // Trailing line breaks left by block elements are dropped.
        int end = builder.length();
        while (end > 0 && builder.charAt(end - 1) == '\n') {
            end--;
        }
        builder.delete(end, builder.length());
        return builder;
    }

    private void handleContent(TagNode node, SpannableStringBuilder builder, SpanStack stack) {
        for (BaseToken child : node.getAllChildren()) {
            if (child instanceof ContentNode) {
                appendText(((ContentNode) child).getContent(), builder);
            } else if (child instanceof TagNode) {
                handleTag((TagNode) child, builder, stack);
            }
        }
    }

    private void handleTag(TagNode node, SpannableStringBuilder builder, SpanStack stack) {
        TagNodeHandler handler = handlers.get(node.getName());
        int start = builder.length();
        if (handler != null) {
            handler.beforeChildrenProcessed(node, builder, stack);
            start = builder.length();
        }
        if (handler == null || !handler.rendersContent()) {
            handleContent(node, builder, stack);
        }
        if (handler != null) {
            handler.handleTagNode(node, builder, start, builder.length(), stack);
        }
    }

    private void appendText(String text, SpannableStringBuilder builder) {
        String decoded = android.text.Html.fromHtml(text.replace("<", "&lt;")).toString();
        if (stripExtraWhiteSpace) {
            decoded = decoded.replaceAll("\\s+", " ");
            int length = builder.length();
            if ((length == 0 || builder.charAt(length - 1) == ' ' || builder.charAt(length - 1) == '\n')
                    && decoded.startsWith(" ")) {
                decoded = decoded.substring(1);
            }
        }
        builder.append(decoded);
    }
}
