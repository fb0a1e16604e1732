/*
 * Carries a hotel selection through the BaseEvent-based event system. It holds the chosen hotel
 * record plus three flags: whether the selection actually changed, whether back navigation is
 * allowed, and whether the choice came from the side bar. Every field also has a setter, so the
 * event can be changed after it is built.
 */
package com.gartenix.ilumio.mobile.concierge.features.hotels.events;

import com.gartenix.ilumio.mobile.concierge.data.database.model.hotels.HotelModel;
import com.gartenix.ilumio.mobile.concierge.event.BaseEvent;

public class SelectedHotelChangedEvent extends BaseEvent {

    private HotelModel selectedHotel;
    private boolean selectedHotelChanged;
    private boolean canGoBack;
    /**
     * Stays false unless it is set through the four-argument constructor or its setter.
     */
    private boolean selectedFromSideBar;

    /**
     * The three-argument form leaves selectedFromSideBar at its default of false.
     */
    public SelectedHotelChangedEvent(HotelModel selectedHotel, boolean selectedHotelChanged, boolean canGoBack) {
        this.selectedHotel = selectedHotel;
        this.selectedHotelChanged = selectedHotelChanged;
        this.canGoBack = canGoBack;
    }

    public SelectedHotelChangedEvent(HotelModel selectedHotel, boolean selectedHotelChanged, boolean canGoBack, boolean selectedFromSideBar) {
        this.selectedHotel = selectedHotel;
        this.selectedHotelChanged = selectedHotelChanged;
        this.canGoBack = canGoBack;
        this.selectedFromSideBar = selectedFromSideBar;
    }

    public HotelModel getSelectedHotel() {
        return selectedHotel;
    }

    public boolean isSelectedHotelChanged() {
        return selectedHotelChanged;
    }

    public boolean isCanGoBack() {
        return canGoBack;
    }

    public boolean isSelectedFromSideBar() {
        return selectedFromSideBar;
    }

    public void setSelectedHotel(HotelModel selectedHotel) {
        this.selectedHotel = selectedHotel;
    }

    public void setSelectedHotelChanged(boolean selectedHotelChanged) {
        this.selectedHotelChanged = selectedHotelChanged;
    }

    public void setCanGoBack(boolean canGoBack) {
        this.canGoBack = canGoBack;
    }

    public void setSelectedFromSideBar(boolean selectedFromSideBar) {
        this.selectedFromSideBar = selectedFromSideBar;
    }
}
