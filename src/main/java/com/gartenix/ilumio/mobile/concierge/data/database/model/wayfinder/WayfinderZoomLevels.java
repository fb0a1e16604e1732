/*
 * A list of zoom levels built from server data and sorted by ascending scale, so the first entry
 * has the smallest scale; a null input leaves the list empty.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.wayfinder;

import com.gartenix.ilumio.mobile.concierge.data.network.data.wayfinder.WayfinderZoomLevelData;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WayfinderZoomLevels extends ArrayList<WayfinderZoom> {
    public WayfinderZoomLevels(List<WayfinderZoomLevelData> wayfinderZoomLevelsData) {
        if (wayfinderZoomLevelsData != null) {
            // The raw List lets Collections.sort use WayfinderZoom's untyped compareTo.
            List wayfinderZoomLevels = CollectionUtils.map(wayfinderZoomLevelsData, WayfinderZoom::new);
            Collections.sort(wayfinderZoomLevels);
            addAll(wayfinderZoomLevels);
        }
    }

    public WayfinderZoomLevels() {
    }
}
