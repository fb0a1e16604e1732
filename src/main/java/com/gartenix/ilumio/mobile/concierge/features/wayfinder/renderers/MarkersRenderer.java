/*
 * Places marker images on the wayfinder tile view. The public drawMarkers first clears the
 * existing markers. It then keeps only the locations that share a tag with the filter, if the
 * filter has tags, and adds one ImageView for each location left, with the location stored as the
 * view's tag. It returns the average of their coordinates. addLayerChangerMarker and
 * addSpecialMarker each add one marker for a single path node, with the icon chosen by node type.
 * They return the view that the tile view created, so callers can keep it and remove or animate it
 * later.
 */
package com.gartenix.ilumio.mobile.concierge.features.wayfinder.renderers;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.database.model.wayfinder.WayfinderLocation;
import com.gartenix.ilumio.mobile.concierge.data.network.data.wayfinder.WayfinderPathItemData;
import com.gartenix.ilumio.mobile.concierge.features.wayfinder.data.WayfinderFilter;
import com.gartenix.ilumio.mobile.concierge.features.wayfinder.utils.WayfinderAnimUtils;
import com.gartenix.ilumio.mobile.concierge.features.wayfinder.views.WayfinderTileView;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;

import java.util.List;

import timber.log.Timber;

public class MarkersRenderer {

    public static PointF drawMarkers(WayfinderTileView tileView, List<WayfinderLocation> markers, WayfinderFilter wayfinderFilter) {
        tileView.clearMarkers();
        List<WayfinderLocation> filteredMarkers = filterMarkers(wayfinderFilter, markers);
        return drawMarkers(tileView.getContext(), tileView, filteredMarkers);
    }

    private static List<WayfinderLocation> filterMarkers(WayfinderFilter wayfinderFilter, List<WayfinderLocation> markers) {
        // A null or empty tag set means no filtering, and the same list instance is returned
        // unchanged.
        if (wayfinderFilter != null && wayfinderFilter.getTags() != null && wayfinderFilter.getTags().size() > 0) {
            // Keeps a location when any of its tag ids equals the server id of any filter tag. For
            // example, tag ids [3, 7] against filter ids {7} keep it, while [3] alone drops it.
            return CollectionUtils.filter(markers, location -> CollectionUtils.any(location.getTagsIds(), value -> CollectionUtils.any(wayfinderFilter.getTags(), tag -> tag.getServerId() == value.intValue())));
        }
        return markers;
    }

    /**
     * @return the average position of the drawn markers
     */
    private static PointF drawMarkers(Context context, WayfinderTileView tileView, List<WayfinderLocation> markersList) {
        int markerWidth = context.getResources().getDimensionPixelSize(R.dimen.wayfinder_marker_width);
        int markerHeight = context.getResources().getDimensionPixelSize(R.dimen.wayfinder_marker_height);

        // Logs the toString of the whole list, one entry for every location about to be drawn.
        Timber.i(markersList.toString());

        // Running sums of the coordinates, divided by the marker count after the loop to give the
        // average.
        float x = 0, y = 0;

        for (WayfinderLocation markerData : markersList) {
            ImageView marker = new ImageView(context);
            // The tag carries the location itself, so whoever later handles this view can get the
            // location back without a separate lookup.
            marker.setTag(markerData);

            marker.setImageResource(R.drawable.map_marker_normal);
            marker.setLayoutParams(new LinearLayout.LayoutParams(markerWidth, markerHeight));
            x += markerData.getX();
            y += markerData.getY();

            // The offsets -0.5f and -1.0f are relative to the marker size and put its bottom
            // centre on the point, while the path-node markers below use -0.5f twice to centre the
            // image.
            tileView.addMarker(marker, markerData.getX(), markerData.getY(), -0.5f, -1.0f);
        }

        // Math.max(1, size) keeps an empty list from dividing by zero, so it returns (0, 0).
        // Markers at (10, 20) and (30, 40) give (20, 30).
        x /= Math.max(1, markersList.size());
        y /= Math.max(1, markersList.size());
        return new PointF(x, y);
    }

    public static View addLayerChangerMarker(Context context, WayfinderTileView tileView, WayfinderPathItemData markerData, boolean centerIt) {
        ImageView marker = new ImageView(context);

        marker.setImageResource(R.drawable.map_marker);
        // The path node is wrapped as a WayfinderLocation, so these markers carry the same tag
        // type as the ones drawDarkers adds.
        marker.setTag(new WayfinderLocation(markerData));

        int markerWidth = context.getResources().getDimensionPixelSize(R.dimen.wayfinder_layer_changer_width);
        int markerHeight = context.getResources().getDimensionPixelSize(R.dimen.wayfinder_layer_changer_height);
        marker.setLayoutParams(new LinearLayout.LayoutParams(markerWidth, markerHeight));

        View markerView = tileView.addMarker(marker, markerData.getX(), markerData.getY(), -0.5f, -0.5f);
        // The layer-change animation starts every time this marker is added.
        markerView.startAnimation(WayfinderAnimUtils.createChangeLayerMarkerAnimation());
        return markerView;
    }

    public static View addSpecialMarker(Context context, WayfinderTileView tileView, WayfinderPathItemData markerData, boolean centerIt, boolean scrollToIt) {
        ImageView marker = new ImageView(context);

        // Any node type not listed in the switch keeps this generic marker icon.
        int markerId = R.drawable.map_marker;
        switch (markerData.getNodeType()){
            case START:
                markerId = R.drawable.ic_wayfinder_start;
                break;
            case FINISH:
                markerId = R.drawable.ic_wayfinder_finish;
                break;
            // Level and layer changers share one icon.
            case LEVEL_CHANGER:
                markerId = R.drawable.wayfinder_layer_change;
                break;
            case LAYER_CHANGER:
                markerId = R.drawable.wayfinder_layer_change;
                break;
        }


        marker.setImageResource(markerId);
        marker.setTag(new WayfinderLocation(markerData));

        int markerWidth = context.getResources().getDimensionPixelSize(R.dimen.wayfinder_layer_changer_width);
        int markerHeight = context.getResources().getDimensionPixelSize(R.dimen.wayfinder_layer_changer_height);
        marker.setLayoutParams(new LinearLayout.LayoutParams(markerWidth, markerHeight));

        View markerView = tileView.addMarker(marker, markerData.getX(), markerData.getY(), -0.5f, -0.5f);
        // Only markers the caller wants brought to the user's attention get the animation; start
        // and finish markers are passed false and stay still.
        if (scrollToIt) {
            markerView.startAnimation(WayfinderAnimUtils.createChangeLayerMarkerAnimation());
        }
        return markerView;
    }
}
