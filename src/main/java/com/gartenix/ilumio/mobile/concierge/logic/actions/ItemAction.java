/*
 * Maps the action names used by the backend to a fixed set of constants and back. Each constant
 * stores its backend string, and lookups fall back to EMPTY when nothing matches.
 */
package com.gartenix.ilumio.mobile.concierge.logic.actions;

public enum ItemAction {
    EMPTY("None"),
    LINK("Link"),
    RESERVATION("Reservations"),
    PEC("PerfectExperienceCreator"),
    SIGN_IN("SignIn"),
    PROFILE("Profile"),
    CONTACT("ContactUs"),
    NOTIFICATIONS("Notifications"),
    POINTS("Points"),
    BOOKINGS("Bookings"),
    PERSONAL("PersonalData"),
    USER_BENEFITS("Benefits"),
    BENEFITS("KeyBenefits"),
    PROMOTIONS("Promotions"),
    TERMS("TermsAndConditions"),
    LOYALTY_TERMS("LoyaltyTermsAndConditions"),
    LANGUAGE("ChangeLanguage"),
    INFO_PAGE("InfoPage"),

    /**
     * Info pages.
     */
    INFO_PAGES("InfoPages"),

    /**
     * Privacy policy.
     */
    PRIVACY_POLICY("PrivacyPolicy"),
    BILL("Bill"),
    CHECK_IN("CheckIn"),
    CHECK_OUT("CheckOut"),
    DIGITAL_KEY("DigitalKey"),
    DOOR_KEY("MobileKey"),
    RECOMMEND("Recommend"),
    LOG_IN("LogIn"),
    LOG_OUT("LogOut"),
    EXPLORE("Explore"),
    MESSAGES("Messages"),
    CALENDAR("Calendar"),
    SERVICES("Services"),
    CHAT("Chat"),
    HOTEL_DASHBOARD("HotelDashboard"),
    HOTEL_SERVICE_DASHBOARD("HotelServiceDashboard"),
    ADDITIONAL_BENEFITS("AdditionalBenefits"),
    SEARCH("Search"),
    ROOM_CONTROL("RoomControl"),
    TV("TV"),
    WEBSITE_ADDRESS("WebsiteAddress"),
    LOYALTY_WEBSITE("Webpage"),
    STAY_MODE("StayMode"),
    DISCOUNT("Discount"),
    OFFERS("Offers"),
    REWARDS("Rewards"),
    TRANSACTIONS("Transactions"),
    PREFERENCES("Preferences"),
    REFER("Refer"),
    NEWSLETTER("Newsletter"),
    HOTEL_CHANGE("HotelChange"),
    GDPR("GDPR"),
    SHARE_RESERVATION_QR_CODE("ShareReservationQRCode"),
    WAYFINDER("Wayfinder"),
    INSTAGRAM("Instagram"),
    WHAT_CAN_I_DO_NOW("WhatCanIDoNow"),
    RESERVATION_PREVIEW("ReservationPreview"),
    FAQ("Faq"),
    BOOKING("Booking"),

    UNDEFINED("");

    public interface ItemListener {
        void onClick(ItemAction action);
    }

    /**
     * The exact string the backend uses, compared case-insensitively; it must stay unique, or
     * byBackendName only ever returns the earlier constant.
     */
    private String backendName;

    ItemAction(String backendName) {
        this.backendName = backendName;
    }

    /**
     * Does a linear, case-insensitive search in declaration order and returns the first match; for
     * example "checkin" finds CHECK_IN. Unknown names and null give EMPTY, since
     * equalsIgnoreCase(null) is false. An empty string matches UNDEFINED.
     */
    public static ItemAction byBackendName(String backendName) {
        for (ItemAction action : values()) {
            if (action.backendName.equalsIgnoreCase(backendName)) {
                return action;
            }
        }
        return EMPTY;
    }

    public String getBackendName() {
        return backendName;
    }
}
