/*
 * Shows a zoomable, tiled wayfinding map and draws a route over it. A layer model supplies the
 * zoom levels, tile URLs, size and bounds, and a PathRenderer draws the route lines plus
 * start/finish and layer-change markers. setPathResponse only stores the route, so it must be
 * called before setTilesModel or initialDraw for the route to be drawn and centred. Every pan end,
 * zoom end and scale change redraws the route, and scale changes also reach a separate layout that
 * holds the user's location marker. The zoom buttons step between the model's listed scales
 * instead of scaling freely.
 */
package com.gartenix.ilumio.mobile.concierge.features.wayfinder.views;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.database.model.wayfinder.WayfinderLayerModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.wayfinder.WayfinderZoom;
import com.gartenix.ilumio.mobile.concierge.data.network.data.wayfinder.WayfinderPathItemData;
import com.gartenix.ilumio.mobile.concierge.data.network.response.wayfinder.WayfinderPathResponse;
import com.gartenix.ilumio.mobile.concierge.features.wayfinder.data.MapDimensions;
import com.gartenix.ilumio.mobile.concierge.features.wayfinder.providers.BitmapProviderUniversalImageLoader;
import com.gartenix.ilumio.mobile.concierge.features.wayfinder.renderers.PathRenderer;
import com.gartenix.ilumio.mobile.concierge.features.wayfinder.utils.SimpleZoomPanListener;
import com.gartenix.ilumio.mobile.concierge.features.wayfinder.utils.WayfinderUtils;
import com.gartenix.ilumio.mobile.concierge.utils.ViewUtils;
import com.qozix.tileview.TileView;
import com.qozix.tileview.widgets.ZoomPanLayout;

import java.util.ArrayList;

import timber.log.Timber;

public class WayfinderTileView extends TileView {

    private ArrayList<Float> zoomLevels = new ArrayList<>();
    private WayfinderLayerModel tilesModel;
    private WayfinderPathResponse path;
    private boolean disabled;

    private PathRenderer pathRenderer;
    // Last coordinates passed to addMyCurrentLocation, used by centerOnMyLocation; -1 when unset
    private double myLocationX = -1, myLocationY = -1;

    private MyLocationLayout myLocationLayout;

    public WayfinderTileView(Context context) {
        super(context);
        init(context);
    }

    public WayfinderTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WayfinderTileView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * The order matters: old path views are removed first, the detail levels are replaced, and
     * size and bounds are applied before the renderer draws. The view is then put at minimum scale
     * before it is centred on the route.
     */
    public void setTilesModel(final WayfinderLayerModel model) {
        tilesModel = model;

        clearPathView();

        this.getDetailLevelManager().resetDetailLevels();
        addZooms(model);
        setSize(model.getWidth(), model.getHeight());
        defineBounds(model);
        setScaleLimits(0, 1);
        pathRenderer.initialDraw(model, path);
        this.setScale(0);

        // Centers on this layer's first path point after the new size, bounds and scale are
        // applied.
        if (isPathSelected() && path != null) {
            // Only the first path item on this layer is used. If the path has none here, the view
            // stays where setScale(0) left it.
            WayfinderPathItemData pathItem = WayfinderUtils.getFirstPathItem(path, model.getLayerId());
            if (pathItem != null) {
                scrollToAndCenter(pathItem.getX(), pathItem.getY());
            }
        }
    }

    /**
     * When the model has no relative dimensions, the bounds are left unchanged.
     */
    private void defineBounds(WayfinderLayerModel model) {
        MapDimensions relativeMapDimensions = model.getRelativeMapDimensions();
        if (relativeMapDimensions != null) {
            defineBounds(relativeMapDimensions.getLeft(), relativeMapDimensions.getTop(), relativeMapDimensions.getRight(), relativeMapDimensions.getBottom());
        }
    }

    private void addZooms(WayfinderLayerModel model) {
        for (WayfinderZoom zoom : model.getZoomLevels()) {
            zoomLevels.add(zoom.getScale());
            // Each zoom registers a 256×256 px tile detail level. With base "b" and image type
            // "png", the template is "b/tile_%d_%d.png", and TileView fills the two %d with the
            // tile's grid indices.
            addDetailLevel(zoom.getScale(), zoom.getBaseUrl() + "/" + "tile_%d_%d." + model.getImageType().getType(), 256, 256);
        }
    }

