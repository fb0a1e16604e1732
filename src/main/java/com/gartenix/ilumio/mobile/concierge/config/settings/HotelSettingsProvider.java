/*
 * Supplies per-hotel configuration to the concierge app as eight groups of settings, each created
 * on first request by an overridable factory method and then cached in a field of the provider. A
 * concrete subclass overrides the protected create methods, while the final getters keep the first
 * non-null result for later calls. The base create methods use the nested builders, whose field
 * initializers hold the default values. The settings objects expose setters, so a change made
 * through one getter's result is seen by every later caller of that provider. The provider also
 * hands out dashboard and tile options and an action-effect helper wired to the activity router
 * and fragment factory.
 */
package com.gartenix.ilumio.mobile.concierge.config.settings;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.adapter.AdapterTileOptions;
import com.gartenix.ilumio.mobile.concierge.config.activities.ActivityRouterHelper;
import com.gartenix.ilumio.mobile.concierge.features.checkout.model.CheckOutTime;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.DashboardFragment;
import com.gartenix.ilumio.mobile.concierge.helpers.ActionEffectHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.CheckInHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelper;
import com.gartenix.ilumio.mobile.concierge.universal.model.Language;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;
import com.gartenix.ilumio.mobile.concierge.view.tile.list.tileslist.TilesListElementClickListener;

import java.util.Arrays;
import java.util.List;

import rx.functions.Func0;

/**
 * Abstract although it declares no abstract methods, so it can only be used through a subclass,
 * even an anonymous one; every default here works without overriding anything.
 */
public abstract class HotelSettingsProvider {

    /**
     * Cache behind getLogicSettings, filled from createMainHotelSettings; this field and the seven
     * below it stay null until their getter first runs.
     */
    private LogicSettings hotelSettings;
    private CheckInSettings checkInSettings;
    private CheckOutSettings checkOutSettings;
    private VisualLogicSettings visualLogicSettings;
    private PmsFieldsSettings pmsFieldsSettings;
    private CalendarSettings calendarSettings;
    private ProfileSettings profileSettings;
    private BeaconsSettings beaconsSettings;

    /**
     * Each getter follows the same lazy pattern: on the first call it asks the matching create
     * method, stores the result, and returns the stored object on later calls. Because the getters
     * are final, a subclass can change what gets created but not the caching. If a create override
     * returns null, the field stays null and the factory runs again on the next call.
     */
    public final BeaconsSettings getBeaconsSettings() {
        if (beaconsSettings == null) {
            beaconsSettings = createBeaconsSettings();
        }
        return beaconsSettings;
    }

    /**
     * An override of createMainHotelSettings normally runs once per provider, so any value it
     * reads at that moment is fixed into the cached instance until a setter changes it.
     */
    public final LogicSettings getLogicSettings() {
        if (hotelSettings == null) {
            hotelSettings = createMainHotelSettings();
        }
        return hotelSettings;
    }

    public final CheckInSettings getCheckInSettings() {
        if (checkInSettings == null) {
            checkInSettings = createCheckInSettings();
        }
        return checkInSettings;
    }

    public final CheckOutSettings getCheckOutSettings() {
        if (checkOutSettings == null) {
            checkOutSettings = createCheckOutSettings();
        }
        return checkOutSettings;
    }

    /**
     * The cached visual settings keep the same Func0, but its answer can still change between
     * calls because it reads helper state each time it runs.
     */
    public final VisualLogicSettings getVisualLogicSettings() {
        if (visualLogicSettings == null) {
            visualLogicSettings = createVisualLogicSettings();
        }
        return visualLogicSettings;
    }

    public final PmsFieldsSettings getPmsFieldsSettings() {
        if (pmsFieldsSettings == null) {
            pmsFieldsSettings = createPmsFieldSettings();
        }
        return pmsFieldsSettings;
    }

    public final CalendarSettings getCalendarSettings() {
        if (calendarSettings == null) {
            calendarSettings = createCalendarSettings();
        }
        return calendarSettings;
    }

    public final ProfileSettings getProfileSettings() {
        if (profileSettings == null) {
            profileSettings = createProfileSettings();
        }
        return profileSettings;
    }

    /**
     * Default straight from the builder: every boolean, bmsEnabled included, false, payment
     * provider NONE, every string null and the lock service code 0.
     */
    protected LogicSettings createMainHotelSettings() {
        return LogicSettings.builder().build();
    }

    /**
     * Check-in settings come from a plain constructor rather than a builder; an override can
     * return any configured instance.
     */
    protected CheckInSettings createCheckInSettings() {
        return new CheckInSettings();
    }

    /**
     * Default check-out settings carry the builder's three preset check-out times.
     */
    protected CheckOutSettings createCheckOutSettings() {
        return CheckOutSettings.builder().build();
    }

    /**
     * Nothing is cached here, unlike the settings getters: every call goes to
     * ActionEffectHelper.init with the router currently held by the ActivityRouterHelper singleton
     * and the application's fragment factory.
     */
    public ActionEffectHelper getActionEffectHelper() {
        return ActionEffectHelper.init(
            ActivityRouterHelper.getInstance().getActivityRouter(),
            ConciergeApplication.getFragmentFactory()
        );
    }

