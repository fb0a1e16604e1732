/*
 * Builds a warning dialog whose message is the category-not-available-now text. The category's
 * start and end times are inserted into it, each formatted by DateTimeUtils.timeFormat. The global
 * warning title and the warning icon complete the argument bundle.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.dialogs;

import android.content.Context;
import android.os.Bundle;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.utils.DateTimeUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.WarningDialog;

import org.joda.time.DateTime;

public class ShopCategoryNotAvailableNowDialog extends WarningDialog {

    public static ShopCategoryNotAvailableNowDialog newInstance(Context context, DateTime startTime, DateTime endTime) {
        String message = context.getString(R.string.shop_order_category_not_available_now, DateTimeUtils.timeFormat(startTime), DateTimeUtils.timeFormat(endTime));

        Bundle bundle = new Bundle();
        bundle.putString("ConfirmDialog:message", message);
        bundle.putString("ConfirmDialog:title", context.getString(R.string.global_warning));
        bundle.putInt("ConfirmDialog:image", R.drawable.warning_icon);

        ShopCategoryNotAvailableNowDialog confirmDialog = new ShopCategoryNotAvailableNowDialog();
        confirmDialog.setArguments(bundle);

        return confirmDialog;
    }
}
