/*
 * Shows beacon-triggered advert messages when the user reaches a beacon location. A reached
 * location is looked up against stored campaign beacon entries, and the matching entries are
 * reduced to unique advert ids. Each id is checked against the stored messages: an advert that is
 * still visible, or that was hidden within the configured delay, is skipped. Every other id is
 * sent as a broadcast to AdvertisingReceiver, with the advert id and the beacon category.
 */
package com.gartenix.ilumio.mobile.concierge.modules.beacons;

import android.content.Context;
import android.content.Intent;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.campaign.CampaignAdvertMessageBeaconsManager;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.messages.MessagesManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.campaign.CampaignAdvertMessageBeaconModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.BaseMessageType;
import com.gartenix.ilumio.mobile.concierge.data.database.model.messages.MessageModel;
import com.gartenix.ilumio.mobile.concierge.receiver.AdvertisingReceiver;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;

import timber.log.Timber;

public class LocationMessagesHelper {

    private static LocationMessagesHelper instance = null;
    /**
     * Read once from the hotel settings when the class is initialized, so a later change to the
     * setting has no effect until the process restarts.
     */
    public static final long MESSAGE_DELAY_IN_MINUTES = HotelSettingsHelper.getInstance().getDelayBetweenSameBeaconMessageInMinutes();


    /**
     * The null check and the creation both run under the class lock, so concurrent first callers
     * cannot create two instances.
     */
    public static LocationMessagesHelper getInstance() {
        synchronized (LocationMessagesHelper.class) {
            if (instance == null) {
                instance = new LocationMessagesHelper();
            }
        }

        return instance;
    }

    public void handleLocationReached(Context context, final BeaconLocation beaconLocation) {
        List<CampaignAdvertMessageBeaconModel> messages = CampaignAdvertMessageBeaconsManager.getInstance().getLocationMessages(beaconLocation.getProximity(), beaconLocation.getMajor(), beaconLocation.getMinor());
        if (messages != null && messages.size() > 0) {

            // Collapsing to a set means several beacon entries that point at the same advert
            // produce a single broadcast per reached location.
            for (Integer id : getAdvertUniqueIds(messages)) {
                if (messageAlreadyExists(id)) {
                    Timber.d("Advert message id %s already exists.", id);
                    continue;
                }

                // Example: with a 30 minute delay, an advert hidden at 10:00 is skipped until
                // 10:30 and can be broadcast again after that.
                if (messageWasVisibleLessThanMinutes(id, MESSAGE_DELAY_IN_MINUTES)) {
                    Timber.d("Advert message id %s was deleted by user less than %s minutes ago.", id, MESSAGE_DELAY_IN_MINUTES);
                    continue;
                }

                // The intent names AdvertisingReceiver explicitly through the application context,
                // but it is sent through the caller's context.
                Intent intent = new Intent(ConciergeApplication.getContext(), AdvertisingReceiver.class);
                intent.putExtra("ADVERT_ID", id);
                intent.putExtra("ADVERT_CATEGORY", BaseMessageType.BEACON);
                context.sendBroadcast(intent);
            }
        } else {
            Timber.d("There is no any advertising message defined for current user beaconLocation");
        }
    }

    public boolean isAnyLocationMessageDefined(){
        return CampaignAdvertMessageBeaconsManager.getInstance().countAll() > 0;
    }

    /**
     * Returns unique ids of adverts from given campaign beacons list
     */
    private Set<Integer> getAdvertUniqueIds(List<CampaignAdvertMessageBeaconModel> messages) {
        Set<Integer> uniqueIds = new HashSet<>();
        for (CampaignAdvertMessageBeaconModel message : messages) {
            uniqueIds.add(message.getAdvertId());
        }

        return uniqueIds;
    }

    /**
     * Checks if a visible Message model object with given id already exists in database
     */
    private boolean messageAlreadyExists(int id){
        // A stored advert that is not visible returns false here, so it falls through to the delay
        // check that follows.
        MessageModel message = MessagesManager.getInstance().getAdvert(id);
        return message != null && message.isVisible();
    }

    private boolean messageWasVisibleLessThanMinutes(int advertId, long minutes){
        MessageModel message = MessagesManager.getInstance().getAdvert(advertId);
        // The delay is cast to int for plusMinutes, and a hidden message with no delete time is
        // never held back.
        return message != null && !message.isVisible() && message.getDeleteTime() != null &&
                message.getDeleteTime().plusMinutes((int)minutes).isAfter(DateTime.now());
    }

}