    /**
     * Beacon settings, like check-in settings, are built with a plain constructor.
     */
    protected BeaconsSettings createBeaconsSettings() {
        return new BeaconsSettings();
    }

    /**
     * Default visual settings: every language enabled, chat decided by the check-in and resort
     * test, and the other display flags at the builder's values.
     */
    protected VisualLogicSettings createVisualLogicSettings() {
        return VisualLogicSettings.builder().build();
    }

    /**
     * Default reservation field switches exactly as the builder sets them.
     */
    protected PmsFieldsSettings createPmsFieldSettings() {
        return PmsFieldsSettings.builder().build();
    }

    /**
     * Default calendar settings take the builder's timings and subscription flag.
     */
    protected CalendarSettings createCalendarSettings() {
        return CalendarSettings.builder().build();
    }

    /**
     * Default profile settings list the builder's 14 field keys.
     */
    protected ProfileSettings createProfileSettings() {
        return ProfileSettings.builder().build();
    }

    /**
     * Payment provider choice carried in LogicSettings; NONE is the default in both LogicSettings
     * and its builder.
     */
    public enum PaymentProviderType {
        PXP,
        WSPAY,
        ADYEN,
        NONE,
    }

    /**
     * Mutable holder of feature switches and server endpoints. The instance cached by the provider
     * is shared, so calling one of its setters changes what every later caller of getLogicSettings
     * sees.
     */
    public static class LogicSettings {
        /**
         * These initializers are always overwritten, because the only constructor assigns every
         * field; the effective defaults come from the builder, whose values match.
         */
        boolean isDoorKeyAvailable = false;

        boolean isLoginEnabled = false;

        boolean isMultiHotel = false;

        boolean isCheckInEnabled = false;

        boolean isLanguageEnabled = false;

        boolean isProfileEnabled = false;

        boolean showDisabledHotels = false;

        boolean arePaymentsEnabled = false;
        /**
         * Independent of arePaymentsEnabled: nothing in this class ties the provider type to that
         * flag, so NONE with payments on, or a provider with payments off, is accepted.
         */
        PaymentProviderType paymentProviderType = PaymentProviderType.NONE;

        /**
         * The string settings have no initializer and stay null unless the builder or a setter
         * supplies them.
         */
        String mobileConciergeValue;
        //AAMK Configuration
        int aamkLockServiceCode;
        //Server configuration
        String restUrl;
        String socketIOUrl;
        /**
         * Held as a String, so this class does no parsing or range check of the port.
         */
        String socketIOPort;
        //BMS CONF
        boolean bmsEnabled;
        String BMSDriverType;
        String BMSRestMicroserviceUrl;
        String BMSMQTTMicroserviceUrl;


        /**
         * Arguments are positional and build() passes them in this exact order. With eight
         * booleans in a row, swapping two still compiles but silently moves a switch, so keep this
         * signature and the build() call in step when adding a field. Package-private, so code
         * outside the package goes through builder().
         */
        LogicSettings(boolean isDoorKeyAvailable, boolean isLoginEnabled, boolean isMultiHotel, boolean isCheckInEnabled, boolean isLanguageEnabled, boolean isProfileEnabled, boolean showDisabledHotels, boolean arePaymentsEnabled, PaymentProviderType paymentProviderType, String mobileConciergeValue, int aamkLockServiceCode, String restUrl, String socketIOUrl, String socketIOPort, boolean bmsEnabled, String bmsDriverType, String bmsRestMicroserviceUrl, String bmsMqttMicroserviceUrl) {
            this.isDoorKeyAvailable = isDoorKeyAvailable;
            this.isLoginEnabled = isLoginEnabled;
            this.isMultiHotel = isMultiHotel;
            this.isCheckInEnabled = isCheckInEnabled;
            this.isLanguageEnabled = isLanguageEnabled;
            this.isProfileEnabled = isProfileEnabled;
            this.showDisabledHotels = showDisabledHotels;
            this.arePaymentsEnabled = arePaymentsEnabled;
            this.paymentProviderType = paymentProviderType;
            this.mobileConciergeValue = mobileConciergeValue;
            this.aamkLockServiceCode = aamkLockServiceCode;
            this.restUrl = restUrl;
            this.socketIOUrl = socketIOUrl;
            this.socketIOPort = socketIOPort;
            this.bmsEnabled = bmsEnabled;
            // These three assignments need no this prefix because the parameter names differ in
            // case from the upper-case BMS field names, so nothing is shadowed.
            BMSDriverType = bmsDriverType;
            BMSRestMicroserviceUrl = bmsRestMicroserviceUrl;
            BMSMQTTMicroserviceUrl = bmsMqttMicroserviceUrl;
        }

        /**
         * Each call returns a fresh builder preloaded with the defaults.
         */
        public static LogicSettingsBuilder builder() {
            return new LogicSettingsBuilder();
        }

        public boolean isDoorKeyAvailable() {
            return isDoorKeyAvailable;
        }

        public boolean isLoginEnabled() {
            return isLoginEnabled;
        }

        public boolean isMultiHotel() {
            return isMultiHotel;
        }

