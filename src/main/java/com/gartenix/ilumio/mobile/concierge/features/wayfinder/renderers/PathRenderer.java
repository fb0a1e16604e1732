/*
 * Draws the route segment that lies on the layer currently shown. initialDraw stores the layer
 * model and the full path response. On a background thread it works out that layer's node
 * positions, a starting scale and a start point, then waits 1250 ms. Back on the main thread it
 * sets the scale, slides the map to the start point and runs an animator that reveals the path a
 * little more each frame while scrolling along it. Start, finish and changer markers are added
 * around that animation and collected in lists for callers. drawRoute later redraws the layer's
 * path without animation, but not while the first animation is pending or running, and clearPath
 * drops the response so that later redraws do nothing.
 */
package com.gartenix.ilumio.mobile.concierge.features.wayfinder.renderers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.view.View;
import android.util.SparseArray;

import androidx.core.content.ContextCompat;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.database.model.wayfinder.WayfinderLayerModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.wayfinder.WayfinderPathItemData;
import com.gartenix.ilumio.mobile.concierge.data.network.response.wayfinder.WayfinderPathResponse;
import com.gartenix.ilumio.mobile.concierge.features.wayfinder.data.ComputedPathDrawData;
import com.gartenix.ilumio.mobile.concierge.features.wayfinder.utils.WayfinderUtils;
import com.gartenix.ilumio.mobile.concierge.features.wayfinder.views.WayfinderTileView;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class PathRenderer {

    /**
     * Starts from the tile view's default path paint, then takes its colour, stroke width and
     * rounded corners from resources.
     */
    private final Paint pathPaint;
    private WayfinderTileView tileView;
    private WayfinderLayerModel tilesModel;
    /**
     * The current layer's path in tile-view coordinates, rebuilt in startAnimator; each animation
     * frame measures it.
     */
    private Path wholePath;

    private ValueAnimator pathAnimator;

    /**
     * The full route across all layers; drawRoute filters it by layer each time it runs.
     */
    private WayfinderPathResponse wholePathResponse;
    /**
     * The part of the route on the current layer, used only to decide which markers to add; null
     * when the layer has no part of the route.
     */
    private WayfinderPathResponse pathResult;
    /**
     * The layer size, used to scale positions on the path before scrolling to them.
     */
    private int width, height;
    /**
     * True from initialDraw until the animation passes 95 percent; drawRoute does nothing while it
     * is set.
     */
    private boolean animationInProgress = false;

    private ArrayList<View> layerChangersViews = new ArrayList<>();
    private ArrayList<View> startFinishViews = new ArrayList<>();

    public PathRenderer(WayfinderTileView tileView) {
        this.tileView = tileView;

        wholePath = new Path();

        pathPaint = tileView.getDefaultPathPaint();
        pathPaint.setColor(ContextCompat.getColor(tileView.getContext(), R.color.wayfinder_path_color));
        pathPaint.setStrokeWidth(tileView.getContext().getResources().getDimensionPixelSize(R.dimen.wayfinder_path_width));
        pathPaint.setPathEffect(new CornerPathEffect(tileView.getContext().getResources().getDimensionPixelOffset(R.dimen.wayfinder_path_radius)));

    }

    public void initialDraw(WayfinderLayerModel tiles, WayfinderPathResponse wholePathResponse) {
        if (tiles == null)
            return;

        this.tilesModel = tiles;
        this.wholePathResponse = wholePathResponse;

        // Set before the asynchronous work starts, so a drawRoute call during the 1250 ms wait is
        // ignored.
        animationInProgress = true;

        Observable.just(wholePathResponse)
                .map((mapPositions) -> makeInitialDraw(mapPositions))
                .delay(1250, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((positions) -> {
                    tileView.clearPathView();
                    // An empty result, from a missing layer part or an early return in
                    // makeInitialDraw, leaves the path view cleared and no animation started.
                    if (positions.getPositions().size() > 0) {
                        tileView.setScale(positions.getScaleToSet());
                        tileView.slideToMapPosition(positions.getStartPathMapPosition());
                        // Computed again here on the main thread, because makeInitialDraw keeps
                        // its own per-layer result local.
                        pathResult = WayfinderUtils.splitPathPerLayers(wholePathResponse).get(tiles.getLayerId());
                        startAnimator(positions.getPositions());
                    }
                }, Timber::e);
    }

    /**
     * Picks the part of the path on the current layer and computes its positions, start position and scale.
     */
    private ComputedPathDrawData makeInitialDraw(WayfinderPathResponse response) {
        // Runs off the main thread. It builds its own path and layer result and writes no
        // fields that the main thread reads.
        if (tilesModel == null || response == null) return ComputedPathDrawData.empty();

        // A local path, separate from the field, so this background step changes no shared state.
        Path wholePath = new Path();

        List<double[]> positions = new ArrayList<>();

        SparseArray<WayfinderPathResponse> splittedByLayer = WayfinderUtils.splitPathPerLayers(response);
        WayfinderPathResponse pathResult = splittedByLayer.get(tilesModel.getLayerId());
        if (pathResult != null) {
            for (WayfinderPathItemData node : pathResult) {
                positions.add(new double[]{node.getX(), node.getY()});
                wholePath.lineTo((float) node.getX(), (float) node.getY());
            }
            PointF startPosition = WayfinderUtils.getPathStartPosition(pathResult);
            // The scale is chosen from the layer's zoom levels so that these positions fit the
            // view.
            float startScale = WayfinderUtils.getInitalScaleForRenderPath(tilesModel.getZoomLevels(), positions);
            return new ComputedPathDrawData(positions, startScale, startPosition);
        }
        return ComputedPathDrawData.empty();
    }

    private void startAnimator(List<double[]> positions) {
        wholePath = tileView.getCoordinateTranslater().pathFromPositions(positions, false);

        // Any earlier animator is stopped before pathAnimator is replaced, so two animations never
        // draw at once.
        stopAnimator();
        // 200 ms per node, with a floor of 1000 ms: 3 nodes give 600, raised to 1000, and 12 nodes
        // give 2400.
        int animationDuration = positions.size() * 200;
        if (animationDuration < 1000) {
            animationDuration = 1000;
        }

        width = tilesModel.getWidth();
        height = tilesModel.getHeight();

        // The animated value is the percentage of the path length drawn, from 0 to 100.
        pathAnimator = ValueAnimator.ofFloat(0f, 100f);
        pathAnimator.setDuration(animationDuration);
        pathAnimator.addUpdateListener(animation -> drawAnimatedPath((Float) animation.getAnimatedValue(), true));
        pathAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Only a part with at least two nodes gets markers: a changer node at the start,
                // then by type of the last node, a finish marker, a changer marker, or nothing for
                // START.
                if (pathResult != null && pathResult.size() > 1) {
                    int lastPositionIndex = pathResult.size() - 1;

                    if (pathResult.get(0).getNodeType() == WayfinderPathItemData.NodeType.LAYER_CHANGER) {
                        layerChangersViews.add(MarkersRenderer.addSpecialMarker(tileView.getContext(), tileView, pathResult.get(0), false, true));
                    }
                    else if (pathResult.get(0).getNodeType() == WayfinderPathItemData.NodeType.LEVEL_CHANGER) {
                        layerChangersViews.add(MarkersRenderer.addSpecialMarker(tileView.getContext(), tileView, pathResult.get(0), false, true));
                    }

                    switch (pathResult.get(lastPositionIndex).getNodeType()) {
                        case START:
                            break;
                        case FINISH:
                            startFinishViews.add(MarkersRenderer.addSpecialMarker(tileView.getContext(), tileView,
                                    pathResult.get(lastPositionIndex), false, false));
                            break;
                        case LEVEL_CHANGER:
                            layerChangersViews.add(MarkersRenderer.addSpecialMarker(tileView.getContext(), tileView,
                                    pathResult.get(lastPositionIndex), true, true));
                            break;
                        case LAYER_CHANGER:
                            layerChangersViews.add(MarkersRenderer.addSpecialMarker(tileView.getContext(), tileView,
                                    pathResult.get(lastPositionIndex), true, true));
                            break;
                    }
                }
            }
        });

        // The start marker is added before the animation begins, so it shows from the first frame,
        // while the finish marker appears only at the end.
        if (pathResult != null && pathResult.size() > 1) {
            if (pathResult.get(0).getNodeType() == WayfinderPathItemData.NodeType.START) {
                startFinishViews.add(MarkersRenderer.addSpecialMarker(tileView.getContext(), tileView,
                        pathResult.get(0), false, false));
            }
        }

        pathAnimator.start();
    }

    public ArrayList<View> getLayerChangersViews() {
        return layerChangersViews;
    }

    public ArrayList<View> getStartFinishViews() {
        return startFinishViews;
    }

    private void stopAnimator() {
        if (pathAnimator != null) {
            // remove listeners so that cancelling does not trigger onAnimationEnd
            pathAnimator.removeAllListeners();
            pathAnimator.cancel();
        }
    }

    private void drawAnimatedPath(float value, boolean moveToCurrentPosition) {
        // For example, 94.9 keeps the flag true and 95 clears it, but drawRoute still waits until
        // isPathAnimatorStarted turns false.
        animationInProgress = value < 95f ? true : false;

        PathMeasure pm = new
                PathMeasure(wholePath, false);
        float length = pm.getLength();
        // For a path 800 long at value 25, the drawn part is the first 200 units.
        float distance = (value * length) / 100f;
        Path dst = new Path();
        pm.getSegment(0, distance, dst, true);

        dst.rLineTo(0, 0);

        // The view is cleared before each frame, so only the current prefix is shown rather than
        // the earlier ones piling up.
        tileView.getCompositePathView().clear();
        tileView.getCompositePathView().addPath(dst, pathPaint);

        if (moveToCurrentPosition) {
            float[] coordinates = {0, 0};
            // getPosTan gives the point at the tip of the drawn prefix, which the view then
            // scrolls to.
            pm.getPosTan(distance, coordinates, null);

            tileView.scrollToAndCenter(coordinates[0] / width, coordinates[1] / height);
        }
    }

    public void drawRoute() {
        if (animationInProgress || isPathAnimatorStarted()) {
            return;
        }

        // updatePath runs on the computation thread; a null result means no response is held, and
        // the view is then left untouched.
        Observable.fromCallable(this::updatePath)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pathPositions -> {
                    if (pathPositions != null) {
                        // Stops any animator so that its frames cannot draw over the static path.
                        stopAnimator();
                        tileView.getCompositePathView().clear();
                        // An empty list still clears the old path and draws nothing in its place.
                        if (pathPositions.size() > 0) {
                            tileView.drawPath(pathPositions, pathPaint);
                        }
                    }
                }, Timber::e);
    }

    protected boolean isPathAnimatorStarted() {
        return pathAnimator != null && pathAnimator.isStarted();
    }

    public List<double[]> updatePath() {
        // After clearPath, this null check makes every later drawRoute do nothing.
        if (wholePathResponse == null) {
            return null;
        }
        List<double[]> pathPositions = new ArrayList<>();

        tilesModel.getLevel();

        // Unlike makeInitialDraw, this keeps every node in the full response whose layer id
        // matches, in response order. For example, nodes on layers [1, 2, 1] give two positions
        // for layer 1.
        List<WayfinderPathItemData> pathsPerLayer = CollectionUtils.filter(wholePathResponse, e -> e.getLayerId() == tilesModel.getLayerId());

        for (WayfinderPathItemData item : pathsPerLayer) {
            pathPositions.add(new double[]{item.getX(), item.getY()});
        }

        return pathPositions;
    }

    public void clearPath() {
        // Only the response and the animator are reset; marker views already added stay in their
        // lists and on the map.
        wholePathResponse = null;
        stopAnimator();
    }
}
