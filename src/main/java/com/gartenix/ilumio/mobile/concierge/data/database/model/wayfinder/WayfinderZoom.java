/*
 * Describes one zoom level of a map image: zoom number, scale, column and row counts and base URL,
 * copied from zoom-level data. It orders itself by scale so a list of levels can be sorted.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.wayfinder;

import com.gartenix.ilumio.mobile.concierge.data.network.data.wayfinder.WayfinderZoomLevelData;

public class WayfinderZoom implements Comparable {
    private int zoom;
    private float scale;
    private int columns;
    private int rows;
    private String baseUrl;

    public WayfinderZoom(WayfinderZoomLevelData wayfinderZoomLevelData) {
        this.zoom = wayfinderZoomLevelData.getZoom();
        this.scale = wayfinderZoomLevelData.getScale();
        this.columns = wayfinderZoomLevelData.getColumns();
        this.rows = wayfinderZoomLevelData.getRows();
        this.baseUrl = wayfinderZoomLevelData.getBaseUrl();
    }

    public WayfinderZoom() {
    }

    /**
     * Compares by scale alone, ascending: scale 0.5 sorts before 1.0, and two levels with equal
     * scale compare as 0 whatever their zoom numbers. Because Comparable is raw, an argument that
     * is not a WayfinderZoom throws ClassCastException.
     */
    @Override
    public int compareTo(Object otherZoom) {
        return Float.compare(scale, ((WayfinderZoom)otherZoom).getScale());
    }

    public int getZoom() {
        return zoom;
    }

    public float getScale() {
        return scale;
    }

    public int getColumns() {
        return columns;
    }

    public int getRows() {
        return rows;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setZoom(int zoom) {
        this.zoom = zoom;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setColumns(int columns) {
        this.columns = columns;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
