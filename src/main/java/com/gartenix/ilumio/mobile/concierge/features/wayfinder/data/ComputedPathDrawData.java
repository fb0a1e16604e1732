package com.gartenix.ilumio.mobile.concierge.features.wayfinder.data;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * The part of a route on the shown floor: its points, the scale to show it at and where it starts.
 */
public class ComputedPathDrawData {

    private final List<double[]> positions;
    private final float scaleToSet;
    private final PointF startPathMapPosition;

    public ComputedPathDrawData(List<double[]> positions, float scaleToSet, PointF startPathMapPosition) {
        this.positions = positions;
        this.scaleToSet = scaleToSet;
        this.startPathMapPosition = startPathMapPosition;
    }

    /** No route on this floor. */
    public static ComputedPathDrawData empty() {
        return new ComputedPathDrawData(new ArrayList<>(), 0f, new PointF());
    }

    public List<double[]> getPositions() {
        return positions;
    }

    public float getScaleToSet() {
        return scaleToSet;
    }

    public PointF getStartPathMapPosition() {
        return startPathMapPosition;
    }
}