        public boolean isCheckInEnabled() {
            return isCheckInEnabled;
        }

        public boolean isLanguageEnabled() {
            return isLanguageEnabled;
        }

        public boolean isProfileEnabled() {
            return isProfileEnabled;
        }

        public boolean isShowDisabledHotels() {
            return showDisabledHotels;
        }

        public boolean isArePaymentsEnabled() {
            return arePaymentsEnabled;
        }

        public PaymentProviderType getPaymentProviderType() {
            return paymentProviderType;
        }

        public String getMobileConciergeValue() {
            return mobileConciergeValue;
        }

        /**
         * Returns 0 when never set, since neither the builder nor this class gives the int another
         * value.
         */
        public int getAamkLockServiceCode() {
            return aamkLockServiceCode;
        }

        public String getRestUrl() {
            return restUrl;
        }

        public String getSocketIOUrl() {
            return socketIOUrl;
        }

        public String getSocketIOPort() {
            return socketIOPort;
        }

        public boolean isBmsEnabled() {
            return bmsEnabled;
        }

        public String getBMSDriverType() {
            return BMSDriverType;
        }

        public String getBMSRestMicroserviceUrl() {
            return BMSRestMicroserviceUrl;
        }

        public String getBMSMQTTMicroserviceUrl() {
            return BMSMQTTMicroserviceUrl;
        }

        /**
         * Setters mutate the shared cached instance in place; nothing is validated, recomputed or
         * propagated to the other settings groups.
         */
        public void setDoorKeyAvailable(boolean doorKeyAvailable) {
            isDoorKeyAvailable = doorKeyAvailable;
        }

        public void setLoginEnabled(boolean loginEnabled) {
            isLoginEnabled = loginEnabled;
        }

        public void setMultiHotel(boolean multiHotel) {
            isMultiHotel = multiHotel;
        }

        public void setCheckInEnabled(boolean checkInEnabled) {
            isCheckInEnabled = checkInEnabled;
        }

        public void setLanguageEnabled(boolean languageEnabled) {
            isLanguageEnabled = languageEnabled;
        }

        public void setProfileEnabled(boolean profileEnabled) {
            isProfileEnabled = profileEnabled;
        }

        public void setShowDisabledHotels(boolean showDisabledHotels) {
            this.showDisabledHotels = showDisabledHotels;
        }

        public void setArePaymentsEnabled(boolean arePaymentsEnabled) {
            this.arePaymentsEnabled = arePaymentsEnabled;
        }

        public void setPaymentProviderType(PaymentProviderType paymentProviderType) {
            this.paymentProviderType = paymentProviderType;
        }

        public void setMobileConciergeValue(String mobileConciergeValue) {
            this.mobileConciergeValue = mobileConciergeValue;
        }

        public void setAamkLockServiceCode(int aamkLockServiceCode) {
            this.aamkLockServiceCode = aamkLockServiceCode;
        }

        public void setRestUrl(String restUrl) {
            this.restUrl = restUrl;
        }

        public void setSocketIOUrl(String socketIOUrl) {
            this.socketIOUrl = socketIOUrl;
        }

        public void setSocketIOPort(String socketIOPort) {
            this.socketIOPort = socketIOPort;
        }

        public void setBmsEnabled(boolean bmsEnabled) {
            this.bmsEnabled = bmsEnabled;
        }

        public void setBMSDriverType(String BMSDriverType) {
            this.BMSDriverType = BMSDriverType;
        }

        public void setBMSRestMicroserviceUrl(String BMSRestMicroserviceUrl) {
            this.BMSRestMicroserviceUrl = BMSRestMicroserviceUrl;
        }

        public void setBMSMQTTMicroserviceUrl(String BMSMQTTMicroserviceUrl) {
            this.BMSMQTTMicroserviceUrl = BMSMQTTMicroserviceUrl;
        }

        /**
         * Builder whose field initializers define the LogicSettings defaults. Every chaining
         * method returns the same builder, and build() can be called repeatedly; since all values
         * are primitives, an enum or strings, each built instance is independent of the others.
         */
        public static class LogicSettingsBuilder {
            boolean isDoorKeyAvailable = false;

            boolean isLoginEnabled = false;

            boolean isMultiHotel = false;

            boolean isCheckInEnabled = false;

            boolean isLanguageEnabled = false;

            boolean isProfileEnabled = false;

            boolean showDisabledHotels = false;

            boolean arePaymentsEnabled = false;
            PaymentProviderType paymentProviderType = PaymentProviderType.NONE;

            private String mobileConciergeValue;
            //AAMK Configuration
            private int aamkLockServiceCode;
            //Server configuration
            private String restUrl;
            private String socketIOUrl;
            private String socketIOPort;
            //BMS CONF
            private boolean bmsEnabled;
            private String BMSDriverType;
            private String BMSRestMicroserviceUrl;
            private String BMSMQTTMicroserviceUrl;

            /**
             * Package-private; outside code obtains builders through LogicSettings.builder().
             */
            LogicSettingsBuilder() {
            }