    /**
     * Scans the zoom list from the end for the first scale below the current one, so it relies on
     * the list being in ascending order, as zoomIn does. Example: levels 0.25, 0.5, 1 and current
     * 0.6 give 0.5. If no level is lower, newScale stays the current scale, which is applied
     * again.
     */
    public void zoomOut() {
        float currentScale = getScale();
        if (tilesModel == null) {
            return;
        }

        if (currentScale <= 0) {
            return;
        }
        float newScale = currentScale;
        for (int i = tilesModel.getZoomLevels().size() - 1; i >= 0; i--) {
            if (tilesModel.getZoomLevels().get(i).getScale() < currentScale) {
                newScale = tilesModel.getZoomLevels().get(i).getScale();
                break;
            }
        }
        setScaleFromCenter(newScale);
    }

    /**
     * Returns at or above the last listed scale, otherwise takes the first scale above the current
     * one. Example: levels 0.25, 0.5, 1 and current 0.3 give 0.5. An empty zoom list makes the
     * size() - 1 lookup throw.
     */
    public void zoomIn() {
        float currentScale = getScale();
        if (tilesModel == null) {
            return;
        }
        if (currentScale >= tilesModel.getZoomLevels().get(tilesModel.getZoomLevels().size() - 1).getScale()) {
            return; // already reach top level
        }
        float newScale = currentScale;
        for (WayfinderZoom wayfinderZoom : tilesModel.getZoomLevels()) {
            if (wayfinderZoom.getScale() > currentScale) {
                newScale = wayfinderZoom.getScale();
                break; // we've found the first scale that we need to zoom into (first 'tile' bigger than current scale)
            }
        }
        setScaleFromCenter(newScale);
    }

    /**
     * Only stores the route. Nothing is drawn until setTilesModel or initialDraw reads it.
     */
    public void setPathResponse(WayfinderPathResponse path, boolean disabled) {
        this.disabled = disabled;
        this.path = path;
    }

