/*
 * Plain object with no table of its own: it is not a Model and has no @Table, so it is stored only
 * when a column holding it is serialized. Gson reads and writes its private fields directly. The
 * constructor copies every field from WayfinderNodeData, including the node's beacons.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.wayfinder;

import com.gartenix.ilumio.mobile.concierge.data.network.data.beacon.BeaconData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.wayfinder.WayfinderNodeData;

import java.util.List;

/**
 * A route node of a map layer that beacons can locate the guest at.
 */
public class WayfinderNodeModel {
    private String uuid;
    private int layerId;
    private double lat;
    private double lng;
    private int level;
    private double x;
    private double y;
    private List<BeaconData> beacons;

    /**
     * Gives Gson a no-argument constructor to create the object before it fills the fields from
     * JSON.
     */
    public WayfinderNodeModel() {
    }

    public WayfinderNodeModel(WayfinderNodeData data) {
        uuid = data.getUuid();
        layerId = data.getLayerId();
        lat = data.getLat();
        lng = data.getLng();
        level = data.getLevel();
        x = data.getX();
        y = data.getY();
        beacons = data.getBeacons();
    }

    public String getUuid() {
        return uuid;
    }

    public int getLayerId() {
        return layerId;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public int getLevel() {
        return level;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public List<BeaconData> getBeacons() {
        return beacons;
    }

    @Override
    public String toString() {
        // Prints only uuid, layerId and the x/y position; lat, lng, level and beacons are left
        // out.
        return "WayfinderNodeModel{uuid=" + uuid + ", layerId=" + layerId + ", x=" + x + ", y=" + y + "}";
    }
}
