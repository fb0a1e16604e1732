/*
 * A list of locations built from server markers, mapping each marker through the MARKER
 * constructor; a null input list leaves the list empty.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.wayfinder;

import com.gartenix.ilumio.mobile.concierge.data.network.data.wayfinder.WayfinderMarkerData;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class WayfinderLocations extends ArrayList<WayfinderLocation> {
    public WayfinderLocations(List<WayfinderMarkerData> wayfinderMarkerDataList) {
        if (wayfinderMarkerDataList != null) {
            addAll(CollectionUtils.map(wayfinderMarkerDataList, data -> new WayfinderLocation(data)));
        }
    }

    public WayfinderLocations() {
    }
}
