/*
 * Unit checks for the shop order model and its helpers. They cover ShopOrder totals under each
 * service-fee type, Parcel round trips of ShopOrder and ShopCategoriesFilter, the
 * required-modifier check, and category opening hours. The fee test reuses one order and changes
 * its fee type, value and person count between assertions, so each expected total depends on the
 * setup before it. SALAD is the priced modifier option that the tests share.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import androidx.test.core.app.ApplicationProvider;

import com.gartenix.ilumio.mobile.concierge.data.database.model.shop.ShopServiceFeeType;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.AvailableHours;
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopCategory;
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopItemModifier;
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopItemModifierOption;
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopCategoriesFilter;
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopOrder;
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopOrderPosition;
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopOrderPositionModifier;
import com.gartenix.ilumio.mobile.concierge.features.shops.utils.ShopCategoryFilter;
import com.gartenix.ilumio.mobile.concierge.features.shops.utils.ShopItemModifierUtils;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The rules the shop order rests on: total with modifiers and fee, required modifiers, opening hours. */
@RunWith(RobolectricTestRunner.class)
public class ShopOrderRulesTest {

    /**
     * An option priced 1.5; on a 12.0 item it gives a unit price of 13.5.
     */
    private static final ShopItemModifierOption SALAD = new ShopItemModifierOption("o2", 1, new MultiLang("Salad"), 1.5);

    @Test
    public void totalCountsQuantityModifierPricesAndTheFeeByType() {
        ShopOrder order = new ShopOrder(1);
        // Two units at 12.0 each with SALAD give 2 × 13.5 = 27.0. The second position adds 1 ×
        // 2.0, for 29.0 before any fee.
        order.addPosition(new ShopOrderPosition(100, 2, new ArrayList<>(Collections.singletonList(
                new ShopOrderPositionModifier("side", Collections.singletonList(SALAD)))), 12.0, 10, true));
        order.addPosition(new ShopOrderPosition(101, 1, new ArrayList<>(), 2.0, 10, true));

        order.setServiceFeeType(ShopServiceFeeType.per_order);
        order.setServiceFeeValue(2.0);
        // per_order adds the fee value once: 29.0 + 2.0 = 31.0.
        assertEquals(2 * 13.5 + 2.0 + 2.0, order.getOrderSum(), 0.001);

        order.setServiceFeeType(ShopServiceFeeType.per_person);
        order.setPersonsCount(3);
        // per_person multiplies the fee value 2.0, still set from before, by 3 persons: 29.0 + 6.0
        // = 35.0.
        assertEquals(29.0 + 6.0, order.getOrderSum(), 0.001);

        order.setServiceFeeType(ShopServiceFeeType.from_value);
        order.setServiceFeeValue(0.1);
        // from_value treats 0.1 as a fraction of the sum: 29.0 × 1.1 = 31.9.
        assertEquals(29.0 * 1.1, order.getOrderSum(), 0.001);
    }

    @Test
    public void orderKeepsShopIdAndModifiersAcrossParcel() {
        ShopOrder order = new ShopOrder(7);
        order.addPosition(new ShopOrderPosition(100, 1, new ArrayList<>(Collections.singletonList(
                new ShopOrderPositionModifier("side", Collections.singletonList(SALAD)))), 12.0, 10, true));
        // Parcel round trip: write the order, rewind to position 0, then read it back with
        // CREATOR. Without the rewind the read would start after the written data.
        Parcel parcel = Parcel.obtain();
        order.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ShopOrder restored = ShopOrder.CREATOR.createFromParcel(parcel);

        assertEquals(7, restored.getShopId());
        // The restored modifier keeps its uuid, and the 13.5 total shows that its option price
        // survives as well.
        assertEquals("side", restored.getPositions().get(0).getModifiers().get(0).uuid);
        assertEquals(13.5, restored.getPositions().get(0).getTotalPrice(), 0.001);
    }

    @Test
    public void categoriesFilterKeepsItsCategoriesAcrossParcel() {
        // Only one category is passed in, yet index 1 exists and two entries come back after the
        // round trip, so the filter holds one entry beyond the given category.
        ShopCategoriesFilter filter = new ShopCategoriesFilter(ApplicationProvider.getApplicationContext(),
                Collections.singletonList(new ShopCategory(5, new MultiLang("Drinks"), null, null, null, 0, false)));
        // One entry is switched off before writing. After restoring, the test checks both the
        // entry count and isOn.
        filter.getCategories().get(1).setEnabled(false);
        Parcel parcel = Parcel.obtain();
        filter.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ShopCategoriesFilter restored = ShopCategoriesFilter.CREATOR.createFromParcel(parcel);

        assertEquals(2, restored.getCategories().size());
        assertTrue(restored.isOn());
    }

    @Test
    public void requiredModifierWithoutOptionIsReported() {
        // side is required and sauce is not, so only side can be reported as missing.
        ShopItemModifier side = ShopItemModifier.builder().uuid("side").isRequired(true).label(new MultiLang("Side")).build();
        ShopItemModifier sauce = ShopItemModifier.builder().uuid("sauce").label(new MultiLang("Sauce")).build();
        List<ShopItemModifier> itemModifiers = Arrays.asList(side, sauce);

        // A position entry for side with an empty option list still counts as not selected, so
        // Side's label is reported.
        List<MultiLang> missing = ShopItemModifierUtils.getNotSelectedRequiredModifiers(
                Collections.singletonList(new ShopOrderPositionModifier("side", Collections.emptyList())), itemModifiers)
                .toBlocking().value();
        assertEquals("Side", MultiLang.getValue(missing.get(0)));
        // Once SALAD is chosen for side nothing is missing, even though the optional sauce has no
        // entry.
        assertTrue(ShopItemModifierUtils.getNotSelectedRequiredModifiers(
                Collections.singletonList(new ShopOrderPositionModifier("side", Collections.singletonList(SALAD))), itemModifiers)
                .toBlocking().value().isEmpty());
    }

    @Test
    public void categoryHoursAreUtcSecondsOfDay() {
        // A fixed +2 offset, so local 09:00 is 07:00 UTC and local 13:00 is 11:00 UTC.
        DateTimeZone zagreb = DateTimeZone.forOffsetHours(2);
        // since and till are seconds after UTC midnight: 6 × 3600 = 21600 is 06:00 UTC, and 10 ×
        // 3600 is 10:00 UTC.
        ShopCategory breakfast = category(6 * 3600, 10 * 3600);      // 08:00-12:00 local

        // 07:00 UTC falls inside 06:00–10:00, while 11:00 UTC in the next check falls outside it.
        assertTrue(ShopCategoryFilter.isCategoryAvailableForShopping(breakfast, new DateTime(2026, 5, 1, 9, 0, zagreb)));
        assertFalse(ShopCategoryFilter.isCategoryAvailableForShopping(breakfast, new DateTime(2026, 5, 1, 13, 0, zagreb)));
        // A category with no hours set is open even at local 03:00.
        assertTrue(ShopCategoryFilter.isCategoryAvailableForShopping(new ShopCategory(), new DateTime(2026, 5, 1, 3, 0, zagreb)));
    }

    /**
     * Builds a category whose only data is its hours window.
     */
    private static ShopCategory category(int since, int till) {
        AvailableHours hours = new AvailableHours();
        hours.setSince(since);
        hours.setTill(till);
        ShopCategory category = new ShopCategory();
        category.setAvailableHours(hours);
        return category;
    }
}