            /**
             * Method names mirror the field names, including the is prefix and the upper-case BMS
             * ones, so each call reads as the field it sets.
             */
            public LogicSettingsBuilder isDoorKeyAvailable(boolean isDoorKeyAvailable) {
                this.isDoorKeyAvailable = isDoorKeyAvailable;
                return this;
            }

            public LogicSettingsBuilder isLoginEnabled(boolean isLoginEnabled) {
                this.isLoginEnabled = isLoginEnabled;
                return this;
            }

            public LogicSettingsBuilder isMultiHotel(boolean isMultiHotel) {
                this.isMultiHotel = isMultiHotel;
                return this;
            }

            public LogicSettingsBuilder isCheckInEnabled(boolean isCheckInEnabled) {
                this.isCheckInEnabled = isCheckInEnabled;
                return this;
            }

            public LogicSettingsBuilder isLanguageEnabled(boolean isLanguageEnabled) {
                this.isLanguageEnabled = isLanguageEnabled;
                return this;
            }

            public LogicSettingsBuilder isProfileEnabled(boolean isProfileEnabled) {
                this.isProfileEnabled = isProfileEnabled;
                return this;
            }

            public LogicSettingsBuilder showDisabledHotels(boolean showDisabledHotels) {
                this.showDisabledHotels = showDisabledHotels;
                return this;
            }

            public LogicSettingsBuilder arePaymentsEnabled(boolean arePaymentsEnabled) {
                this.arePaymentsEnabled = arePaymentsEnabled;
                return this;
            }

            public LogicSettingsBuilder paymentProviderType(PaymentProviderType paymentProviderType) {
                this.paymentProviderType = paymentProviderType;
                return this;
            }

            public LogicSettingsBuilder mobileConciergeValue(String mobileConciergeValue) {
                this.mobileConciergeValue = mobileConciergeValue;
                return this;
            }

            public LogicSettingsBuilder aamkLockServiceCode(int aamkLockServiceCode) {
                this.aamkLockServiceCode = aamkLockServiceCode;
                return this;
            }

            public LogicSettingsBuilder restUrl(String restUrl) {
                this.restUrl = restUrl;
                return this;
            }

            public LogicSettingsBuilder socketIOUrl(String socketIOUrl) {
                this.socketIOUrl = socketIOUrl;
                return this;
            }

            public LogicSettingsBuilder socketIOPort(String socketIOPort) {
                this.socketIOPort = socketIOPort;
                return this;
            }

            public LogicSettingsBuilder bmsEnabled(boolean bmsEnabled) {
                this.bmsEnabled = bmsEnabled;
                return this;
            }

            public LogicSettingsBuilder BMSDriverType(String BMSDriverType) {
                this.BMSDriverType = BMSDriverType;
                return this;
            }

            public LogicSettingsBuilder BMSRestMicroserviceUrl(String BMSRestMicroserviceUrl) {
                this.BMSRestMicroserviceUrl = BMSRestMicroserviceUrl;
                return this;
            }

            public LogicSettingsBuilder BMSMQTTMicroserviceUrl(String BMSMQTTMicroserviceUrl) {
                this.BMSMQTTMicroserviceUrl = BMSMQTTMicroserviceUrl;
                return this;
            }

            /**
             * Copies the builder's current values into a new LogicSettings; later builder calls do
             * not affect instances already built.
             */
            public LogicSettings build() {
                return new LogicSettings(isDoorKeyAvailable, isLoginEnabled, isMultiHotel, isCheckInEnabled, isLanguageEnabled, isProfileEnabled, showDisabledHotels, arePaymentsEnabled, paymentProviderType, mobileConciergeValue, aamkLockServiceCode, restUrl, socketIOUrl, socketIOPort, bmsEnabled, BMSDriverType, BMSRestMicroserviceUrl, BMSMQTTMicroserviceUrl);
            }

        }
    }

    /**
     * Delegates to getDashboardRecyclerOptions, so overriding that method also changes what
     * callers of this default accessor receive.
     */
    public DashboardFragment.DashboardRecyclerOptions getDefaultDashboardRecyclerOptions(TilesListElementClickListener clickListener, NavigationView.NavigationAction navigationAction) {
        return getDashboardRecyclerOptions(clickListener, navigationAction);
    }

    /**
     * Returns a new AdapterTileOptions on each call, not a cached one; a subclass can override it
     * to supply its own tile options.
     */
    public AdapterTileOptions getAdapterTileOptions() {
        return new AdapterTileOptions();
    }

    /**
     * The base version returns null, so this method and the default accessor above both yield null
     * unless a subclass overrides it.
     */
    public DashboardFragment.DashboardRecyclerOptions getDashboardRecyclerOptions(TilesListElementClickListener clickListener, NavigationView.NavigationAction navigationAction) {
        return null;
    }

    /**
     * Holds the check-out time choices; the list given to the builder or setter is stored as is,
     * not copied.
     */
    public static class CheckOutSettings {

        List<CheckOutTime> enabledCheckOutTimeTypes;

        CheckOutSettings(List<CheckOutTime> enabledCheckOutTimeTypes) {
            this.enabledCheckOutTimeTypes = enabledCheckOutTimeTypes;
        }

        public static CheckOutSettingsBuilder builder() {
            return new CheckOutSettingsBuilder();
        }

