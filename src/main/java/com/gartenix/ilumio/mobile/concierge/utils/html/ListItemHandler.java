/*
 * Formats li tags for htmlspanner. Before the children are rendered, it starts a new line and
 * writes a prefix: a bullet, or the item's 1-based number inside an ol. After the children, it
 * ends the line.
 */
package com.gartenix.ilumio.mobile.concierge.utils.html;

import android.text.SpannableStringBuilder;

import net.nightwhistler.htmlspanner.SpanStack;
import net.nightwhistler.htmlspanner.TagNodeHandler;

import org.htmlcleaner.TagNode;

/**
 * A list item on its own line, marked with a bullet, or with its number inside an ordered list.
 */
public class ListItemHandler extends TagNodeHandler {

    @Override
    public void beforeChildrenProcessed(TagNode node, SpannableStringBuilder builder, SpanStack spanStack) {
        appendNewLine(builder);
        TagNode parent = node.getParent();
        if (parent != null && "ol".equals(parent.getName())) {
            builder.append(String.valueOf(indexInList(parent, node))).append(". ");
        } else {
            builder.append("\u2022 ");
        }
    }

    @Override
    public void handleTagNode(TagNode node, SpannableStringBuilder builder, int start, int end, SpanStack spanStack) {
        appendNewLine(builder);
    }

    /**
     * Counts li children of the list up to and including item, skipping other tags. With children
     * li, p, li, the second li gets 2. If item is not found, the result is the count of all li
     * children.
     */
    private static int indexInList(TagNode list, TagNode item) {
        int index = 0;
        for (TagNode child : list.getChildren()) {
            if ("li".equals(child.getName())) {
                index++;
            }
            if (child == item) {
                break;
            }
        }
        return index;
    }
}
