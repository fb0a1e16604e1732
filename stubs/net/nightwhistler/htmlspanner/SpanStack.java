// Small working replacement for the HtmlSpanner library (not served): HTML to Spannable, on the served htmlcleaner.
package net.nightwhistler.htmlspanner;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of a small working replacement for the HtmlSpanner library (not served): spans collected
 * while the tags are walked, applied to the text at the end.
 */
public class SpanStack {

    private final List<Object[]> spans = new ArrayList<>();

    public void pushSpan(Object span, int start, int end) {
        if (end > start) {
            spans.add(new Object[]{span, start, end});
        }
    }

    public void applySpans(HtmlSpanner spanner, SpannableStringBuilder builder) {
        for (Object[] entry : spans) {
            int start = (Integer) entry[1];
            int end = Math.min((Integer) entry[2], builder.length());
            if (start < end) {
                builder.setSpan(entry[0], start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }
}
