// A small working replacement for the TileView 2 library (com.qozix:tileview, not served from a public registry); not the real library. Only the members this app calls, written from its calls.
package com.qozix.tileview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.qozix.tileview.detail.DetailLevelManager;
import com.qozix.tileview.geom.CoordinateTranslater;
import com.qozix.tileview.graphics.BitmapProvider;
import com.qozix.tileview.markers.MarkerLayout;
import com.qozix.tileview.paths.CompositePathView;
import com.qozix.tileview.tiles.TileCanvasView;
import com.qozix.tileview.widgets.ZoomPanLayout;

import java.util.List;

/**
 * A tiled map: tiles of the detail level that suits the scale, paths, markers and callouts, in map
 * coordinates (see {@link CoordinateTranslater}). Its first children are, in this order, the tiles,
 * the paths, the markers and the callouts.
 */
public class TileView extends ZoomPanLayout {

    private final DetailLevelManager detailLevelManager = new DetailLevelManager();
    private final CoordinateTranslater coordinateTranslater = new CoordinateTranslater();
    private final TileCanvasView tileCanvasView;
    private final CompositePathView compositePathView;
    private final MarkerLayout markerLayout;
    private final MarkerLayout calloutLayout;
    private final Paint defaultPathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector tapDetector;

    public TileView(Context context) {
        this(context, null);
    }

    public TileView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TileView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        tileCanvasView = new TileCanvasView(context);
        compositePathView = new CompositePathView(context);
        markerLayout = new MarkerLayout(context);
        calloutLayout = new MarkerLayout(context);
        addView(tileCanvasView);
        addView(compositePathView);
        addView(markerLayout);
        addView(calloutLayout);
        defaultPathPaint.setStyle(Paint.Style.STROKE);
        defaultPathPaint.setColor(Color.BLUE);
        defaultPathPaint.setStrokeWidth(8);
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                markerLayout.processHit((int) e.getX() + getScrollX(), (int) e.getY() + getScrollY());
                return true;
            }
        });
    }

    public DetailLevelManager getDetailLevelManager() {
        return detailLevelManager;
    }

    public void addDetailLevel(float detailScale, Object data, int tileWidth, int tileHeight) {
        detailLevelManager.addDetailLevel(detailScale, data, tileWidth, tileHeight);
        tileCanvasView.setDetailLevel(detailLevelManager.getDetailLevelForScale(getScale()));
    }

    @Override
    public void setSize(int width, int height) {
        coordinateTranslater.setSize(width, height);
        tileCanvasView.clearTiles();
        tileCanvasView.setMap(width, height);
        super.setSize(width, height);
    }

    public void defineBounds(double left, double top, double right, double bottom) {
        coordinateTranslater.setBounds(left, top, right, bottom);
    }

    public CoordinateTranslater getCoordinateTranslater() {
        return coordinateTranslater;
    }

    public void setBitmapProvider(BitmapProvider bitmapProvider) {
        tileCanvasView.setBitmapProvider(bitmapProvider);
    }

    /** Tiles appear at once in this replacement; kept for the callers. */
    public void setTransitionsEnabled(boolean enabled) {
    }

    /** Tiles are always rendered while panning in this replacement. */
    public void setShouldRenderWhilePanning(boolean shouldRender) {
    }

    /** Only the visible tiles are loaded in this replacement. */
    public void setViewportPadding(int padding) {
    }

    @Override
    public void onScaleChanged(float currentScale, float previousScale) {
        super.onScaleChanged(currentScale, previousScale);
        tileCanvasView.setDetailLevel(detailLevelManager.getDetailLevelForScale(currentScale));
        tileCanvasView.setScale(currentScale);
        compositePathView.setScale(currentScale);
        markerLayout.setScale(currentScale);
        calloutLayout.setScale(currentScale);
    }

    /** Centres the view on a point given in map coordinates. */
    public void scrollToAndCenter(double x, double y) {
        scrollToAndCenter(coordinateTranslater.translateAndScaleX(x, getScale()),
                coordinateTranslater.translateAndScaleY(y, getScale()));
    }

    public void slideToAndCenter(double x, double y) {
        slideToAndCenter(coordinateTranslater.translateAndScaleX(x, getScale()),
                coordinateTranslater.translateAndScaleY(y, getScale()));
    }

    public MarkerLayout getMarkerLayout() {
        return markerLayout;
    }

    public View addMarker(View view, double x, double y, Float anchorX, Float anchorY) {
        return markerLayout.addMarker(view, coordinateTranslater.translateX(x), coordinateTranslater.translateY(y), anchorX, anchorY);
    }

    public void removeMarker(View view) {
        markerLayout.removeMarker(view);
    }

    public View addCallout(View view, double x, double y, Float anchorX, Float anchorY) {
        return calloutLayout.addMarker(view, coordinateTranslater.translateX(x), coordinateTranslater.translateY(y), anchorX, anchorY);
    }

    public void removeCallout(View view) {
        calloutLayout.removeMarker(view);
    }

    public CompositePathView getCompositePathView() {
        return compositePathView;
    }

    public Paint getDefaultPathPaint() {
        return defaultPathPaint;
    }

    /** Draws a path through points in map coordinates ({x, y} each). */
    public CompositePathView.DrawablePath drawPath(List<double[]> positions, Paint paint) {
        return compositePathView.addPath(coordinateTranslater.pathFromPositions(positions, false),
                paint == null ? defaultPathPaint : paint);
    }

    /** Stops loading tiles (e.g. while the screen is paused). */
    public void pause() {
        tileCanvasView.setPaused(true);
    }

    public void resume() {
        tileCanvasView.setPaused(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        tapDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }
}
