/*
 * Exposes the active hotel configuration to the rest of the app through one process-wide instance
 * that wraps a HotelSettingsProvider. init must run before getInstance, which otherwise returns
 * null, and calling init again replaces the instance and its provider. Every accessor goes back to
 * the provider, picks one settings group (logic, visual, calendar, profile, check-in, check-out,
 * beacons, PMS fields) and returns one field or getter from it. The answers therefore follow
 * whatever the provider returns at call time, and the negated methods just invert their positive
 * counterparts.
 */
package com.gartenix.ilumio.mobile.concierge.config.settings;

import com.gartenix.ilumio.mobile.concierge.adapter.AdapterTileOptions;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.CheckInStepProto;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.guestdetails.CheckInField;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.typeselection.CheckInType;
import com.gartenix.ilumio.mobile.concierge.features.checkout.model.CheckOutTime;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.DashboardFragment;
import com.gartenix.ilumio.mobile.concierge.helpers.ActionEffectHelper;
import com.gartenix.ilumio.mobile.concierge.universal.model.Language;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;
import com.gartenix.ilumio.mobile.concierge.view.tile.list.tileslist.TilesListElementClickListener;

import java.util.List;

public class HotelSettingsHelper implements HotelSettingsHelperMethods {

    /**
     * The single source for every value below; the constructor sets it and this class never
     * reassigns it.
     */
    private HotelSettingsProvider hotelSettingsProvider;

    /**
     * Shared instance; stays null until init is called.
     */
    private static HotelSettingsHelper hotelSettingHelper;

    private HotelSettingsHelper(HotelSettingsProvider hotelSettings){
        this.hotelSettingsProvider = hotelSettings;
    }

    public static HotelSettingsHelper getInstance() {
        return hotelSettingHelper;
    }

    /**
     * Builds a fresh helper around the given provider and overwrites any earlier instance, so
     * references taken from getInstance before a second init keep the old provider.
     */
    public static void init(HotelSettingsProvider hotelSettings) {
        hotelSettingHelper = new HotelSettingsHelper(hotelSettings);
    }

    public boolean isDoorKeyAvailable() {
        return this.hotelSettingsProvider.getLogicSettings().isDoorKeyAvailable;
    }

    public boolean isDoorKeyNotAvailable() {
        return !isDoorKeyAvailable();
    }

    public boolean isLoginEnabled() {
        return this.hotelSettingsProvider.getLogicSettings().isLoginEnabled;
    }

    @Override
    public List<String> profileFieldsToShow() {
        return this.hotelSettingsProvider.getProfileSettings().profileFieldsToShow;
    }

    public List<CheckInStepProto> getCheckInSteps(){
        return this.hotelSettingsProvider.getCheckInSettings().getCheckInSteps();
    }

    public boolean isLoginDisabled() {
        return !isLoginEnabled();
    }

    public boolean isMultiHotel() {
        return this.hotelSettingsProvider.getLogicSettings().isMultiHotel;
    }

    public boolean isSingleHotel() {
        return !isMultiHotel();
    }

    public Boolean isCheckInEnabled() {
        return this.hotelSettingsProvider.getLogicSettings().isCheckInEnabled;
    }

    public Boolean shouldShowCheckinConfirmDialog() {
        return this.hotelSettingsProvider.getCheckInSettings().getShowConfirmDialog();
    }

    /**
     * Returns a boxed Boolean, unlike the door key and login checks above, which return
     * primitives.
     */
    public Boolean isLanguageEnabled() {
        return this.hotelSettingsProvider.getLogicSettings().isLanguageEnabled;
    }

    /**
     * Negates isLanguageEnabled, which unboxes its Boolean result, so a null flag from the
     * provider would throw here rather than read as disabled.
     */
    public Boolean isLanguageDisabled() {
        return !isLanguageEnabled();
    }

    public Boolean isProfileEnabled() { return this.hotelSettingsProvider.getLogicSettings().isProfileEnabled; }

    public Boolean isProfileDisabled() { return !isProfileEnabled(); }

    public boolean arePaymentsEnabled() {
        return this.hotelSettingsProvider.getLogicSettings().arePaymentsEnabled;
    }

