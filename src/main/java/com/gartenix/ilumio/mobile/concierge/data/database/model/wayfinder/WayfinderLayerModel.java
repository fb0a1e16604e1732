/*
 * Stores one map layer of an area, copied from WayfinderLayerData in the constructor and kept
 * whole in one row. Plain numbers and the localized name go into their own columns. The image type
 * is converted once from the server's raw value into WayfinderImageType. Zoom levels, markers and
 * route nodes are wrapped in holder objects whose columns are written as JSON text by their own
 * serializers, so reading a layer gives back everything needed to draw it.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.wayfinder;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.data.network.data.wayfinder.WayfinderLayerData;
import com.gartenix.ilumio.mobile.concierge.features.wayfinder.data.MapDimensions;

/**
 * A stored map layer (floor) of the wayfinder area areaId.
 */
@Table(name = "WayfinderLayerModel")
public class WayfinderLayerModel extends Model {
    /**
     * Set by the caller, not taken from data; it is what ties the layer to its area.
     */
    @Column
    private int areaId;
    @Column
    private int layerId;
    @Column
    private int level;
    @Column
    private MultiLang layerName;
    @Column
    private int width;
    @Column
    private int height;
    @Column
    private WayfinderImageType imageType;
    /**
     * Written through MapDimensionsSerializer as JSON text.
     */
    @Column
    private MapDimensions relativeMapDimensions;
    @Column
    private WayfinderZoomLevels zoomLevels;
    @Column
    private WayfinderLocations locations;
    @Column
    private WayfinderNodeModels nodes;

    public WayfinderLayerModel() {
    }

    public WayfinderLayerModel(int areaId, WayfinderLayerData data) {
        this.areaId = areaId;
        layerId = data.getLayerId();
        level = data.getLevel();
        layerName = data.getName();
        width = data.getWidth();
        height = data.getHeight();
        // Converted here, so code reading the layer gets the enum directly without parsing the
        // server's value.
        imageType = WayfinderImageType.getEnumType(data.getImageType());
        relativeMapDimensions = data.getRelativeMapDimensions();
        // Each list is wrapped in its own holder class so that each column has one type its
        // serializer can be matched to.
        zoomLevels = new WayfinderZoomLevels(data.getZoomLevels());
        locations = new WayfinderLocations(data.getMarkers());
        nodes = new WayfinderNodeModels(data.getNodes());
    }

    public int getAreaId() {
        return areaId;
    }

    public int getLayerId() {
        return layerId;
    }

    public int getLevel() {
        return level;
    }

    public MultiLang getLayerName() {
        return layerName;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public WayfinderImageType getImageType() {
        return imageType;
    }

    public MapDimensions getRelativeMapDimensions() {
        return relativeMapDimensions;
    }

    public WayfinderZoomLevels getZoomLevels() {
        return zoomLevels;
    }

    public WayfinderLocations getLocations() {
        return locations;
    }

    public WayfinderNodeModels getNodes() {
        return nodes;
    }
}
