/*
 * Wraps a stored hotel record as an expandable list entry. Content getters pass straight through
 * to the record. The expanded and selected flags live only in this wrapper and start false.
 * Selection also switches the action button label between the selected and select strings, and the
 * contact id comes from the record's server id.
 */
package com.gartenix.ilumio.mobile.concierge.features.hotels.data;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.database.model.hotels.HotelModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.view.tile.list.expandablelist.ExpandableListItemView;

import org.joda.time.DateTime;

public class ExpandableHotelItem implements ExpandableListItemView.ExpandableItem {

    private HotelModel hotel;
    /**
     * Expanded and selected state belong to this wrapper only and are never written back to the
     * hotel record.
     */
    private boolean isExpanded;
    private boolean isSelected;

    public ExpandableHotelItem(HotelModel hotel) {
        this.hotel = hotel;
        isExpanded = false;
        isSelected = false;
    }

    public HotelModel getHotel() {
        return hotel;
    }

    @Override
    public MultiLang getName() {
        return hotel.getName();
    }

    @Override
    public MultiLang getSubtitle() {
        return hotel.getSubtitle();
    }

    @Override
    public String getPhotoUrl() {
        return hotel.getPhotoUrl();
    }

    @Override
    public DateTime getDate() {
        // Always null here, so callers of the interface must accept an item without a date.
        return null;
    }

    @Override
    public MultiLang getDescription() {
        return hotel.getDescription();
    }

    @Override
    public int getActionButtonLabel() {
        // Reads through isSelected(), so after setSelected(true) the next bind shows the selected
        // label instead of the select label.
        return isSelected() ? R.string.global_selected : R.string.global_select;
    }

    @Override
    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    @Override
    public boolean isExpanded() {
        return isExpanded;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public String getPhoneNumber() {
        return hotel.getPhoneNumber();
    }

    @Override
    public String getEmailAddress() {
        return hotel.getEmailAddress();
    }

    @Override
    public String getLatitude() {
        return hotel.getLatitude();
    }

    @Override
    public String getLongitude() {
        return hotel.getLongitude();
    }

    @Override
    public String getMapTitle() {
        // Resolves the multi-language name to a plain String with MultiLang.getValue, because the
        // map title is text rather than a MultiLang.
        return MultiLang.getValue(getName());
    }

    @Override
    public Integer getRestaurantMenuId() {
        return hotel.getRestaurantMenuId();
    }

    @Override
    public Integer getContactId() {
        // The contact id handed to the list view is the hotel's server id.
        return hotel.getServerId();
    }
}
