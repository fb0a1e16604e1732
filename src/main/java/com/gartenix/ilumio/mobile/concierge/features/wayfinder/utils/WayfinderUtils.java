/*
 * Static helpers for the wayfinder map. They derive a bounding box and a zoom scale from
 * coordinates, and average or pick start points of a route. They also look up layers, match a
 * detected beacon to a node or marker, and cut a route into per-layer runs tagged with start,
 * finish and layer or level changes. The class holds no fields, so nothing carries over between
 * calls, but splitPathPerLayers and matchBeaconWithNodeOrMarker do change objects passed in to
 * them.
 */
package com.gartenix.ilumio.mobile.concierge.features.wayfinder.utils;

import android.content.Context;
import android.graphics.PointF;
import android.util.SparseArray;

import com.gartenix.ilumio.mobile.concierge.data.database.model.wayfinder.WayfinderLayerModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.wayfinder.WayfinderLocation;
import com.gartenix.ilumio.mobile.concierge.data.database.model.wayfinder.WayfinderLocations;
import com.gartenix.ilumio.mobile.concierge.data.database.model.wayfinder.WayfinderNodeModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.wayfinder.WayfinderNodeModels;
import com.gartenix.ilumio.mobile.concierge.data.database.model.wayfinder.WayfinderZoom;
import com.gartenix.ilumio.mobile.concierge.data.database.model.wayfinder.WayfinderZoomLevels;
import com.gartenix.ilumio.mobile.concierge.data.network.data.beacon.BeaconData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.wayfinder.WayfinderPathItemData;
import com.gartenix.ilumio.mobile.concierge.data.network.response.wayfinder.WayfinderPathResponse;
import com.gartenix.ilumio.mobile.concierge.features.wayfinder.data.MapDimensions;
import com.gartenix.ilumio.mobile.concierge.features.wayfinder.data.WayfinderFilter;
import com.gartenix.ilumio.mobile.concierge.modules.beacons.BeaconLocation;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;

import java.util.List;

import timber.log.Timber;

public class WayfinderUtils {

    /**
     * Builds a bounding box with x from index 0 and y from index 1, where top is the largest y and
     * bottom the smallest. Because of the seed values, left and bottom never end above 1, and
     * right and top never end below -1. An empty list leaves the inverted box left 1, right -1.
     * Example: (0.2, 0.3) and (0.6, 0.5) give left 0.2, right 0.6, bottom 0.3, top 0.5.
     */
    public static MapDimensions findPoints(List<double[]> coordinates) {

        double left = 1;
        double right = -1;
        double top = -1;
        double bottom = 1;
        for (double[] coordinate : coordinates) {
            if (coordinate[0] < left) {
                left = coordinate[0];
            }
            if (coordinate[1] < bottom) {
                bottom = coordinate[1];
            }

            if (coordinate[0] > right) {
                right = coordinate[0];
            }
            if (coordinate[1] > top) {
                top = coordinate[1];
            }
        }
        MapDimensions mapDimensions = new MapDimensions();
        Timber.e("setScaleFromCenter setLeft" + left);
        mapDimensions.setLeft(left);
        Timber.e("setScaleFromCenter setRight" + right);
        mapDimensions.setRight(right);
        Timber.e("setScaleFromCenter setTop" + top);
        mapDimensions.setTop(top);
        Timber.e("setScaleFromCenter setBottom" + bottom);
        mapDimensions.setBottom(bottom);
        return mapDimensions;
    }

    /**
     * Tests the point with a 0.01 margin on every side and strict comparisons; y must lie between
     * top - 0.01 and bottom + 0.01, so here top is the smaller y value.
     */
    public static boolean checkIfCoordinateIsInArea(double[] coordinate, double left, double top, double right,
                                                     double bottom) {
        boolean isInLeftRange = left - 0.01 < coordinate[0] && coordinate[0] < right + 0.01;
        boolean isInTopRange = top - 0.01 < coordinate[1] && bottom + 0.01 > coordinate[1];
        return isInLeftRange && isInTopRange;
    }

    /**
     * Each axis gives 1 minus its extent, and the smaller result is returned, so the longer side
     * decides. Width 0.4 and height 0.2 give 0.6 and 0.8, returning 0.6. The inverted box from an
     * empty list gives 3 on both axes.
     */
    public static float checkScaleForDimensions(MapDimensions mapDimensions) {
        float scaleX = 1 - (float) (mapDimensions.getRight() - mapDimensions.getLeft());
        Timber.e("setScaleFromCenter checkScaleForDimensions horizontalLength" + scaleX);
        float scaleY = 1 - (float) (mapDimensions.getTop() - mapDimensions.getBottom());
        Timber.e("setScaleFromCenter checkScaleForDimensions verticalLength" + scaleY);
        return scaleX > scaleY ? scaleY : scaleX;
    }

