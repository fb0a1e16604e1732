/*
 * Adapts a wake-up details model, a list of actions and an optional wake-up request to the
 * DetailsData interface of the details screen. Texts, images, contact data and the restaurant menu
 * id are read from the details model on each call, while the reminder time comes from the request.
 * The actions are the only part that can be replaced after construction, through setActions. No
 * map location is offered, so latitude, longitude and map title are all null.
 */
package com.gartenix.ilumio.mobile.concierge.features.wakeup.data;

import com.gartenix.ilumio.mobile.concierge.data.database.model.wakeup.WakeUpDetailsModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.wakeup.WakeUpRequestModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.features.DetailsBaseFragment;

import java.util.List;

import org.joda.time.DateTime;

/**
 * The wake-up service shown on the details screen: the service itself, its actions and the next
 * wake-up request, whose time is the reminder line.
 */
public class WakeUpDetailsDetailsData implements DetailsBaseFragment.DetailsData {

    private final WakeUpDetailsModel details;
    /**
     * This field is not final, so setActions can swap the list after construction.
     */
    private List<DetailsBaseFragment.DetailsAction> actions;
    /**
     * May be null; getReminderDateTime then returns null instead of reading a time.
     */
    private final WakeUpRequestModel wakeUpRequest;

    public WakeUpDetailsDetailsData(WakeUpDetailsModel details, List<DetailsBaseFragment.DetailsAction> actions,
                                    WakeUpRequestModel wakeUpRequest) {
        this.details = details;
        this.actions = actions;
        this.wakeUpRequest = wakeUpRequest;
    }

    public WakeUpDetailsModel getDetails() {
        return details;
    }

    public void setActions(List<DetailsBaseFragment.DetailsAction> actions) {
        this.actions = actions;
    }

    @Override
    public List<DetailsBaseFragment.DetailsAction> getActions() {
        return actions;
    }

    /**
     * Name, short description and long description come from the model's title, subtitle and
     * description.
     */
    @Override
    public MultiLang getName() {
        return details.getTitle();
    }

    @Override
    public MultiLang getDescription() {
        return details.getSubtitle();
    }

    @Override
    public MultiLang getLongDescription() {
        return details.getDescription();
    }

    @Override
    public List<String> getImageUrls() {
        return details.getImageUrls();
    }

    @Override
    public DateTime getReminderDateTime() {
        return wakeUpRequest != null ? wakeUpRequest.getDateTime() : null;
    }

    @Override
    public Integer getContactId() {
        // The details screen receives the service's server id as its contact id.
        return details.getServerId();
    }

    @Override
    public String getPhoneNumber() {
        return details.getPhoneNumber();
    }

    @Override
    public String getEmailAddress() {
        return details.getEmailAddress();
    }

    @Override
    public String getLatitude() {
        return null;
    }

    @Override
    public String getLongitude() {
        return null;
    }

    @Override
    public String getMapTitle() {
        return null;
    }

    @Override
    public Integer getRestaurantMenuId() {
        return details.getRestaurantMenuId();
    }
}