    /**
     * Returns the provider's list object directly with no copy made here, in the provider's order;
     * CurrentHotelSettingsProvider configures PL, EN, DE.
     */
    public List<Language> getEnabledLanguageList() {
        return this.hotelSettingsProvider.getVisualLogicSettings().enabledLanguageList;
    }

    public int getSplashVideoLength() {
        return this.hotelSettingsProvider.getVisualLogicSettings().splashVideoLength;
    }

    @Override
    public HotelSettingsProvider.PaymentProviderType getPaymentProviderType() {
        return this.hotelSettingsProvider.getLogicSettings().getPaymentProviderType();
    }

    /**
     * Evaluates the stored callback on each call instead of reading a fixed flag, so the answer
     * reflects the user state at the moment it is asked.
     */
    public boolean showChatWithCurrentUserState() {
        return this.hotelSettingsProvider.getVisualLogicSettings().showChatBasedOnUserState.call();
    }

    /**
     * The window in hours for recommended events, for example 6 with CurrentHotelSettingsProvider.
     */
    public int getRecommendedEventsTimeRange() {
        return this.hotelSettingsProvider.getCalendarSettings().getRecommendedEventHoursTime();
    }

    public boolean isCalendarEventSubscriptionEnabled() {
        return this.hotelSettingsProvider.getCalendarSettings().isEventSubscriptionEnabled();
    }

    /**
     * Reads the provider's AamkLockServiceCode value under a shorter name.
     */
    public int getLockServiceCode() {
        return this.hotelSettingsProvider.getLogicSettings().getAamkLockServiceCode();
    }

    public String getMobileConcierge() {
        return this.hotelSettingsProvider.getLogicSettings().getMobileConciergeValue();
    }

    public int getOrderReminderInMinutes() {
        return this.hotelSettingsProvider.getCalendarSettings().getOrderReminderMinutes();
    }

    public int getCalendarEventsPreloadPeriodInDays() {
        return this.hotelSettingsProvider.getCalendarSettings().getEventsPreloadPeriodInDays();
    }

    public String getRestUrl() {
        return this.hotelSettingsProvider.getLogicSettings().getRestUrl();
    }

    public String getBMSRestUrl() {
        return this.hotelSettingsProvider.getLogicSettings().getBMSRestMicroserviceUrl();
    }

    public String getBMSDriverType() {
        return this.hotelSettingsProvider.getLogicSettings().getBMSDriverType();
    }

    public String getBMSMQTTUrl() {
        return this.hotelSettingsProvider.getLogicSettings().getBMSMQTTMicroserviceUrl();
    }

    /**
     * Boxed Boolean, like the other is...Enabled methods that return Boolean.
     */
    public Boolean isBMSEnabled() {
        return this.hotelSettingsProvider.getLogicSettings().isBmsEnabled();
    }

    public String getSocketIOUrl() {
        return this.hotelSettingsProvider.getLogicSettings().getSocketIOUrl();
    }

    public ActionEffectHelper getActionEffectHelper() {
        return hotelSettingsProvider.getActionEffectHelper();
    }

    /**
     * Interface entry point for the main dashboard; it forwards the listener and navigation action
     * to the provider's getDefaultDashboardRecyclerOptions.
     */
    @Override
    public DashboardFragment.DashboardRecyclerOptions getMainDashboardRecyclerOptions(
            TilesListElementClickListener tilesListElementClickListener,
            NavigationView.NavigationAction navigationAction) {

        return hotelSettingsProvider.getDefaultDashboardRecyclerOptions(tilesListElementClickListener, navigationAction);
    }

    /**
     * Forwards both arguments unchanged to the provider's getDashboardRecyclerOptions, the other
     * of the provider's two dashboard builders.
     */
    public DashboardFragment.DashboardRecyclerOptions getDefaultDashboardRecyclerOptions(
            TilesListElementClickListener tilesListElementClickListener,
            NavigationView.NavigationAction navigationAction) {

        return hotelSettingsProvider.getDashboardRecyclerOptions(tilesListElementClickListener, navigationAction);
    }

    /**
     * Returns whatever tile options the provider holds; CurrentHotelSettingsProvider hands back
     * one lazily created object shared by all callers.
     */
    public AdapterTileOptions getAdapterTileOptions() {
        return hotelSettingsProvider.getAdapterTileOptions();
    }

