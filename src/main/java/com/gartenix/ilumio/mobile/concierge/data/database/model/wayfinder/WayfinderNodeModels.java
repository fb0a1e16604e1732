/*
 * A list of node models built from node data, keeping only nodes with at least one beacon; a null
 * input list leaves the list empty.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.wayfinder;

import com.gartenix.ilumio.mobile.concierge.data.network.data.wayfinder.WayfinderNodeData;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class WayfinderNodeModels extends ArrayList<WayfinderNodeModel> {
    WayfinderNodeModels(List<WayfinderNodeData> nodeDataList) {
        if (nodeDataList != null) {
            // Each node's getBeacons() must be non-null here, since isEmpty() is called on it
            // before any node is dropped.
            addAll(CollectionUtils.map(CollectionUtils.filter(nodeDataList, node -> !node.getBeacons().isEmpty()), WayfinderNodeModel::new));
        }
    }

    public WayfinderNodeModels() {
    }
}