    /**
     * Tile fade transitions are turned off, rendering continues during pans, 600 px of tiles are
     * loaded beyond the viewport, and scale is limited to 0..1. Tiles are fetched through the
     * Universal Image Loader provider.
     */
    private void init(Context context) {
        pathRenderer = new PathRenderer(this);
        setTransitionsEnabled(false);
        setShouldRenderWhilePanning(true);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.wayfinder_map_background_color));
        setBitmapProvider(new BitmapProviderUniversalImageLoader());
        setViewportPadding(600);
        setShouldScaleToFit(true);
        setShouldLoopScale(true);
        setScaleLimits(0f, 1);

        addZoomPanListener(new SimpleZoomPanListener() {
            @Override
            public void onPanEnd(int scrollX, int scrollY, ZoomPanLayout.ZoomPanListener.Origination origin) {
                pathRenderer.drawRoute();
            }

            @Override
            public void onZoomEnd(float scale, ZoomPanLayout.ZoomPanListener.Origination origin) {
                pathRenderer.drawRoute();
            }
        });
        myLocationLayout = new MyLocationLayout(context);
        // Inserted at child index 3. A ViewGroup draws its children in index order, so this layout
        // draws above the first three children and below any added later.
        addView(myLocationLayout, 3);
    }

    @Override
    public void onScaleChanged(float currentScale, float previousScale) {
        // Redraws the route on every scale step, not only at zoom end, and keeps the location
        // marker's scale in step with the map.
        pathRenderer.drawRoute();
        if (myLocationLayout != null) {
            myLocationLayout.setScale(currentScale);
        }
        super.onScaleChanged(currentScale, previousScale);
    }


    /**
     * Drops the stored path, so isPathSelected turns false. It then clears the renderer's state
     * and removes its views from the map.
     */
    public void clearPath() {
        path = null;
        pathRenderer.clearPath();
        clearPathView();
    }

    public boolean isPathSelected() {
        return path != null;
    }

    /**
     * Clears the drawn route lines, then removes each layer-change and start/finish marker. Each
     * animation is stopped before its view is removed. Null or empty lists are skipped, and the
     * renderer's lists themselves are not emptied here.
     */
    public void clearPathView() {
        getCompositePathView().clear();

        ArrayList<View> layerChangersViews = pathRenderer.getLayerChangersViews();
        ArrayList<View> startFinishViews = pathRenderer.getStartFinishViews();

        if (layerChangersViews != null && layerChangersViews.size() > 0) {
            for (View view : layerChangersViews) {
                view.clearAnimation();
                removeMarker(view);
            }
        }

        if (startFinishViews != null && startFinishViews.size() > 0) {
            for (View view : startFinishViews) {
                view.clearAnimation();
                removeMarker(view);
            }
        }
    }

    public void initialDraw() {
        pathRenderer.initialDraw(tilesModel, path);
    }

    /**
     * Stops every marker's animation and then removes all views in the marker layout, including
     * any path markers.
     */
    public void clearMarkers() {
        ViewUtils.forEachChild(getMarkerLayout(), View::clearAnimation);
        getMarkerLayout().removeAllViews();
    }

    /**
     * Resets to minimum scale and centres on (0.5, 0.5) in map coordinates, which are interpreted
     * through the bounds set by defineBounds.
     */
    public void onStart() {
        if (tilesModel != null) {
            setScale(0f);
            scrollToAndCenter(0.5, 0.5);
        } else {
            Timber.w("Tiles model is empty!");
        }
    }

    @Override
    public View addMarker(View view, double relativeX, double relativeY, Float anchorX, Float anchorY) {
        Timber.d("AddMarker: " + view.toString() + ":  " + relativeX + ":" + relativeY);
        return super.addMarker(view, relativeX, relativeY, anchorX, anchorY);
    }

    @Override
    public void removeMarker(View view) {
        Timber.d("RemoveMarker:" + view.toString());
        super.removeMarker(view);
    }

    @Override
    public void scrollToAndCenter(int x, int y) {
        Timber.d("Scroll to and center %s - %s", x, y);
        super.scrollToAndCenter(x, y);
    }

    /**
     * Float arguments widen to double, so this calls the map-coordinate overload of
     * scrollToAndCenter, not the int pixel overload overridden above.
     */
    public void setMapPosition(PointF point) {
        scrollToAndCenter(point.x, point.y);
    }

    public void slideToMapPosition(PointF point) {
        slideToAndCenter(point.x, point.y);
    }

    @Override
    public void setScale(float scale) {
        Timber.d("SetScale: %s", scale);
        super.setScale(scale);
    }

    /**
     * Does nothing when either the view or the layout is null. The invalidate call redraws the map
     * after removal.
     */
    public void removeMyCurrentLocation(View view) {
        if(view != null && myLocationLayout!= null) {
            Timber.d("removeMyCurrentLocation");
            myLocationLayout.removeMarker(view);
            invalidate();
        }
    }

    /**
     * The coordinates are stored in map units for centerOnMyLocation, but the marker is placed in
     * pixels translated at full size. Anchors of -0.5 centre the view on the point.
     */
    public void addMyCurrentLocation(View view, double x, double y) {
        if(myLocationLayout!= null) {
            Timber.d("addMyCurrentLocation");
            myLocationX = x;
            myLocationY = y;
            myLocationLayout.addMarker(view, getCoordinateTranslater().translateX(x), getCoordinateTranslater().translateY(y),-0.5f,-0.5f);
            invalidate();
        }

    }

    /**
     * Runs only after addMyCurrentLocation has stored coordinates. Any negative coordinate,
     * including the -1 "unset" value, blocks the slide.
     */
    public void centerOnMyLocation() {
        if(myLocationY >= 0 && myLocationX >= 0 ) {
            slideToAndCenter(myLocationX, myLocationY);
        }
    }

    /**
     * Only forgets the coordinates. The marker view stays in the layout until
     * removeMyCurrentLocation removes it.
     */
    public void clearMyLocation() {
        myLocationX = myLocationY =-1;
    }
}
