/*
 * Adapts a ReservationServiceModel to the DetailsData that the details page reads: most getters
 * pass the model's values through, while the image list, the map title and the reminder are
 * derived here, and the actions are the list given to the constructor.
 */
package com.gartenix.ilumio.mobile.concierge.features.reservationservices.data;

import com.gartenix.ilumio.mobile.concierge.data.database.model.reservationservices.ReservationServiceModel;
import com.gartenix.ilumio.mobile.concierge.features.DetailsBaseFragment;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;

import org.joda.time.DateTime;

import java.util.Collections;
import java.util.List;

/**
 * A reservation service as shown on its details page, with the actions the guest can take.
 */
public class ReservationServiceDetails implements DetailsBaseFragment.DetailsData {

    private final ReservationServiceModel reservationService;
    /**
     * Kept as the same list object that was passed in; getActions hands it out unchanged.
     */
    private final List<DetailsBaseFragment.DetailsAction> actions;

    public ReservationServiceDetails(ReservationServiceModel reservationService, List<DetailsBaseFragment.DetailsAction> actions) {
        this.reservationService = reservationService;
        this.actions = actions;
    }

    @Override
    public MultiLang getName() {
        return reservationService.getName();
    }

    @Override
    public MultiLang getDescription() {
        return reservationService.getDescription();
    }

    @Override
    public MultiLang getLongDescription() {
        return reservationService.getLongDescription();
    }

    @Override
    public List<String> getImageUrls() {
        // A missing image gives an empty list and a present one gives a one-element list; both are
        // immutable, so callers cannot add to them.
        String imageUrl = reservationService.getImageUrl();
        return imageUrl == null ? Collections.emptyList() : Collections.singletonList(imageUrl);
    }

    @Override
    public List<DetailsBaseFragment.DetailsAction> getActions() {
        return actions;
    }

    @Override
    public DateTime getReminderDateTime() {
        // No reminder time is offered for a reservation service.
        return null;
    }

    @Override
    public Integer getContactId() {
        // The contact id is the service's server id.
        return reservationService.getServerId();
    }

    @Override
    public String getPhoneNumber() {
        return reservationService.getPhoneNumber();
    }

    @Override
    public String getEmailAddress() {
        return reservationService.getEmailAddress();
    }

    @Override
    public String getLatitude() {
        return reservationService.getLatitude();
    }

    @Override
    public String getLongitude() {
        return reservationService.getLongitude();
    }

    @Override
    public String getMapTitle() {
        // The map title is the name reduced to one string by MultiLang.getValue, not the
        // multilingual value.
        return MultiLang.getValue(reservationService.getName());
    }

    @Override
    public Integer getRestaurantMenuId() {
        return reservationService.getRestaurantMenuId();
    }
}
