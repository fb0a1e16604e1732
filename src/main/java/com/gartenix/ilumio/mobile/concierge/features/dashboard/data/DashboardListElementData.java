/*
 * Wraps one DashboardItemModel as a tile-list element. Name, description, image, visibility and
 * display type are passed straight through to the model. Extra data loaded for the dashboard (a
 * brand, weather, a list of events and a reminder time) is set on the element after construction.
 * Children form a tree of the same type: isGroup reports whether any child is present, and
 * compareTo orders elements by the model's ordering value.
 */
package com.gartenix.ilumio.mobile.concierge.features.dashboard.data;

import com.gartenix.ilumio.mobile.concierge.data.database.model.calendar.EventModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.dashboard.DashboardItemModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.features.brand.data.Brand;
import com.gartenix.ilumio.mobile.concierge.features.weather.data.Weather;
import com.gartenix.ilumio.mobile.concierge.logic.common.LinkType;
import com.gartenix.ilumio.mobile.concierge.logic.common.VisibilityFilter;
import com.gartenix.ilumio.mobile.concierge.logic.dashboard.DashboardAction;
import com.gartenix.ilumio.mobile.concierge.logic.menu.MenuDisplayType;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;
import com.gartenix.ilumio.mobile.concierge.view.tile.list.tileslist.TilesListElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.joda.time.DateTime;

public class DashboardListElementData implements VisibilityFilter.VisibilityAwareItem, TilesListElement, Comparable<DashboardListElementData> {

    private DashboardItemModel data;
    private List<DashboardListElementData> children;

    private Brand brand;
    private Weather weather;
    private List<EventModel> events;
    private DateTime reminderDateTime;

    public DashboardListElementData(DashboardItemModel data) {
        this.data = data;
        // Builds the whole subtree recursively: each child model gets its own element, which in
        // turn wraps that child's children.
        children = CollectionUtils.map(data.getChildren(), model -> new DashboardListElementData(model));
    }

    public DashboardListElementData(DashboardItemModel data, Collection<DashboardListElementData> children) {
        this.data = data;

        // A null collection leaves children null, which isGroup treats like an empty list. A
        // non-null one goes into a new ArrayList, so later adds or removes on the caller's
        // collection do not change this element.
        if(children != null) {
            this.children = new ArrayList<>(children);
        }
    }

    public DashboardItemModel getData() {
        return data;
    }

    public DashboardAction getAction() {
        return getData().getAction();
    }

    public LinkType getLinkType() {
        return getData().getLinkType();
    }

    @Override
    public List<DashboardListElementData> getChildren() {
        return children;
    }

    @Override
    public MenuDisplayType getMenuDisplayType() {
        return data.getDisplayType();
    }

    public void setChildren(List<DashboardListElementData> children) {
        this.children = children;
    }

    @Override
    public MultiLang getName() {
        return data.getName();
    }

    @Override
    public Integer getNameColor() { return data.getNameColor(); }

    @Override
    public MultiLang getDescription() {
        return data.getDescription();
    }

    @Override
    public String getShortDescription() {
        // Always null. The tile's short description is never filled from the model.
        return null;
    }

    @Override
    public String getImageUrl() {
        return data.getImageUrl();
    }

    @Override
    public DateTime getReminderDateTime() {
        return reminderDateTime;
    }

    @Override
    public List<VisibilityFilter.VisibilityAwareType> getVisibility() {
        return data.getVisibility();
    }

    public void setReminderDateTime(DateTime reminderDateTime) {
        this.reminderDateTime = reminderDateTime;
    }

    @Override
    public Boolean isGroup() {
        // For example, null children and an empty list both give false, while one child gives
        // true.
        return children != null && !children.isEmpty();
    }

    @Override
    public int compareTo(DashboardListElementData another) {
        // Sorts ascending by ordering, and a missing model on either side counts as 0. For
        // example, an element without data ties with one of ordering 0 and sorts before one of
        // ordering 3.
        return Integer.compare(
                this.data != null ? this.data.getOrdering() : 0,
                another != null && another.getData() != null ? another.getData().getOrdering() : 0
        );
    }

    /**
     * Builds an element with null children without walking the model's own children, so isGroup is
     * false even if the model has children.
     */
    public static DashboardListElementData childless(DashboardItemModel model) {
        return new DashboardListElementData(model, null);
    }

    public void setBrand(Brand brand) {
        this.brand = brand;
    }

    public Brand getBrand() {
        return brand;
    }

    public Weather getWeather() {
        return weather;
    }

    public void setWeather( Weather weather ) {
        this.weather = weather;
    }

    public void setEvents(List<EventModel> events) {
        this.events = events;
    }

    public List<EventModel> getEvents() {
        return events;
    }
}
