/*
 * Collects the wayfinder choices in mutable fields, each null until set. The is... checks turn
 * them into booleans, so callers can test for a choice without null checks of their own.
 */
package com.gartenix.ilumio.mobile.concierge.features.wayfinder.data;

import com.gartenix.ilumio.mobile.concierge.data.database.model.wayfinder.WayfinderCategoryModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.wayfinder.WayfinderLocation;

import java.util.List;

/**
 * What the guest chose on the wayfinder: the route's start and end, one marker to show, and the
 * categories whose markers are shown.
 */
public class WayfinderFilter {

    private WayfinderLocation from;
    private WayfinderLocation to;
    private WayfinderLocation selectedMarker;
    private List<WayfinderCategoryModel> tags;

    public WayfinderLocation getFrom() {
        return from;
    }

    public void setFrom(WayfinderLocation from) {
        this.from = from;
    }

    public WayfinderLocation getTo() {
        return to;
    }

    public void setTo(WayfinderLocation to) {
        this.to = to;
    }

    public WayfinderLocation getSelectedMarker() {
        return selectedMarker;
    }

    public void setSelectedMarker(WayfinderLocation selectedMarker) {
        this.selectedMarker = selectedMarker;
    }

    public List<WayfinderCategoryModel> getTags() {
        return tags;
    }

    public void setTags(List<WayfinderCategoryModel> tags) {
        this.tags = tags;
    }

    /**
     * Only the start is checked, so the end may still be null when this returns true.
     */
    public boolean isFromEntered() {
        return from != null;
    }

    /**
     * True when a single marker is to be shown, whatever the categories hold.
     */
    public boolean isSelectedMarker() {
        return selectedMarker != null;
    }

    /**
     * A null list and an empty list both count as no category chosen.
     */
    public boolean isCategorySelected() {
        return tags != null && !tags.isEmpty();
    }
}
