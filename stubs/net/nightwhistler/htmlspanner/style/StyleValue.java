// Small working replacement for the HtmlSpanner library (not served): HTML to Spannable, on the served htmlcleaner.
package net.nightwhistler.htmlspanner.style;

/**
 * Part of a small working replacement for the HtmlSpanner library (not served): a length with its
 * unit.
 */
public class StyleValue {

    public enum Unit {
        PX,
        EM,
        PERCENTAGE
    }

    private final float floatValue;
    private final Unit unit;

    public StyleValue(float value, Unit unit) {
        this.floatValue = value;
        this.unit = unit;
    }

    public float getFloatValue() {
        return floatValue;
    }

    /**
     * The length in pixels, with an em as the given font size.
     */
    public int toPixels(float emSize) {
        switch (unit) {
            case EM:
                return Math.round(floatValue * emSize);
            case PERCENTAGE:
                return Math.round(floatValue / 100f * emSize);
            default:
                return Math.round(floatValue);
        }
    }
}