    // average position of all nodes on the path
    public static PointF calculateOptimalMapPosition(List<WayfinderPathItemData> path) {
        float x = 0, y = 0;
        for (WayfinderPathItemData position : path) {
            x += (float) position.getX();
            y += (float) position.getY();
        }
        // Dividing by the item count gives the mean; for an empty list both sums stay 0, and 0f /
        // 0 yields NaN.
        x = x / path.size();
        y = y / path.size();
        return new PointF(x, y);
    }

    /**
     * Derives a raw scale from the coordinates' bounding box. CollectionUtils.lastOrDefault then
     * picks a zoom level whose scale is below that raw value, with the first level as the default.
     * Only when that pick is null is the raw scale returned.
     */
    public static float calculateOptimalScale(WayfinderZoomLevels zoomLevels, List<double[]> coordinates) {


        MapDimensions mapDimensions = findPoints(coordinates);
        float scale = checkScaleForDimensions(mapDimensions);
        WayfinderZoom initialImageZoom = CollectionUtils.lastOrDefault(zoomLevels, zoom -> zoom.getScale() < scale,
                CollectionUtils.firstOrNull(zoomLevels));
        return initialImageZoom != null ? initialImageZoom.getScale() : scale;
    }

    public static float getInitalScaleForRenderPath(WayfinderZoomLevels zoomLevels, List<double[]> coordinates) {

    return 0;
    }



    // position of the first node on the path, or the origin for an empty path
    public static PointF getPathStartPosition(List<WayfinderPathItemData> path) {
        WayfinderPathItemData position = CollectionUtils.firstOrNull(path);
        if (position != null)
            return new PointF((float) position.getX(), (float) position.getY());
        return new PointF();
    }

    /**
     * Returns the first layer whose id equals layerId, so with duplicate ids the earlier entry
     * wins. A layerId of -1 counts as no layer and, like a null list or no match, gives null.
     */
    public static WayfinderLayerModel findLayerByLayerId(List<WayfinderLayerModel> layers, int layerId) {
        if (layerId == -1 || layers == null)
            return null;

        for (WayfinderLayerModel layer : layers) {
            if (layer.getLayerId() == layerId)
                return layer;
        }

        return null;
    }

    /**
     * Searches node beacons first, then location beacons. A beacon matches when its proximity is
     * equal and its major and minor values are equal under ==. A node match returns a new
     * WayfinderLocation built from that node. A location match marks that location as having
     * beacons and returns the same object. In each list the first match wins, and no match or a
     * null beaconLocation gives null.
     */
    public static WayfinderLocation matchBeaconWithNodeOrMarker(Context context, WayfinderNodeModels wayfinderNodeModels,
                                                         WayfinderLocations wayfinderLocations, BeaconLocation beaconLocation) {
        if (wayfinderNodeModels != null && beaconLocation != null) {
            for (WayfinderNodeModel node : wayfinderNodeModels) {
                if (node.getBeacons() != null && node.getBeacons().size() > 0) {
                    for (BeaconData beaconData : node.getBeacons()) {
                        if (beaconData.getProximity().equals(beaconLocation.getProximity())
                                && beaconData.getMajor() == beaconLocation.getMajor()
                                && beaconData.getMinor() == beaconLocation.getMinor()) {
                            Timber.e("beaconLocation matched with wayfinder beacon node" + node.toString());
                            return new WayfinderLocation(node, context);
                        }
                    }
                }
            }
        }
        if (wayfinderLocations != null && beaconLocation != null){
            for (WayfinderLocation location : wayfinderLocations) {
                if (location.getBeacons() != null && location.getBeacons().size() > 0) {
                    for (BeaconData beaconData : location.getBeacons()) {
                        if (beaconData.getProximity().equals(beaconLocation.getProximity())
                                && beaconData.getMajor() == beaconLocation.getMajor()
                                && beaconData.getMinor() == beaconLocation.getMinor()) {
                            location.setHasBeacons(true);
                            Timber.e("beaconLocation matched with wayfinder beacon location" + location.toString());
                            return location;
                        }
                    }
                }
            }
        }
        if (beaconLocation != null){
            Timber.e("beaconLocation not matched " + beaconLocation.toString());
        }else {
            Timber.e("beaconLocation not matched ");
        }

        return null;
    }

