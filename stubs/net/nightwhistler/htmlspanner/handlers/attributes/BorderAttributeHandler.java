// Small working replacement for the HtmlSpanner library (not served): HTML to Spannable, on the served htmlcleaner.
package net.nightwhistler.htmlspanner.handlers.attributes;

import net.nightwhistler.htmlspanner.handlers.StyledTextHandler;

/**
 * Part of a small working replacement for the HtmlSpanner library (not served): borders are not
 * drawn, the element is laid out as the wrapped handler says.
 */
public class BorderAttributeHandler extends WrappingStyleHandler {

    public BorderAttributeHandler(StyledTextHandler wrappedHandler) {
        super(wrappedHandler);
    }
}