        public List<CheckOutTime> getEnabledCheckOutTimeTypes() {
            return enabledCheckOutTimeTypes;
        }

        public void setEnabledCheckOutTimeTypes(List<CheckOutTime> enabledCheckOutTimeTypes) {
            this.enabledCheckOutTimeTypes = enabledCheckOutTimeTypes;
        }

        public static class CheckOutSettingsBuilder {
            /**
             * Default choices, each built from a message resource and an hour offset: now with
             * offset 0, one hour with 1, three hours with 3. Arrays.asList gives a fixed-size
             * list, so set works but add or remove throws UnsupportedOperationException. Each new
             * builder creates its own list, but every CheckOutSettings built from one builder
             * shares it.
             */
            private List<CheckOutTime> enabledCheckOutTimeTypes = Arrays.asList(
                    new CheckOutTime.Builder().messageResInt(R.string.checkOut_time_now).offsetHours(0).build(),
                    new CheckOutTime.Builder().messageResInt(R.string.checkOut_time_oneHour).offsetHours(1).build(),
                    new CheckOutTime.Builder().messageResInt(R.string.checkOut_time_threeHours).offsetHours(3).build()
            );

            CheckOutSettingsBuilder() {
            }

            /**
             * Replaces the whole list; null is stored as null, since nothing here checks it.
             */
            public CheckOutSettingsBuilder enabledCheckOutTimeTypes(List<CheckOutTime> enabledCheckOutTimeTypes) {
                this.enabledCheckOutTimeTypes = enabledCheckOutTimeTypes;
                return this;
            }

            public CheckOutSettings build() {
                return new CheckOutSettings(enabledCheckOutTimeTypes);
            }
        }
    }

    /**
     * Mutable display options. Besides plain flags it holds a Func0 that callers invoke to decide
     * chat visibility, so that answer is worked out fresh on each call rather than fixed when the
     * settings are built.
     */
    public static class VisualLogicSettings {
        List<Language> enabledLanguageList;

        Func0<Boolean> showChatBasedOnUserState;

        boolean showWarningDialogTitle = false;

        boolean showLanguagesSelectionNavTitle = true;

        /**
         * Public as well as having a getter and setter, so it can also be read or written
         * directly.
         */
        public boolean showSidebarRecylerViewLines = true;

        boolean showHotelChainLogoOnContactDialog = false;

        boolean showHorizontalOrderSummaryPaymentOptions = false;

        /**
         * Defaults to 3500 both here and in the builder; no range check is applied, so zero or
         * negative values pass through unchanged.
         */
        int splashVideoLength = 3500;

        boolean showInstantAdvertFooter = true;

        /**
         * Parameters are positional, and their order differs from the field declarations:
         * splashVideoLength comes before showHorizontalOrderSummaryPaymentOptions. The last two
         * booleans sit side by side, as do four earlier ones, so swapping neighbours in build()
         * would still compile but exchange the options.
         */
        VisualLogicSettings(List<Language> enabledLanguageList, Func0<Boolean> showChatBasedOnUserState, boolean showWarningDialogTitle, boolean showLanguagesSelectionNavTitle, boolean showSidebarRecylerViewLines, boolean showHotelChainLogoOnContactDialog, int splashVideoLength, boolean showHorizontalOrderSummaryPaymentOptions, boolean showInstantAdvertFooter) {
            this.enabledLanguageList = enabledLanguageList;
            this.showChatBasedOnUserState = showChatBasedOnUserState;
            this.showWarningDialogTitle = showWarningDialogTitle;
            this.showLanguagesSelectionNavTitle = showLanguagesSelectionNavTitle;
            this.showSidebarRecylerViewLines = showSidebarRecylerViewLines;
            this.showHotelChainLogoOnContactDialog = showHotelChainLogoOnContactDialog;
            this.splashVideoLength = splashVideoLength;
            this.showHorizontalOrderSummaryPaymentOptions = showHorizontalOrderSummaryPaymentOptions;
            this.showInstantAdvertFooter = showInstantAdvertFooter;
        }

        public static VisualLogicSettingsBuilder builder() {
            return new VisualLogicSettingsBuilder();
        }

        public List<Language> getEnabledLanguageList() {
            return enabledLanguageList;
        }

        /**
         * Returns the supplier itself, not its result; callers invoke it to get the current
         * answer.
         */
        public Func0<Boolean> getShowChatBasedOnUserState() {
            return showChatBasedOnUserState;
        }

        public boolean isShowWarningDialogTitle() {
            return showWarningDialogTitle;
        }

        public boolean isShowLanguagesSelectionNavTitle() {
            return showLanguagesSelectionNavTitle;
        }

        public boolean isShowSidebarRecylerViewLines() {
            return showSidebarRecylerViewLines;
        }

        public boolean isShowHotelChainLogoOnContactDialog() {
            return showHotelChainLogoOnContactDialog;
        }

        public int getSplashVideoLength() {
            return splashVideoLength;
        }

        public void setEnabledLanguageList(List<Language> enabledLanguageList) {
            this.enabledLanguageList = enabledLanguageList;
        }

