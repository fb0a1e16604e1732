/*
 * A WayfinderLocation placed where a route changes floor. Its own layer, level and map position
 * come from a path item, and it adds the layer and level the change leads to.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.wayfinder;

import com.gartenix.ilumio.mobile.concierge.data.network.data.wayfinder.WayfinderPathItemData;

public class WayfinderFloorChangerLocation extends WayfinderLocation {
    private int destinationLayerId;

    private int destinationLevel;

    /**
     * Copies the position from the path item through the inherited setters and takes the
     * destination from the arguments. The superclass no-argument constructor runs, so type stays
     * null and lat and lng stay 0 unless set later.
     */
    public WayfinderFloorChangerLocation(WayfinderPathItemData pathItemData, int destinationLayerId, int destinationLevel) {
        setLayerId(pathItemData.getLayerId());
        setLevel(pathItemData.getLevel());
        setX(pathItemData.getX());
        setY(pathItemData.getY());

        this.destinationLayerId = destinationLayerId;
        this.destinationLevel = destinationLevel;
    }

    public WayfinderFloorChangerLocation() {
    }

    public int getDestinationLayerId() {
        return destinationLayerId;
    }

    public int getDestinationLevel() {
        return destinationLevel;
    }

    public void setDestinationLayerId(int destinationLayerId) {
        this.destinationLayerId = destinationLayerId;
    }

    public void setDestinationLevel(int destinationLevel) {
        this.destinationLevel = destinationLevel;
    }
}
