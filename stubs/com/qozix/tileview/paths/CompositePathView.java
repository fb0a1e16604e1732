// A small working replacement for the TileView 2 library (com.qozix:tileview, not served from a public registry); not the real library. Only the members this app calls, written from its calls.
package com.qozix.tileview.paths;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Paths in unscaled map pixels, drawn at the current scale.
 */
public class CompositePathView extends View {

    public static class DrawablePath {
        public final Path path;
        public final Paint paint;

        DrawablePath(Path path, Paint paint) {
            this.path = path;
            this.paint = paint;
        }
    }

    private final List<DrawablePath> paths = new ArrayList<>();
    private float scale = 1;

    public CompositePathView(Context context) {
        super(context);
    }

    public void setScale(float scale) {
        this.scale = scale;
        invalidate();
    }

    public DrawablePath addPath(Path path, Paint paint) {
        DrawablePath drawablePath = new DrawablePath(path, paint);
        paths.add(drawablePath);
        invalidate();
        return drawablePath;
    }

    public void clear() {
        paths.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.scale(scale, scale);
        for (DrawablePath path : paths) {
            canvas.drawPath(path.path, path.paint);
        }
        canvas.restore();
    }
}
