/*
 * Converts color strings to Android ARGB ints, shifts RGB channels to lighten or darken a color,
 * replaces alpha, and builds ColorStateLists. parseColor tries rgba(...), rgb(...) and an
 * eight-digit # form with alpha last, in that order, then hands anything else to Color.parseColor;
 * any failure returns the caller's default. The builder collects optional colors for pressed,
 * checked and selected states and turns them into a ColorStateList whose last entry is the
 * default.
 */
package com.gartenix.ilumio.mobile.concierge.utils;

import android.content.res.ColorStateList;
import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ColorUtils {
    /**
     * Color.TRANSPARENT constant is equal to transparent black.
     * It is not possible to distinguish between "no color changed" and
     * "black, fully transparent"
     */
    public static final int NO_COLOR_OR_TRANSPARENT_BLACK = Color.TRANSPARENT;

    public static int parseColor(String string, int defaultColor) {
        if (string == null || string.isEmpty()) {
            return defaultColor;
        }

        try {
            // Spaces are allowed after each comma but not before it: "rgba(255, 0, 0, 0.5)"
            // matches, while "rgba(255 , 0, 0, 0.5)" falls through to the later forms and ends at
            // the default.
            Pattern p = Pattern.compile("rgba *\\( *([0-9]+), *([0-9]+), *([0-9]+), *([0-9\\.]+) *\\)");
            Matcher m = p.matcher(string);
            if (m.matches()) {
                double alpha = Double.valueOf(m.group(4));
                // Alpha is scaled by 255: an alpha of 1.0 gives 255 and 0.5 gives 127.
                return Color.argb((int) (255 * alpha),
                        Integer.valueOf(m.group(1)),
                        Integer.valueOf(m.group(2)),
                        Integer.valueOf(m.group(3)));
            }
            // The ".*" before the closing parenthesis lets extra text follow blue, so "rgb(1, 2,
            // 3, 4)" also parses as opaque (1, 2, 3).
            p = Pattern.compile("rgb *\\( *([0-9]+), *([0-9]+), *([0-9]+).*\\)");
            m = p.matcher(string);
            if (m.matches()) {
                // This form is fully opaque.
                return Color.argb(255,
                        Integer.valueOf(m.group(1)),
                        Integer.valueOf(m.group(2)),
                        Integer.valueOf(m.group(3)));
            }
            // Alpha is read from the last pair, not the first as Color.parseColor reads #AARRGGBB:
            // "#FF000080" becomes red with alpha 0x80. Letters outside hex pass the pattern but
            // make parseInt throw, which returns the default.
            p = Pattern.compile("#([0-9a-zA-Z]{2})([0-9a-zA-Z]{2})([0-9a-zA-Z]{2})([0-9a-zA-Z]{2})");
            m = p.matcher(string);
            if (m.matches()) {
                return Color.argb(
                        Integer.parseInt(m.group(4), 16),
                        Integer.parseInt(m.group(1), 16),
                        Integer.parseInt(m.group(2), 16),
                        Integer.parseInt(m.group(3), 16));
            }
            // This handles every other format Color.parseColor accepts; an unknown format throws
            // IllegalArgumentException, which is caught below.
            return Color.parseColor(string);
        } catch (Throwable e) {
            // Throwable is caught so that a number parse failure or a rejected format both return
            // defaultColor.
            return defaultColor;
        }
    }

    public static int lightenColor(int color) {
        return lightenColor(color, 30);
    }

    /**
     * Adds shift to each RGB channel, clamps at 255 and keeps alpha: (240, 100, 10) with the
     * default 30 becomes (255, 130, 40).
     */
    public static int lightenColor(int color, int shift) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = Color.alpha(color);

        red += shift;
        green += shift;
        blue += shift;

        return Color.argb(
                alpha,
                red > 255 ? 255 : red,
                green > 255 ? 255 : green,
                blue > 255 ? 255 : blue);
    }

    /**
     * Keeps the RGB channels and replaces only alpha.
     */
    public static int alpha(int color, int alpha) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(alpha, red, green, blue);
    }

    public static int darkenColor(int color) {
        return darkenColor(color, 30);
    }

    /**
     * Subtracts shift from each channel, clamps at 0 and keeps alpha: (20, 100, 200) with 30
     * becomes (0, 70, 170).
     */
    public static int darkenColor(int color, int shift) {
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = Color.alpha(color);

        red -= shift;
        green -= shift;
        blue -= shift;

        return Color.argb(
                alpha,
                red < 0 ? 0 : red,
                green < 0 ? 0 : green,
                blue < 0 ? 0 : blue);
    }

    /**
     * Each color stays null until its setter is called, and only the states that were set get an
     * entry in the built list.
     */
    public static class ColorStateListBuilder {
        private Integer defaultColor;
        private Integer pressedColor;
        private Integer checkedColor;
        private Integer selectedColor;

        public ColorStateListBuilder setDefaultColor(int defaultColor) {
            this.defaultColor = defaultColor;
            return this;
        }

        public ColorStateListBuilder setPressedColor(int pressedColor) {
            this.pressedColor = pressedColor;
            return this;
        }

        public ColorStateListBuilder setCheckedColor(int checkedColor) {
            this.checkedColor = checkedColor;
            return this;
        }

        public ColorStateListBuilder setSelectedColor(int selectedColor) {
            this.selectedColor = selectedColor;
            return this;
        }

        /**
         * setDefaultColor must be called before build: a null default throws NullPointerException
         * when it is unboxed into the color array.
         */
        public ColorStateList build() {
            Map<Integer, Integer> colors = new HashMap<>();

            if (pressedColor != null) {
                colors.put(android.R.attr.state_pressed, pressedColor);
            }

            if (checkedColor != null) {
                colors.put(android.R.attr.state_checked, checkedColor);
            }
            if (selectedColor != null) {
                colors.put(android.R.attr.state_selected, selectedColor);
            }

            // There is one slot per set state plus one for the default; with only pressed and
            // default set, there are two entries.
            int[][] states = new int[colors.size() + 1][1];
            int[] colorsTemp = new int[colors.size() + 1];

            int i = 0;
            // Entries follow HashMap iteration order. ColorStateList uses the first entry whose
            // state matches, so for a view that is both pressed and checked, this order decides
            // the color.
            for (Integer state : colors.keySet()) {
                states[i] = new int[]{state};
                colorsTemp[i] = colors.get(state);
                i++;
            }

            // the last entry with an empty state set matches everything, so it holds the default color
            states[colors.size()] = new int[0];
            colorsTemp[colors.size()] = defaultColor;

            return new ColorStateList(states, colorsTemp);
        }
    }
}
