/*
 * Lists the dashboard item kinds, each bound to an ItemAction and optionally to access rules given
 * through a private Builder in the constant's declaration. DashboardItemsFilter reads the guest,
 * unchecked, logged and not-logged flags and then isHidden to decide whether an item is shown. The
 * hidden suppliers read singletons such as hotel settings and login state on every call, so the
 * outcome follows the current state rather than the state at class load.
 */
package com.gartenix.ilumio.mobile.concierge.logic.dashboard;

import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.hotels.HotelsManager;
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelper;
import com.gartenix.ilumio.mobile.concierge.logic.actions.ItemAction;
import com.gartenix.ilumio.mobile.concierge.utils.ItemActionsVisibilities;
import com.gartenix.ilumio.mobile.concierge.utils.MobileKeyUtils;

import rx.functions.Func0;

public enum DashboardAction {
    InstagramFeed(ItemAction.INSTAGRAM),
    /**
     * Shown only to checked-in guests; no login flag is set, so the filter does not check login
     * here.
     */
    Tv(ItemAction.TV, new Builder().setIsOnlyForGuest(true)),
    Services(ItemAction.HOTEL_SERVICE_DASHBOARD),
    Messages(ItemAction.MESSAGES),
    Calendar(ItemAction.CALENDAR),
    Hotel( ItemAction.INFO_PAGES),
    InternetBrowser( ItemAction.WEBSITE_ADDRESS),
    Link( ItemAction.LINK),
    /**
     * Shown only to logged-in users who are not checked in, and hidden when check-in is disabled
     * in the hotel settings or the visibility helper rejects it.
     */
    CheckIn( ItemAction.CHECK_IN, new Builder().setIsOnlyForUnchecked(true)
            .setIsOnlyForLoggedInUsers(true)
            .setHidden(() -> !HotelSettingsHelper.getInstance().isCheckInEnabled() || !ItemActionsVisibilities.isCheckInVisible())),
    CheckOut( ItemAction.CHECK_OUT, new Builder().setIsOnlyForGuest(true)
            .setIsOnlyForLoggedInUsers(true)
            .setHidden(() -> !HotelSettingsHelper.getInstance().isCheckInEnabled() || !ItemActionsVisibilities.isCheckOutVisible())),
    /**
     * Hidden when the door key is unavailable or the mobile key utility hides it, in addition to
     * being limited to checked-in guests.
     */
    MobileKey( ItemAction.DIGITAL_KEY, new Builder().setHidden(() -> HotelSettingsHelper.getInstance().isDoorKeyNotAvailable() || MobileKeyUtils.hideDoorKeyItem()).setIsOnlyForGuest(true)),
    /**
     * Passes false explicitly, which equals the defaults, so this constant has no guest or
     * check-in restriction.
     */
    RoomAutomation( ItemAction.ROOM_CONTROL, new Builder().setIsOnlyForGuest(false).setIsOnlyForUnchecked(false)),
    InfoPage( ItemAction.INFO_PAGE),
    ContactUs( ItemAction.CONTACT),
    /**
     * Hidden for a single-hotel setup, for any signed-in user, or when at most one hotel is
     * enabled; for example, a count of 1 hides it.
     */
    ChangeResort( ItemAction.HOTEL_CHANGE, new Builder().setHidden(() ->
            HotelSettingsHelper.getInstance().isSingleHotel() || LoginLogoutHelper.getInstance().isLogged() || HotelsManager.getInstance().countEnabled() <= 1)),
    WhatCanIDoNow( ItemAction.WHAT_CAN_I_DO_NOW),
    WhatCanIDoNowWidget( ItemAction.WHAT_CAN_I_DO_NOW),
    Bill( ItemAction.BILL, new Builder().setIsOnlyForLoggedInUsers(true).setIsOnlyForGuest(true)
            .setHidden(() -> !ItemActionsVisibilities.isBillVisible())),
    /**
     * Uses the no-argument constructor, so its action is null, every flag is false and isHidden is
     * null; LoyaltyBalanceWidget is built the same way.
     */
    WeatherInfoWidget,
    PreviewReservation( ItemAction.RESERVATION_PREVIEW, new Builder().setIsOnlyForLoggedInUsers(true)),
    PreviewReservationWidget( ItemAction.RESERVATION_PREVIEW, new Builder().setIsOnlyForLoggedInUsers(true)),
    Faq(ItemAction.FAQ),
    QrCode( ItemAction.SHARE_RESERVATION_QR_CODE, new Builder().setIsOnlyForLoggedInUsers(true)),
    Booking( ItemAction.BOOKING),
    WebsiteAddress( ItemAction.WEBSITE_ADDRESS),
    SignIn( ItemAction.SIGN_IN, new Builder().setIsOnlyForNotLoggedUser(true)),
    SignOut( ItemAction.LOG_OUT, new Builder().setIsOnlyForLoggedInUsers(true)),
    PerfectExperienceCreator( ItemAction.PEC),
    LoyaltyBalanceWidget;

