/*
 * Gives every ZoomPanLayout.ZoomPanListener callback an empty body, so a listener can extend it
 * and override only the zoom or pan events it needs; each method ignores its scale, position and
 * origin arguments and returns at once.
 */
package com.gartenix.ilumio.mobile.concierge.features.wayfinder.utils;

import com.qozix.tileview.widgets.ZoomPanLayout;

public class SimpleZoomPanListener implements ZoomPanLayout.ZoomPanListener {
    @Override
    public void onZoomBegin(float scaleWas, Origination origin) {

    }

    @Override
    public void onZoomEnd(float scaleIs, Origination origin) {

    }

    @Override
    public void onZoomUpdate(float scaleWas, Origination origin) {

    }

    @Override
    public void onPanBegin(int x, int y, Origination origin) {

    }

    @Override
    public void onPanEnd(int x, int y, Origination origin) {

    }

    @Override
    public void onPanUpdate(int x, int y, Origination origin) {

    }
}