    /**
     * Despite the verb, this only reads the visual flag for a title on the language selection
     * navigation; nothing is set.
     */
    public boolean setLanguagesHeaderTitle() {
        return this.hotelSettingsProvider.getVisualLogicSettings().showLanguagesSelectionNavTitle;
    }

    public boolean showHorizontalOrderSummaryPaymentOptions() {
        return this.hotelSettingsProvider.getVisualLogicSettings().showHorizontalOrderSummaryPaymentOptions;
    }

    public boolean showWarningDialogTitle() {
        return this.hotelSettingsProvider.getVisualLogicSettings().showWarningDialogTitle;
    }

    public boolean showInstantAdvertFooter() {
        return this.hotelSettingsProvider.getVisualLogicSettings().showInstantAdvertFooter;
    }

    /**
     * Reads the visual flag spelled showSidebarRecylerViewLines; nothing is added to any view
     * here.
     */
    public boolean addSidebarRecyclerViewLines() {
        return this.hotelSettingsProvider.getVisualLogicSettings().showSidebarRecylerViewLines;
    }

    public boolean showHotelChainLogoOnContactDialog() {
        return this.hotelSettingsProvider.getVisualLogicSettings().showHotelChainLogoOnContactDialog;
    }

    /**
     * Inverse of isSpecialShowHotelsEnabled, which reads the logic flag exposed as
     * isShowDisabledHotels.
     */
    public boolean isSpecialShowHotelsDisabled() {
        return !isSpecialShowHotelsEnabled();
    }

    @Override
    public boolean isSpecialShowHotelsEnabled() {
        return this.hotelSettingsProvider.getLogicSettings().isShowDisabledHotels();
    }

    /**
     * Returned as a long, in minutes, straight from the beacon settings group.
     */
    public long getDelayBetweenSameBeaconMessageInMinutes() {
        return this.hotelSettingsProvider.getBeaconsSettings().getDelayBetweenSameMessageInMinutes();
    }

    @Override
    public List<CheckInType> getEnabledCheckInTypes() {
        return this.hotelSettingsProvider.getCheckInSettings().getEnabledCheckInTypes();
    }

    @Override
    public List<CheckInField> getCheckInFieldsToShow() {
        return this.hotelSettingsProvider.getCheckInSettings().getCheckInProfileFields();
    }

    /**
     * Whole hours, taken from the check-in settings group like the step, type and field lists
     * above.
     */
    public int getCheckInAvailabilityPeriodHours() {
        return this.hotelSettingsProvider.getCheckInSettings().getCheckInAvailabilityPeriodHours();
    }

    /**
     * Reads the enabled check-out time types from the separate check-out settings group.
     */
    public List<CheckOutTime> getEnabledCheckOutTimeSettings() {
        return this.hotelSettingsProvider.getCheckOutSettings().getEnabledCheckOutTimeTypes();
    }

    /**
     * Each PMS method below reads one flag from the provider's PMS fields settings group.
     */
    public boolean isPMSLastNameFieldEnabled() {
        return this.hotelSettingsProvider.getPmsFieldsSettings().isLastNameEnabled();
    }

    public boolean isPMSCheckInDateFieldEnabled() {
        return this.hotelSettingsProvider.getPmsFieldsSettings().isCheckInDateEnabled();
    }

    public boolean isPMSCheckOutDateFieldEnabled() {
        return this.hotelSettingsProvider.getPmsFieldsSettings().isCheckOutDateEnabled();
    }

    public boolean isPMSRoomNumberFieldEnabled() {
        return this.hotelSettingsProvider.getPmsFieldsSettings().isRoomNumberEnabled();
    }

    public boolean isPMSDateOfBirthFieldEnabled() {
        return this.hotelSettingsProvider.getPmsFieldsSettings().isDateOfBirthEnabled();
    }

    /**
     * Reads a different kind of flag from the same PMS group, one about the room number field's
     * position rather than whether a field is enabled.
     */
    public boolean isRoomNumberLastField() {
        return this.hotelSettingsProvider.getPmsFieldsSettings().isRoomNumberLastField();
    }
}