        public void setShowChatBasedOnUserState(Func0<Boolean> showChatBasedOnUserState) {
            this.showChatBasedOnUserState = showChatBasedOnUserState;
        }

        public void setShowWarningDialogTitle(boolean showWarningDialogTitle) {
            this.showWarningDialogTitle = showWarningDialogTitle;
        }

        public void setShowLanguagesSelectionNavTitle(boolean showLanguagesSelectionNavTitle) {
            this.showLanguagesSelectionNavTitle = showLanguagesSelectionNavTitle;
        }

        public void setShowSidebarRecylerViewLines(boolean showSidebarRecylerViewLines) {
            this.showSidebarRecylerViewLines = showSidebarRecylerViewLines;
        }

        public void setShowHotelChainLogoOnContactDialog(boolean showHotelChainLogoOnContactDialog) {
            this.showHotelChainLogoOnContactDialog = showHotelChainLogoOnContactDialog;
        }

        public void setSplashVideoLength(int splashVideoLength) {
            this.splashVideoLength = splashVideoLength;
        }

        /**
         * Builder whose initializers are the visual defaults. Chaining and repeated build() work
         * as in the other builders, but the language list and the chat supplier are the same
         * objects in every instance built from one builder.
         */
        public static class VisualLogicSettingsBuilder {
            /**
             * Default enables every Language constant in declaration order through a fixed-size
             * list: set works, add and remove throw UnsupportedOperationException.
             */
            List<Language> enabledLanguageList = Arrays.asList(Language.values());

            /**
             * Runs only when invoked and yields true only when isCheckedIn and
             * isSelectedReservationResort both return true. The && short-circuits, so
             * LoginLogoutHelper is not consulted when isCheckedIn is false; checked in with a
             * non-resort reservation gives false.
             */
            Func0<Boolean> showChatBasedOnUserState = () -> CheckInHelper.getInstance().isCheckedIn() && LoginLogoutHelper.getInstance().isSelectedReservationResort();

            boolean showWarningDialogTitle = false;

            boolean showLanguagesSelectionNavTitle = true;

            /**
             * Public like its counterpart in VisualLogicSettings; the chaining method
             * showSidebarRecylerViewLines writes it.
             */
            public boolean showSidebarRecyclerViewLines = true;

            boolean showHotelChainLogoOnContactDialog = false;

            boolean showHorizontalOrderSummaryPaymentOptions = false;

            int splashVideoLength = 3500;

            boolean showInstantAdvertFooter = true;

            VisualLogicSettingsBuilder() {
            }

            public VisualLogicSettingsBuilder enabledLanguageList(List<Language> enabledLanguageList) {
                this.enabledLanguageList = enabledLanguageList;
                return this;
            }

            public VisualLogicSettingsBuilder showChatBasedOnUserState(Func0<Boolean> showChatBasedOnUserState) {
                this.showChatBasedOnUserState = showChatBasedOnUserState;
                return this;
            }

            public VisualLogicSettingsBuilder showWarningDialogTitle(boolean showWarningDialogTitle) {
                this.showWarningDialogTitle = showWarningDialogTitle;
                return this;
            }

            public VisualLogicSettingsBuilder showLanguagesSelectionNavTitle(boolean showLanguagesSelectionNavTitle) {
                this.showLanguagesSelectionNavTitle = showLanguagesSelectionNavTitle;
                return this;
            }

            public VisualLogicSettingsBuilder showSidebarRecylerViewLines(boolean showSidebarRecyclerViewLines) {
                this.showSidebarRecyclerViewLines = showSidebarRecyclerViewLines;
                return this;
            }

            public VisualLogicSettingsBuilder showHotelChainLogoOnContactDialog(boolean showHotelChainLogoOnContactDialog) {
                this.showHotelChainLogoOnContactDialog = showHotelChainLogoOnContactDialog;
                return this;
            }

            public VisualLogicSettingsBuilder showHorizontalOrderSummaryPaymentOptions(boolean showHorizontalOrderSummaryPaymentOptions) {
                this.showHorizontalOrderSummaryPaymentOptions = showHorizontalOrderSummaryPaymentOptions;
                return this;
            }

            public VisualLogicSettingsBuilder splashVideoLength(int splashVideoLength) {
                this.splashVideoLength = splashVideoLength;
                return this;
            }

            public VisualLogicSettingsBuilder showInstantAdvertFooter(boolean showInstantAdvertFooter) {
                this.showInstantAdvertFooter = showInstantAdvertFooter;
                return this;
            }

            /**
             * Passes values in the constructor's order, where splashVideoLength precedes the
             * order-summary option, not in field order.
             */
            public VisualLogicSettings build() {
                return new VisualLogicSettings(enabledLanguageList, showChatBasedOnUserState, showWarningDialogTitle, showLanguagesSelectionNavTitle, showSidebarRecyclerViewLines, showHotelChainLogoOnContactDialog, splashVideoLength, showHorizontalOrderSummaryPaymentOptions, showInstantAdvertFooter);
            }
        }
    }

    /**
     * Switches for which reservation fields are used, plus whether room number comes last; by
     * default every field is enabled except last name, and room number is not last.
     */
    public static class PmsFieldsSettings {
        /**
         * Field initializers match the builder defaults, but the constructor overwrites them with
         * whatever build() passes.
         */
        boolean isLastNameEnabled = false;

