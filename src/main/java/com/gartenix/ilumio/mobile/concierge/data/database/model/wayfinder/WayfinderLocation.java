/*
 * Holds one point the wayfinder can show or route through, built from one of three sources: a
 * server marker, a path item that changes layer, or a beacon node standing for the current
 * location. Each constructor fills only the fields its source carries and sets type to match, so
 * which getters return data depends on getType(). The no-argument constructor and the setters let
 * a subclass or a store fill fields by hand, and with it type stays null.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.wayfinder;

import android.content.Context;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.data.network.data.beacon.BeaconData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.wayfinder.WayfinderMarkerData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.wayfinder.WayfinderPathItemData;
import com.gartenix.ilumio.mobile.concierge.logic.common.LinkType;

import java.util.List;

public class WayfinderLocation {
    /**
     * Marker id on the server; only the marker constructor sets it, so other kinds keep 0.
     */
    private int serverId;
    private int layerId;
    private double lat;
    private double lng;
    private int level;
    private List<Integer> tagsIds;
    private List<BeaconData> beacons;
    /**
     * Map coordinates, kept alongside lat and lng; all three data constructors copy both pairs.
     */
    private double x;
    private double y;
    /**
     * Worked out from beacons at construction; setBeacons does not change it, so set both
     * together.
     */
    private boolean hasBeacons;

    private MultiLang title;
    private MultiLang subtitle;
    private String icon;
    private LinkType linkType;
    private String linkId;

    /**
     * Set only by the node constructor.
     */
    private String uuid;
    private Type type;
    /**
     * Set only by the path-item constructor; other kinds keep 0.
     */
    private int layerToGo;

    /**
     * Builds a MARKER carrying the full marker data: the marker's name becomes the title, its
     * description the subtitle, plus icon, link, tags and beacons.
     */
    public WayfinderLocation(WayfinderMarkerData data) {
        this.serverId = data.getId();

        this.lat = data.getLat();
        this.lng = data.getLng();
        this.level = data.getLevel();
        this.tagsIds = data.getTagsIds();
        this.title = data.getName();
        this.subtitle = data.getDescription();
        this.beacons = data.getBeacons();
        // An empty list counts the same as null, so hasBeacons is true only with at least one
        // beacon.
        this.hasBeacons = (beacons != null && beacons.size() > 0);
        this.icon = data.getIcon();

        this.linkType = data.getLinkType();
        this.linkId = data.getLinkId();

        this.x = data.getX();
        this.y = data.getY();
        this.layerId = data.getLayerId();

        this.type = Type.MARKER;
    }

    /**
     * Builds a LAYER_CHANGER from a path item; it copies only position and the target layer,
     * leaving title, serverId, beacons and link empty.
     */
    public WayfinderLocation(WayfinderPathItemData data) {
        this.lat = data.getLat();
        this.lng = data.getLng();
        this.level = data.getLevel();
        this.x = data.getX();
        this.y = data.getY();
        this.layerId = data.getLayerId();
        this.layerToGo = data.getLayerToGo();

        this.type = Type.LAYER_CHANGER;
    }

    /**
     * Builds a NODE for the current location: the title is the localized current-location string
     * from the context's resources, not text from the node.
     */
    public WayfinderLocation(WayfinderNodeModel nodeModel, Context context) {
        this.uuid = nodeModel.getUuid();
        this.x = nodeModel.getX();
        this.y = nodeModel.getY();
        this.lat = nodeModel.getLat();
        this.lng = nodeModel.getLng();
        this.level = nodeModel.getLevel();
        this.beacons = nodeModel.getBeacons();
        this.layerId = nodeModel.getLayerId();

        this.hasBeacons = (beacons != null && beacons.size() > 0);
        this.title = new MultiLang(context.getString(R.string.wayfinder_current_location));

        this.type = Type.NODE;
    }

    public WayfinderLocation() {
    }

    @Override
    public String toString() {
        // Gives the title text, so a layer changer without a title passes null to
        // MultiLang.getValue.
        return MultiLang.getValue(title);
    }

    public int getServerId() {
        return serverId;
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

    public int getLayerToGo() {
        return layerToGo;
    }

    public List<Integer> getTagsIds() {
        return tagsIds;
    }

    public List<BeaconData> getBeacons() {
        return beacons;
    }

    public MultiLang getTitle() {
        return title;
    }

    public MultiLang getSubtitle() {
        return subtitle;
    }

    public String getIcon() {
        return icon;
    }

    public LinkType getLinkType() {
        return linkType;
    }

    public String getLinkId() {
        return linkId;
    }

    public String getUuid() {
        return uuid;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public Type getType() {
        return type;
    }

    public boolean isHasBeacons() {
        return hasBeacons;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public void setLayerId(int layerId) {
        this.layerId = layerId;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLayerToGo(int layerToGo) {
        this.layerToGo = layerToGo;
    }

    public void setTagsIds(List<Integer> tagsIds) {
        this.tagsIds = tagsIds;
    }

    public void setBeacons(List<BeaconData> beacons) {
        this.beacons = beacons;
    }

    public void setTitle(MultiLang title) {
        this.title = title;
    }

    public void setSubtitle(MultiLang subtitle) {
        this.subtitle = subtitle;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLinkType(LinkType linkType) {
        this.linkType = linkType;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setX(double x) {
        this.x = x;
    }

    public void setY(double y) {
        this.y = y;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public void setHasBeacons(boolean hasBeacons) {
        this.hasBeacons = hasBeacons;
    }

    /**
     * One value per data constructor: marker, beacon node and layer-changing path item.
     */
    public enum Type {
        MARKER, NODE, LAYER_CHANGER
    }
}
