/*
 * Supplies this hotel's concrete configuration by overriding the HotelSettingsProvider factory
 * methods, each of which builds one settings group with a builder and sets only the values listed.
 */
package com.gartenix.ilumio.mobile.concierge.config.settings;

import com.gartenix.ilumio.mobile.concierge.adapter.AdapterTileOptions;
import com.gartenix.ilumio.mobile.concierge.universal.model.Language;

import java.util.Arrays;

public class CurrentHotelSettingsProvider extends HotelSettingsProvider {

    private static AdapterTileOptions adapterOptions;

    /**
     * A single-hotel setup with door key, login, check-in, payments and language choice all
     * switched on.
     */
    @Override
    protected LogicSettings createMainHotelSettings() {
        return LogicSettings.builder()
                .isDoorKeyAvailable(true)
                .isLoginEnabled(true)
                .isMultiHotel(false)
                .isCheckInEnabled(true)
                .arePaymentsEnabled(true)
                .isLanguageEnabled(true)
                .paymentProviderType(PaymentProviderType.ADYEN)
                .build();
    }

    @Override
    protected VisualLogicSettings createVisualLogicSettings() {
        return VisualLogicSettings.builder()
                .enabledLanguageList(Arrays.asList(Language.PL, Language.EN, Language.DE))
                .build();
    }

    @Override
    protected CalendarSettings createCalendarSettings() {
        // Recommended events span six hours, the value getRecommendedEventsTimeRange reports when
        // this provider is in use.
        return CalendarSettings.builder()
                .recommendedEventHoursTime(6)
                .build();
    }

    @Override
    public AdapterTileOptions getAdapterTileOptions() {
        // The field is static, so the tile options are created on the first call and that same
        // object is returned to every later caller and instance.
        if(adapterOptions == null){
            adapterOptions = new AdapterTileOptions(true, true, true);
        }
        return adapterOptions;
    }


}
