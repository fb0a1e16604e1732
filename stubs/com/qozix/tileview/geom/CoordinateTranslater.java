// A small working replacement for the TileView 2 library (com.qozix:tileview, not served from a public registry); not the real library. Only the members this app calls, written from its calls.
package com.qozix.tileview.geom;

import android.graphics.Path;

import java.util.List;

/**
 * Turns map coordinates into pixels of the unscaled map. Until bounds are defined, coordinates are
 * pixels already; after defineBounds(left, top, right, bottom) they run from left to right and from
 * top to bottom across the map's width and height.
 */
public class CoordinateTranslater {

    private int width;
    private int height;
    private boolean hasBounds;
    private double left;
    private double top;
    private double right;
    private double bottom;

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setBounds(double left, double top, double right, double bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        hasBounds = right != left && bottom != top;
    }

    public int translateX(double x) {
        return hasBounds ? (int) ((x - left) / (right - left) * width + 0.5) : (int) (x + 0.5);
    }

    public int translateY(double y) {
        return hasBounds ? (int) ((y - top) / (bottom - top) * height + 0.5) : (int) (y + 0.5);
    }

    public int translateAndScaleX(double x, float scale) {
        return FloatMathHelper.scale(translateX(x), scale);
    }

    public int translateAndScaleY(double y, float scale) {
        return FloatMathHelper.scale(translateY(y), scale);
    }

    /** A path through the points ({x, y} each), in unscaled map pixels. */
    public Path pathFromPositions(List<double[]> positions, boolean shouldClose) {
        Path path = new Path();
        for (int i = 0; i < positions.size(); i++) {
            double[] position = positions.get(i);
            if (i == 0) {
                path.moveTo(translateX(position[0]), translateY(position[1]));
            } else {
                path.lineTo(translateX(position[0]), translateY(position[1]));
            }
        }
        if (shouldClose && !positions.isEmpty()) {
            path.close();
        }
        return path;
    }
}
