/*
 * Adapts a GuestIssueServiceDetailsModel to the DetailsData interface of DetailsBaseFragment, so
 * the shared details screen can show a guest-issue service. Most getters forward to the model
 * under another name: title as name, subtitle as description, description as long description,
 * server id as contact id. Reminder time and map title are always null. The actions list is
 * returned as the same reference that was passed in.
 */
package com.gartenix.ilumio.mobile.concierge.features.guestIssues.data;

import com.gartenix.ilumio.mobile.concierge.data.database.model.guestissues.GuestIssueServiceDetailsModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.features.DetailsBaseFragment;

import java.util.List;

import org.joda.time.DateTime;

/**
 * A guest-issue service on the details screen: the service and its actions (create a report).
 */
public class GuestIssuesServiceDetailsData implements DetailsBaseFragment.DetailsData {

    /**
     * This must not be null, since every forwarding getter dereferences it.
     */
    private final GuestIssueServiceDetailsModel details;
    private final List<DetailsBaseFragment.DetailsAction> actions;

    public GuestIssuesServiceDetailsData(GuestIssueServiceDetailsModel details, List<DetailsBaseFragment.DetailsAction> actions) {
        this.details = details;
        this.actions = actions;
    }

    public GuestIssueServiceDetailsModel getDetails() {
        return details;
    }

    @Override
    public List<DetailsBaseFragment.DetailsAction> getActions() {
        return actions;
    }

    @Override
    public MultiLang getName() {
        // This getter returns the model's title, not its name.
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
        // A guest-issue service never has a reminder, so this is always null.
        return null;
    }

    @Override
    public Integer getContactId() {
        // The server id is reused as the contact id.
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
        return details.getLatitude();
    }

    @Override
    public String getLongitude() {
        return details.getLongitude();
    }

    @Override
    public String getMapTitle() {
        // This is always null, so any map shown gets no title from here, only the coordinates
        // above.
        return null;
    }

    @Override
    public Integer getRestaurantMenuId() {
        return details.getRestaurantMenuId();
    }
}