    /**
     * Each flag defaults to false and is set only by copying from a Builder in the constructor.
     */
    private boolean isOnlyForGuest = false;
    private boolean isOnlyForUnchecked = false;
    private boolean isOnlyForLoggedUser = false;
    private boolean isOnlyForNotLoggedUser = false;
    /**
     * Null means the item is never hidden by this rule.
     */
    private Func0<Boolean> isHidden;
    /**
     * These stay 0 unless a Builder sets them; no constant here sets them, so each is 0.
     */
    private int textResourceId;
    private int iconResourceId;
    private int subtitleResourceId;
    private ItemAction action;

    DashboardAction() {
    }

    DashboardAction(ItemAction action) {
        this.action = action;
    }

    /**
     * Copies every Builder field into the constant; the Builder itself is not kept.
     */
    DashboardAction(ItemAction action, Builder params) {
        this.action = action;
        isOnlyForUnchecked = params.isOnlyForUnchecked;
        isOnlyForGuest = params.isOnlyForGuest;
        textResourceId = params.textResourceId;
        iconResourceId = params.iconResourceId;
        subtitleResourceId = params.subtitleResourceId;
        isOnlyForLoggedUser = params.isOnlyForLoggedUser;
        isOnlyForNotLoggedUser = params.isOnlyForNotLoggedUser;
        isHidden = params.isHidden;
    }

    public boolean isOnlyForGuest() {
        return isOnlyForGuest;
    }

    public boolean isOnlyForUnchecked() {
        return isOnlyForUnchecked;
    }

    public boolean isOnlyForLoggedUser() {
        return isOnlyForLoggedUser;
    }

    public boolean isOnlyForNotLoggedUser() {
        return isOnlyForNotLoggedUser;
    }

    public boolean isHidden(){
        // Calls the supplier on each invocation, so repeated calls can give different answers as
        // settings or login state change.
        return isHidden != null ? isHidden.call() : false;
    }

    public int getTextResourceId() {
        return textResourceId;
    }

    public int getIconResourceId() {
        return iconResourceId;
    }

    public int getSubtitleResourceId() {
        return subtitleResourceId;
    }

    public ItemAction getAction() {
        return action;
    }

    /**
     * Enum constants are single shared instances, so this changes the action seen by every holder
     * of this constant in the process.
     */
    public void setAction(ItemAction action) {
        this.action = action;
    }

    /**
     * Private, so it is used only by the constant declarations above; each setter returns this to
     * allow chaining.
     */
    private static class Builder {
        private boolean isOnlyForGuest = false;
        private boolean isOnlyForUnchecked = false;
        private boolean isOnlyForLoggedUser = false;
        private boolean isOnlyForNotLoggedUser = false;
        private Func0<Boolean> isHidden;
        private int textResourceId;
        private int iconResourceId;
        private int subtitleResourceId;

        public Builder setIsOnlyForGuest(boolean isOnlyForGuest) {
            this.isOnlyForGuest = isOnlyForGuest;
            return this;
        }

        public Builder setIsOnlyForUnchecked(boolean isOnlyForUnchecked) {
            this.isOnlyForUnchecked = isOnlyForUnchecked;
            return this;
        }

        public Builder setIsOnlyForLoggedInUsers(boolean isOnlyForLoggedUser) {
            this.isOnlyForLoggedUser = isOnlyForLoggedUser;
            return this;
        }

        public Builder setHidden(Func0<Boolean> isHidden){
            this.isHidden = isHidden;
            return this;
        }

        public Builder setTextResourceId(int textResourceId) {
            this.textResourceId = textResourceId;
            return this;
        }

        public Builder setIconResourceId(int iconResourceId) {
            this.iconResourceId = iconResourceId;
            return this;
        }

        public Builder setSubtitleResourceId(int subtitleResourceId) {
            this.subtitleResourceId = subtitleResourceId;
            return this;
        }

        public Builder setIsOnlyForNotLoggedUser(boolean isOnlyForNotLoggedUser) {
            this.isOnlyForNotLoggedUser = isOnlyForNotLoggedUser;
            return this;
        }
    }
}