        boolean isCheckInDateEnabled = true;

        boolean isCheckOutDateEnabled = true;

        boolean isRoomNumberEnabled = true;

        boolean isDateOfBirthEnabled = true;

        boolean isRoomNumberLastField = false;

        /**
         * Positional with six booleans in a row. The builder declares its fields in a different
         * order, so build() must list them in this signature's order; a swap would still compile.
         */
        PmsFieldsSettings(boolean isLastNameEnabled, boolean isCheckInDateEnabled, boolean isCheckOutDateEnabled, boolean isRoomNumberEnabled, boolean isDateOfBirthEnabled, boolean isRoomNumberLastField) {
            this.isLastNameEnabled = isLastNameEnabled;
            this.isCheckInDateEnabled = isCheckInDateEnabled;
            this.isCheckOutDateEnabled = isCheckOutDateEnabled;
            this.isRoomNumberEnabled = isRoomNumberEnabled;
            this.isDateOfBirthEnabled = isDateOfBirthEnabled;
            this.isRoomNumberLastField = isRoomNumberLastField;
        }

        public static PmsFieldsSettingsBuilder builder() {
            return new PmsFieldsSettingsBuilder();
        }

        public boolean isLastNameEnabled() {
            return isLastNameEnabled;
        }

        public boolean isCheckInDateEnabled() {
            return isCheckInDateEnabled;
        }

        public boolean isCheckOutDateEnabled() {
            return isCheckOutDateEnabled;
        }

        public boolean isRoomNumberEnabled() {
            return isRoomNumberEnabled;
        }

        public boolean isDateOfBirthEnabled() {
            return isDateOfBirthEnabled;
        }

        public boolean isRoomNumberLastField() {
            return isRoomNumberLastField;
        }

        /**
         * Like the other setters in these classes, this changes the instance the provider caches,
         * not a copy.
         */
        public void setLastNameEnabled(boolean lastNameEnabled) {
            isLastNameEnabled = lastNameEnabled;
        }

        public void setCheckInDateEnabled(boolean checkInDateEnabled) {
            isCheckInDateEnabled = checkInDateEnabled;
        }

        public void setCheckOutDateEnabled(boolean checkOutDateEnabled) {
            isCheckOutDateEnabled = checkOutDateEnabled;
        }

        public void setRoomNumberEnabled(boolean roomNumberEnabled) {
            isRoomNumberEnabled = roomNumberEnabled;
        }

        public void setDateOfBirthEnabled(boolean dateOfBirthEnabled) {
            isDateOfBirthEnabled = dateOfBirthEnabled;
        }

        public void setRoomNumberLastField(boolean roomNumberLastField) {
            isRoomNumberLastField = roomNumberLastField;
        }

        /**
         * Each flag starts out with the same value as the matching settings-class field, and
         * builds with that value unless set explicitly.
         */
        public static class PmsFieldsSettingsBuilder {
            private boolean isCheckInDateEnabled = true;
            private boolean isCheckOutDateEnabled = true;
            private boolean isDateOfBirthEnabled = true;
            private boolean isLastNameEnabled;
            private boolean isRoomNumberEnabled = true;
            private boolean isRoomNumberLastField;

            PmsFieldsSettingsBuilder() {
            }

            public PmsFieldsSettingsBuilder isLastNameEnabled(boolean isLastNameEnabled) {
                this.isLastNameEnabled = isLastNameEnabled;
                return this;
            }

            public PmsFieldsSettingsBuilder isCheckInDateEnabled(boolean isCheckInDateEnabled) {
                this.isCheckInDateEnabled = isCheckInDateEnabled;
                return this;
            }

            public PmsFieldsSettingsBuilder isCheckOutDateEnabled(boolean isCheckOutDateEnabled) {
                this.isCheckOutDateEnabled = isCheckOutDateEnabled;
                return this;
            }

            public PmsFieldsSettingsBuilder isRoomNumberEnabled(boolean isRoomNumberEnabled) {
                this.isRoomNumberEnabled = isRoomNumberEnabled;
                return this;
            }

            public PmsFieldsSettingsBuilder isDateOfBirthEnabled(boolean isDateOfBirthEnabled) {
                this.isDateOfBirthEnabled = isDateOfBirthEnabled;
                return this;
            }

            public PmsFieldsSettingsBuilder isRoomNumberLastField(boolean isRoomNumberLastField) {
                this.isRoomNumberLastField = isRoomNumberLastField;
                return this;
            }

            /**
             * Arguments are rearranged from the builder's declaration order into the constructor's
             * order: last name first, the room-number-last flag at the end.
             */
            public PmsFieldsSettings build() {
                return new PmsFieldsSettings(isLastNameEnabled, isCheckInDateEnabled, isCheckOutDateEnabled, isRoomNumberEnabled, isDateOfBirthEnabled, isRoomNumberLastField);
            }
        }
    }

    /**
     * Calendar timings and event options. Its own fields have no initializers, so the meaningful
     * defaults exist only in the builder; the constructor is package-private, so outside code
     * always gets them through builder().
     */
    public static class CalendarSettings {
        int recommendedEventHoursTime;

