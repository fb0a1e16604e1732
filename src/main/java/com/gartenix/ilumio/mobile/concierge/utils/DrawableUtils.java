/*
 * Holds a builder that assembles a StateListDrawable from up to three drawables. The outer class
 * only groups it and cannot be instantiated.
 */
package com.gartenix.ilumio.mobile.concierge.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

public final class DrawableUtils {

    private DrawableUtils() {
    }

    /**
     * Builds a state selector: the pressed and selected drawables, when set, win over the default
     * one. A null drawable leaves its state out.
     */
    public static class DrawableSelectorBuilder {

        private final Drawable defaultDrawable;
        /**
         * Optional and null until set. A null here leaves the pressed state out of the selector.
         */
        private Drawable pressedDrawable;
        private Drawable selectedDrawable;

        public DrawableSelectorBuilder(Drawable defaultDrawable) {
            this.defaultDrawable = defaultDrawable;
        }

        /**
         * Returns this so calls chain, e.g. new
         * DrawableSelectorBuilder(d).setPressed(p).setSelected(s).build().
         */
        public DrawableSelectorBuilder setPressed(Drawable pressedDrawable) {
            this.pressedDrawable = pressedDrawable;
            return this;
        }

        public DrawableSelectorBuilder setSelected(Drawable selectedDrawable) {
            this.selectedDrawable = selectedDrawable;
            return this;
        }

        /**
         * StateListDrawable uses the first added state whose spec matches, so this order gives
         * pressed priority over selected. The empty spec matches every state, so it must be added
         * last or it would hide both.
         */
        public StateListDrawable build() {
            StateListDrawable selector = new StateListDrawable();
            if (pressedDrawable != null) {
                selector.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);
            }
            if (selectedDrawable != null) {
                selector.addState(new int[]{android.R.attr.state_selected}, selectedDrawable);
            }
            if (defaultDrawable != null) {
                selector.addState(new int[]{}, defaultDrawable);
            }
            return selector;
        }
    }
}
