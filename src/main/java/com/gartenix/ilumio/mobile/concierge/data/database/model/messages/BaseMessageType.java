/*
 * Lists the kinds of message the app handles and maps advert categories onto them. Null, SURVEY
 * and any category without its own case become NORMAL, while SPECIAL_OFFER, BEACON and HAPPY_HOURS
 * map to the types of the same name.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.messages;

import com.gartenix.ilumio.mobile.concierge.data.network.data.campaign.AdvertCategory;

public enum BaseMessageType {
    NORMAL,
    CHAT,
    ORDER,
    DATE_HEADER,
    START_RECEPTION_CHAT,
    SPECIAL_OFFER,
    BEACON,
    REMINDER,
    HAPPY_HOURS,
    DIGITAL_KEY,
    WELCOME;

    public static BaseMessageType map(AdvertCategory category) {
        if (category == null) {
            return NORMAL;
        }

        switch (category) {
            case SURVEY:
                return NORMAL;
            case SPECIAL_OFFER:
                return SPECIAL_OFFER;
            case BEACON:
                return BEACON;
            case HAPPY_HOURS:
                return HAPPY_HOURS;
            default:
                return NORMAL;
        }
    }
}