        /**
         * Fields are declared around this constructor and builder(); Java allows that, and
         * declaration order has no effect on the positional argument order build() uses.
         */
        CalendarSettings(int recommendedEventHoursTime, int orderReminderMinutes, boolean eventSubscriptionEnabled, int eventsPreloadPeriodInDays) {
            this.recommendedEventHoursTime = recommendedEventHoursTime;
            this.orderReminderMinutes = orderReminderMinutes;
            this.eventSubscriptionEnabled = eventSubscriptionEnabled;
            this.eventsPreloadPeriodInDays = eventsPreloadPeriodInDays;
        }

        int orderReminderMinutes;

        public static CalendarSettingsBuilder builder() {
            return new CalendarSettingsBuilder();
        }

        boolean eventSubscriptionEnabled;

        int eventsPreloadPeriodInDays;

        public int getRecommendedEventHoursTime() {
            return recommendedEventHoursTime;
        }

        public int getOrderReminderMinutes() {
            return orderReminderMinutes;
        }

        public boolean isEventSubscriptionEnabled() {
            return eventSubscriptionEnabled;
        }

        public int getEventsPreloadPeriodInDays() {
            return eventsPreloadPeriodInDays;
        }

        public void setRecommendedEventHoursTime(int recommendedEventHoursTime) {
            this.recommendedEventHoursTime = recommendedEventHoursTime;
        }

        public void setOrderReminderMinutes(int orderReminderMinutes) {
            this.orderReminderMinutes = orderReminderMinutes;
        }

        public void setEventSubscriptionEnabled(boolean eventSubscriptionEnabled) {
            this.eventSubscriptionEnabled = eventSubscriptionEnabled;
        }

        public void setEventsPreloadPeriodInDays(int eventsPreloadPeriodInDays) {
            this.eventsPreloadPeriodInDays = eventsPreloadPeriodInDays;
        }

        public static class CalendarSettingsBuilder {
            /**
             * Defaults: recommendedEventHoursTime 24, orderReminderMinutes 60,
             * eventSubscriptionEnabled true, eventsPreloadPeriodInDays 7. No method checks ranges,
             * so zero or negative values pass straight into CalendarSettings.
             */
            private int recommendedEventHoursTime = 24;
            private int orderReminderMinutes = 60;
            private boolean eventSubscriptionEnabled = true;
            private int eventsPreloadPeriodInDays = 7;

            CalendarSettingsBuilder() {
            }

            public CalendarSettingsBuilder recommendedEventHoursTime(int recommendedEventHoursTime) {
                this.recommendedEventHoursTime = recommendedEventHoursTime;
                return this;
            }

            public CalendarSettingsBuilder orderReminderMinutes(int orderReminderMinutes) {
                this.orderReminderMinutes = orderReminderMinutes;
                return this;
            }

            public CalendarSettingsBuilder eventSubscriptionEnabled(boolean eventSubscriptionEnabled) {
                this.eventSubscriptionEnabled = eventSubscriptionEnabled;
                return this;
            }

            public CalendarSettingsBuilder eventsPreloadPeriodInDays(int eventsPreloadPeriodInDays) {
                this.eventsPreloadPeriodInDays = eventsPreloadPeriodInDays;
                return this;
            }

            public CalendarSettings build() {
                return new CalendarSettings(recommendedEventHoursTime, orderReminderMinutes, eventSubscriptionEnabled, eventsPreloadPeriodInDays);
            }
        }
    }

    /**
     * Holds the keys of the profile fields to show, as strings stored without copying.
     */
    public static class ProfileSettings {
        List<String> profileFieldsToShow;

        ProfileSettings(List<String> profileFieldsToShow) {
            this.profileFieldsToShow = profileFieldsToShow;
        }

        public static ProfileSettingsBuilder builder() {
            return new ProfileSettingsBuilder();
        }

        /**
         * Returns the stored list itself; with the default list, set changes it in place for every
         * holder, while add or remove throws.
         */
        public List<String> getProfileFieldsToShow() {

            return profileFieldsToShow;
        }

        public void setProfileFieldsToShow(List<String> profileFieldsToShow) {
            this.profileFieldsToShow = profileFieldsToShow;
        }

        public static class ProfileSettingsBuilder {
            /**
             * Default of 14 keys in this order, spelled exactly as written, with postalCode in
             * camel case and the rest in lower case; Arrays.asList makes the list fixed-size.
             */
            private List<String> profileFieldsToShow = Arrays.asList("firstname", "lastname", "gender", "birthdate", "address", "city", "postalCode", "country", "nationality", "documenttype", "document", "email", "phone", "qrcode");

            ProfileSettingsBuilder() {
            }

            /**
             * Replaces the default list entirely; to drop fields, pass a new list rather than
             * removing entries from the default one, which is fixed-size.
             */
            public ProfileSettingsBuilder profileFieldsToShow(List<String> profileFieldsToShow) {
                this.profileFieldsToShow = profileFieldsToShow;
                return this;
            }

            public ProfileSettings build() {
                return new ProfileSettings(profileFieldsToShow);
            }
        }
    }
}
