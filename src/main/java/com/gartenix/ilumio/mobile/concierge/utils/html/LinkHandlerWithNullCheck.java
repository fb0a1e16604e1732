package com.gartenix.ilumio.mobile.concierge.utils.html;

import android.text.SpannableStringBuilder;
import android.text.style.URLSpan;

import com.gartenix.ilumio.mobile.concierge.utils.StringUtils;

import net.nightwhistler.htmlspanner.SpanStack;
import net.nightwhistler.htmlspanner.handlers.LinkHandler;

import org.htmlcleaner.TagNode;

public class LinkHandlerWithNullCheck extends LinkHandler {

    @Override
    public void handleTagNode(TagNode node, SpannableStringBuilder builder, int start, int end, SpanStack stack) {
        String url = node.getAttributeByName("href");
        URLSpan urlSpan = new URLSpan(StringUtils.ifEmpty(url, "http://"));
        // The span is pushed onto the stack over start to end rather than set on the builder
        // directly.
        stack.pushSpan(urlSpan, start, end);
    }
}
