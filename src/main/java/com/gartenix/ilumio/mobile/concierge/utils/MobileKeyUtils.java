/*
 * Decides whether the door-key feature is shown, from check-in state, the selected reservation,
 * hotel settings and the paired DigitalKey. A key counts as usable when its DigitalKey reports the
 * flagged type checked at the end (type and code are then not required) or else has a non-empty
 * type and code. The menu item also needs Bluetooth, while showDoorKeyItem checks only key and
 * settings.
 */
package com.gartenix.ilumio.mobile.concierge.utils;

import android.text.TextUtils;

import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;
import com.gartenix.ilumio.mobile.concierge.data.network.data.digitalkey.DigitalKey;
import com.gartenix.ilumio.mobile.concierge.helpers.CheckInHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.LoginLogoutHelper;
import com.gartenix.ilumio.mobile.concierge.helpers.PairHelper;

public class MobileKeyUtils {

    public static boolean showDoorKeyMenuItem() {
        return CheckInHelper.getInstance().isCheckedIn() &&
                LoginLogoutHelper.getInstance().isSelectedReservationResort() &&
                isMobileKeyAvailableForDevice();
    }

    public static boolean hideDoorKeyItem() {
        return !showDoorKeyItem();
    }

    public static boolean showDoorKeyItem() {
        return CheckInHelper.getInstance().isCheckedIn() &&
                LoginLogoutHelper.getInstance().isSelectedReservationResort() &&
                isMobileKeyAvailableByDesign();
    }

    public static boolean isMobileKeyAvailableByDesign() {
        DigitalKey digitalKey = PairHelper.getInstance().getDigitalKey();
        // Flagged keys need only the hotel setting; other keys also need a type and a code. A null
        // key is not flagged and counts as provider-empty, so the result is false.
        return isAssaAbloyKey(digitalKey) ? HotelSettingsHelper.getInstance().isDoorKeyAvailable() : !isProviderKeyEmpty(digitalKey) && HotelSettingsHelper.getInstance().isDoorKeyAvailable();
    }

    public static boolean isMobileKeyAvailableForDevice() {
        final DigitalKey digitalKey = PairHelper.getInstance().getDigitalKey();
        return HotelSettingsHelper.getInstance().isDoorKeyAvailable() &&
                DeviceUtils.hasBluetooth() &&
                !isMobileKeyEmpty(digitalKey);
    }

    /**
     * A flagged key never counts as empty, even without a code.
     */
    public static boolean isMobileKeyEmpty(final DigitalKey digitalKey) {
        return !isAssaAbloyKey(digitalKey) &&
                isProviderKeyEmpty(digitalKey);
    }

    public static boolean isProviderKeyEmpty(final DigitalKey digitalKey) {
        // A null key, or an empty type or code, counts as empty.
        return digitalKey == null || TextUtils.isEmpty(digitalKey.getDigitalKeyType()) || TextUtils.isEmpty(digitalKey.getCode());
    }

    public static boolean isAssaAbloyKey() {
        DigitalKey digitalKey = PairHelper.getInstance().getDigitalKey();
        return isAssaAbloyKey(digitalKey);
    }

    public static boolean isAssaAbloyKey(DigitalKey digitalKey) {
        // Requires a non-null key with a type before asking the key itself.
        return digitalKey != null && !TextUtils.isEmpty(digitalKey.getDigitalKeyType()) && digitalKey.isAssaAbloyKey();
    }

}