    /**
     * Returns true as soon as any layer holds a node or location with at least one beacon; null
     * layers are skipped, and an empty list gives false.
     */
    public static boolean checkIfBindBeaconService(List<WayfinderLayerModel> wayfinderLayerModel) {
        for (WayfinderLayerModel layerModel : wayfinderLayerModel) {
            if ((layerModel != null && layerModel.getNodes() != null && layerModel.getNodes().size() > 0)) {
                for (WayfinderNodeModel wayfinderNodeModel : layerModel.getNodes()) {
                    if (wayfinderNodeModel.getBeacons() != null && wayfinderNodeModel.getBeacons().size() > 0) {
                        return true;
                    }
                }
            }

            if (layerModel != null && layerModel.getLocations() != null && layerModel.getLocations().size() > 0) {
                for (WayfinderLocation wayfinderLocation : layerModel.getLocations()) {
                    if (wayfinderLocation.getBeacons() != null && wayfinderLocation.getBeacons().size() > 0) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static boolean checkFromAndToNotNull(WayfinderFilter wayfinderFilter) {
        return wayfinderFilter.getFrom() != null && wayfinderFilter.getTo() != null;
    }

    /**
     * Returns true unless both endpoints are set and both report beacons; a missing from or to is
     * enough to return true.
     */
    public static boolean checkIsBeaconInPath(WayfinderFilter wayfinderFilter) {
        return wayfinderFilter.getFrom() == null || !wayfinderFilter.getFrom().isHasBeacons() || wayfinderFilter.getTo() == null
                || !wayfinderFilter.getTo().isHasBeacons();
    }

    /**
     * Markers are identified by their server id turned into a string, and every other location
     * type by its uuid.
     */
    public static String getProperLocation(WayfinderLocation wayfinderForm) {
        return wayfinderForm.getType() == WayfinderLocation.Type.MARKER ?
                wayfinderForm.getServerId() + "" :
                wayfinderForm.getUuid();
    }

    /**
     * Splits a route into runs of consecutive items on the same layer, keyed by layer id, and sets
     * node types on the route's own item objects. The first item becomes START and the last
     * becomes FINISH. At each layer change, the item before and the item after become
     * LAYER_CHANGER, or LEVEL_CHANGER when the level also differs, and each points at the other's
     * layer through layerToGo. Layers [1,1,2,2] give 1 -> [START, changer to 2] and 2 -> [changer
     * to 1, FINISH]. A layer visited twice keeps only its later run, because SparseArray.put
     * replaces the earlier entry.
     */
    public static SparseArray<WayfinderPathResponse> splitPathPerLayers(WayfinderPathResponse path) {
        SparseArray<WayfinderPathResponse> pathPerLayer = new SparseArray<>();
        WayfinderPathResponse tempLayer = new WayfinderPathResponse();
        if (path == null || path.size() <= 0) return pathPerLayer;

        int lastLayerId = -1;
        int lastLevel = -1;
        for (int i = 0; i < path.size(); i++) {
            WayfinderPathItemData node = path.get(i);
            // Both trackers start at -1, so only the first item takes this branch; if the next
            // item is on another layer, its START is later overwritten with a changer type.
            if (lastLayerId < 0 && lastLevel < 0) {
                tempLayer.add(node);
                tempLayer.get(tempLayer.size() - 1).setNodeType(WayfinderPathItemData.NodeType.START);
            } else if (node.getLayerId() == lastLayerId) {
                tempLayer.add(node);
                // A run is stored only when a layer change closes it, or here when the route's
                // last item stays on the current layer; a one-item route, or a last item that
                // opens a new run, leaves that run out of the map.
                if (i == path.size() - 1) {
                    tempLayer.get(tempLayer.size() - 1).setNodeType(WayfinderPathItemData.NodeType.FINISH);
                    pathPerLayer.put(tempLayer.get(tempLayer.size() - 1).getLayerId(), tempLayer);
                }
            } else {
                if (tempLayer.size() > 0) {
                    tempLayer.get(tempLayer.size() - 1).setNodeType(WayfinderPathItemData.NodeType.LAYER_CHANGER);
                    tempLayer.get(tempLayer.size() - 1).setLayerToGo(node.getLayerId());
                    // The level is compared with the preceding item's level, so a layer switch on
                    // the same level stays LAYER_CHANGER.
                    if (node.getLevel() != lastLevel) {
                        tempLayer.get(tempLayer.size() - 1).setNodeType(WayfinderPathItemData.NodeType.LEVEL_CHANGER);
                    }
                    pathPerLayer.put(tempLayer.get(tempLayer.size() - 1).getLayerId(), tempLayer);
                    tempLayer = new WayfinderPathResponse();
                    tempLayer.add(node);

                    tempLayer.get(tempLayer.size() - 1).setNodeType(WayfinderPathItemData.NodeType.LAYER_CHANGER);
                    tempLayer.get(tempLayer.size() - 1).setLayerToGo(lastLayerId);
                    if (node.getLevel() != lastLevel) {
                        tempLayer.get(tempLayer.size() - 1).setNodeType(WayfinderPathItemData.NodeType.LEVEL_CHANGER);
                    }
                }
            }
            // Updated after every item, so each comparison is against the item just before.
            lastLayerId = node.getLayerId();
            lastLevel = node.getLevel();
        }

        return pathPerLayer;
    }

    /**
     * Returns the first route item on the given layer, or null for a null or empty route or when
     * no item matches.
     */
    public static WayfinderPathItemData getFirstPathItem(WayfinderPathResponse path, int layerId) {
        if (path == null || path.size() <= 0) return null;

        for (int i = 0; i < path.size(); i++) {
            if (path.get(i).getLayerId() == layerId) {
                return path.get(i);
            }
        }
        return null;
    }
}
