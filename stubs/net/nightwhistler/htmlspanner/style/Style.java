// Small working replacement for the HtmlSpanner library (not served): HTML to Spannable, on the served htmlcleaner.
package net.nightwhistler.htmlspanner.style;

/**
 * Part of a small working replacement for the HtmlSpanner library (not served): the layout of an
 * element. Each setter returns a copy with that value changed.
 */
public class Style {

    /** Without a display style an element is inline. */
    public enum DisplayStyle {
        BLOCK
    }

    public enum TextAlignment {
        LEFT,
        CENTER,
        RIGHT
    }

    private DisplayStyle displayStyle;
    private StyleValue marginBottom;
    private StyleValue marginLeft;
    private TextAlignment textAlignment;

    public Style() {
    }

    private Style(Style other) {
        this.displayStyle = other.displayStyle;
        this.marginBottom = other.marginBottom;
        this.marginLeft = other.marginLeft;
        this.textAlignment = other.textAlignment;
    }

    public Style setDisplayStyle(DisplayStyle displayStyle) {
        Style copy = new Style(this);
        copy.displayStyle = displayStyle;
        return copy;
    }

    public Style setMarginBottom(StyleValue marginBottom) {
        Style copy = new Style(this);
        copy.marginBottom = marginBottom;
        return copy;
    }

    public Style setMarginLeft(StyleValue marginLeft) {
        Style copy = new Style(this);
        copy.marginLeft = marginLeft;
        return copy;
    }

    public Style setTextAlignment(TextAlignment textAlignment) {
        Style copy = new Style(this);
        copy.textAlignment = textAlignment;
        return copy;
    }

    public DisplayStyle getDisplayStyle() {
        return displayStyle;
    }

    public StyleValue getMarginBottom() {
        return marginBottom;
    }

    public StyleValue getMarginLeft() {
        return marginLeft;
    }

    public TextAlignment getTextAlignment() {
        return textAlignment;
    }
}
