/*
 * Static helpers that carry a shop order from creation to sending and turn shop data into display
 * text. An order is created for a category and given defaults from the shop details, a payment
 * method and a service fee. Just before sending, it gets the paired guest's id, and empty
 * positions and modifiers are removed. The delivery-time helpers work out the allowed window from
 * the reservation and the shop's minimum delay, truncated to whole minutes. The rest format prices
 * and modifier labels, decide whether disclaimer and payment-method UI is shown, and find
 * categories and items in the shop details by id, either directly or as RxJava observables.
 */
package com.gartenix.ilumio.mobile.concierge.features.shops.utils;

import android.content.Context;
import android.text.TextUtils;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.guests.GuestsManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestReservationModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.shop.ShopCategories;
import com.gartenix.ilumio.mobile.concierge.data.database.model.shop.ShopDetails;
import com.gartenix.ilumio.mobile.concierge.data.database.model.shop.ShopPaymentMethods;
import com.gartenix.ilumio.mobile.concierge.data.database.model.shop.ShopServiceFeeType;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.PaymentMethodType;
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopCategory;
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopItem;
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopItemModifier;
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopItemModifierOption;
import com.gartenix.ilumio.mobile.concierge.data.network.data.shops.ShopPaymentMethod;
import com.gartenix.ilumio.mobile.concierge.features.shops.data.InvalidCartPosition;
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopOrder;
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopOrderPosition;
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopOrderPositionModifier;
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopOrderProductElementDetails;
import com.gartenix.ilumio.mobile.concierge.features.shops.data.ShopProductListElement;
import com.gartenix.ilumio.mobile.concierge.helpers.CurrencyHelper;
import com.gartenix.ilumio.mobile.concierge.utils.DoubleUtils;
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import rx.Observable;

import static com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils.filter;
import static com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils.firstOrNull;
import static com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils.forEach;
import static com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils.map;

public class ShopUtils {

    public static ShopOrder createOrder(int categoryId) {
        return new ShopOrder(categoryId);
    }

    /**
     * Stored delivery times are kept at whole minutes, the same truncation the delivery-time
     * getters below apply, so a picked 14:30:27.500 is saved as 14:30:00.000.
     */
    public static void setDeliveryTime(ShopOrder shopOrder, DateTime deliveryTime) {
        // reset secondOfMinute and millisOfSecond
        shopOrder.setDeliveryTime(deliveryTime.withSecondOfMinute(0).withMillisOfSecond(0));
    }

    /**
     * Mutates and returns the same order; the payment method is set before the service fee, and
     * neither step reads what the other wrote.
     */
    public static ShopOrder prepareShopOrderAfterCreation(ShopDetails shopDetails, ShopOrder shopOrder) {
        setDefaultPaymentMethod(shopOrder, shopDetails);
        setServiceFee(shopOrder, shopDetails);

        return shopOrder;
    }

    /**
     * Fee type and value are copied only when the shop enables fees; otherwise the order keeps
     * whatever fee fields it already had.
     */
    public static void setServiceFee(ShopOrder shopOrder, ShopDetails shopDetails) {
        if (shopDetails.isServiceFeeEnabled()) {
            shopOrder.setServiceFeeType(shopDetails.getServiceFeeType());
            shopOrder.setServiceFeeValue(shopDetails.getServiceFee());
        }
    }

    /**
     * Mutates and returns the given order. Example: a position with quantity 2 and modifiers Size
     * [Large] and Extras [] keeps only Size, whose values become [Large's UUID], while a position
     * with quantity 0 is dropped entirely.
     */
    public static ShopOrder prepareShopOrderBeforeSend(ShopOrder shopOrder) {
        /*
         * Assign GuestId to the order. This should be the guest, who paired with the device
         */
        shopOrder.setGuestId(getOrderGuestId());

        List<ShopOrderPosition> nonZeroPositions = filter(shopOrder.getPositions(), position -> position.getQuantity() > 0);
        forEach(nonZeroPositions, position -> {
            List<ShopOrderPositionModifier> nonEmptyModifiers = filter(position.getModifiers(), modifier -> modifier.options != null && modifier.options.size() > 0);
            forEach(nonEmptyModifiers, modifier -> modifier.values = map(modifier.options, option -> option.getUuid()));
            position.setModifiers(nonEmptyModifiers);
        });
        // The list is replaced only after the loop, so the modifier cleanup above runs only on the
        // positions that are kept.
        shopOrder.setPositions(nonZeroPositions);

        return shopOrder;
    }

    /**
     * A null order or null details is a no-op. When selection is unavailable (the same test as
     * isPaymentMethodSelectionAvailable), the order's payment method is not touched, so it keeps
     * any earlier value.
     */
    public static void setDefaultPaymentMethod(ShopOrder shopOrder, ShopDetails shopDetails) {
        // select payment method :
        // 1. If payment method selection is disabled, leave it empty
        // 2. If it enabled, select the "default" one or the first one
        if (shopOrder == null || shopDetails == null) {
            return;
        }

        if (shopDetails.isPaymentMethodSelectionEnabled()  && shopDetails.getPaymentMethods() != null && shopDetails.getPaymentMethods().size() > 0) {
            // The first method flagged as default wins. If none is flagged, the first method in
            // list order is used, which exists because the list was checked to be non-empty.
            ShopPaymentMethod defaultPaymentMethod = firstOrNull(shopDetails.getPaymentMethods(), method -> method.isDefault());
            if (defaultPaymentMethod == null) {
                defaultPaymentMethod = firstOrNull(shopDetails.getPaymentMethods());
            }
            shopOrder.setPaymentMethod(defaultPaymentMethod);
        }
    }

    /**
     * Returns the positions with quantity above 0 whose category is not available for shopping at
     * confirmationDate. Observable.from over a list with no scheduler emits synchronously, so the
     * list is filled before it is returned. Positions whose category or item is no longer in the
     * shop details are skipped.
     */
    public static List<InvalidCartPosition> findInvalidPositions(ShopOrder order, ShopDetails shopDetails, DateTime confirmationDate) {
        final List<InvalidCartPosition> invalidPositions = new ArrayList<>();

        ShopCategories categories = shopDetails.getCategories();
        Observable.from(order.getPositions())
                .filter(position -> position.getQuantity() > 0)
                .map(position -> {
                    // The category is matched by the position's category id, and the item by the
                    // position's own id within that category only, so an item that moved to
                    // another category counts as missing and is skipped.
                    ShopCategory category = firstOrNull(categories, cat -> cat.getId() == position.getCategoryId());
                    ShopItem item = category == null ? null : firstOrNull(category.getItems(), shopItem -> shopItem.getId() == position.getId());
                    // InvalidCartPosition takes a non-null category and item.
                    return item == null ? null : new InvalidCartPosition(category, position, item);
                })
                .filter(invalidPosition -> invalidPosition != null && !ShopCategoryFilter.isCategoryAvailableForShopping(invalidPosition.getCategory(), confirmationDate))
                .toList()
                .subscribe(invalidPositions::addAll);

        return invalidPositions;
    }


    /**
     * A price that DoubleUtils treats as zero shows the caller's label instead of an amount; any
     * other price, such as 2.5, is formatted by CurrencyHelper.
     */
    public static String formatItemPrice(String zeroPriceLabel, double price) {
        if (DoubleUtils.INSTANCE.isZero(price))
            return zeroPriceLabel;
        return CurrencyHelper.getInstance().format(price);
    }


    /**
     * Passes an empty label, so a zero price renders as nothing.
     */
    public static String formatItemPrice(double price) {
        return formatItemPrice("", price);
    }

    /**
     * Starts from the later of now and the arrival date, truncates to the minute, then adds the
     * shop's minimum delay. Example: at 10:15:42 after arrival with a 30-minute delay the result
     * is 10:45:00; a guest arriving tomorrow at 15:00 gets tomorrow 15:30:00.
     */
    public static DateTime getMinimumDeliveryTime(GuestReservationModel guestReservation, ShopDetails shopDetails) {
        final DateTime now = DateTime.now();

        DateTime deliveryTime = DateTime.now().isBefore(guestReservation.getArrivalDate())?
                guestReservation.getArrivalDate()
                : now;

        return deliveryTime.withSecondOfMinute(0).withMillisOfSecond(0)
                .plusMinutes(shopDetails.getMinDeliveryDelayInMinutes());
    }

    /**
     * Fixed at 11:00:00.000 on the departure day, in the departure date's own time zone.
     */
    public static DateTime getMaximumDeliveryTime(GuestReservationModel guestReservation) {
        // 11am on departure day
        return guestReservation.getDepartureDate()
                .withHourOfDay(11)
                .withMinuteOfHour(0)
                .withSecondOfMinute(0)
                .withMillisOfSecond(0);

    }

    /**
     * A delivery time already on the order takes precedence over the computed minimum; either way
     * the result is truncated to whole minutes.
     */
    public static DateTime getSuggestedDeliveryTime(GuestReservationModel guestReservation, ShopOrder shopOrder, ShopDetails shopDetails) {
        DateTime deliveryTime = getMinimumDeliveryTime(guestReservation, shopDetails);

        if (shopOrder.getDeliveryTime() != null) {
            deliveryTime = shopOrder.getDeliveryTime();
        }

        return deliveryTime.withSecondOfMinute(0).withMillisOfSecond(0);
    }

    /**
     * Works like getSuggestedDeliveryTime but falls back to the current moment instead of the
     * reservation-based minimum, so it needs no reservation or shop details.
     */
    public static DateTime getDefaultDeliveryTime(ShopOrder shopOrder) {
        final DateTime now = DateTime.now();

        DateTime deliveryTime = now;
        if (shopOrder.getDeliveryTime() != null) {
            deliveryTime = shopOrder.getDeliveryTime();
        }

        return deliveryTime.withSecondOfMinute(0).withMillisOfSecond(0);
    }


    /**
     * Takes the first guest in the manager's active paired list and returns 0 when that list is
     * empty.
     */
    public static int getOrderGuestId() {
        List<GuestModel> activePairedGuests = GuestsManager.getInstance().getActivePairedGuests();
        return activePairedGuests.size() > 0? activePairedGuests.get(0).getServerId() : 0;
    }

    /**
     * Builds today's UTC midnight and adds the offset: 3600 gives 01:00 UTC today and 86400 gives
     * midnight UTC tomorrow. The hour is set in UTC, so the result does not depend on the device's
     * zone.
     */
    public static DateTime getDate(int secondsFromUTCMidnight) {
        return new DateTime(DateTimeZone.UTC)
                .withHourOfDay(0)
                .withMinuteOfHour(0)
                .withSecondOfMinute(0)
                .withMillisOfSecond(0)
                .plusSeconds(secondsFromUTCMidnight);
    }

    /**
     * Builds text such as "Size: Large, Extras: Cheese (price)". Each position modifier is matched
     * to the shop's modifier by UUID, and each chosen option to the shop's option by equals, so
     * labels and prices come from the shop data. Modifiers with a null or unknown UUID, and
     * options not found in the shop, are skipped; a matched modifier with no matched options still
     * yields its label and colon.
     */
    public static String formatModifiers(List<ShopOrderPositionModifier> positionModifiers, List<ShopItemModifier> shopItemModifiers) {
        List<String> modifiersLabels = new ArrayList<>();
        for (ShopOrderPositionModifier modifier : positionModifiers) {
            final ShopItemModifier shopModifier = firstOrNull(shopItemModifiers, itemModifier -> modifier.uuid != null && modifier.uuid.equals(itemModifier.getUuid()));
            if (shopModifier == null)
                continue;

            List<String> valuesLabels = new ArrayList<>();
            for (ShopItemModifierOption modifierOption : modifier.options) {
                ShopItemModifierOption option = firstOrNull(shopModifier.getOptions(), itemOption -> itemOption.equals(modifierOption));
                if (option == null) {
                    continue;
                }

                valuesLabels.add(formatSingleModifier(option));
            }

            // The label is trimmed before the colon is added, so "Size " and "Size:" both become
            // "Size: ".
            String modifierLabel = addColonSuffix(MultiLang.getValue(shopModifier.getLabel()).trim()) + TextUtils.join(", ", valuesLabels);
            modifiersLabels.add(modifierLabel);
        }

        return TextUtils.join(", ", modifiersLabels);

    }

    /**
     * Avoids a doubled colon when the translated label already ends with one.
     */
    private static String addColonSuffix(String label) {
        if (label.endsWith(":")) {
            return label + " ";
        }
        return label + ": ";
    }

    /**
     * The price suffix is added only for a positive price; zero and negative prices show the
     * option name alone.
     */
    public static String formatSingleModifier(ShopItemModifierOption modifierOption) {
        String optionLabel = MultiLang.getValue(modifierOption.getName());
        String optionPriceLabel = CurrencyHelper.getInstance().format(modifierOption.getPrice());
        return modifierOption.getPrice() > 0d
                ? optionLabel + String.format(" (%s)", optionPriceLabel)
                : optionLabel;
    }

    /**
     * The disclaimer shows only while the position has quantity exactly 0 and is unconfirmed, and
     * the product has non-empty disclaimer text in the current language. Once a quantity is set or
     * the position is confirmed, it is hidden.
     */
    public static boolean isDisclaimerNoteEnabled(ShopOrderProductElementDetails productElementDetails) {
        return productElementDetails.getProductDetails() != null &&
                StringUtils.isNotEmpty(MultiLang.getValue(productElementDetails.getProductDetails().getDisclaimerNote())) &&
                productElementDetails.getPosition().getQuantity() == 0 && !productElementDetails.getPosition().isConfirmed();
    }

    /**
     * Applies the same rule as the overload above, to a product list element's item and position
     * fields.
     */
    public static boolean isDisclaimerNoteEnabled(ShopProductListElement productElementDetails) {
        return productElementDetails.item != null &&
                StringUtils.isNotEmpty(MultiLang.getValue(productElementDetails.item.getDisclaimerNote())) &&
                productElementDetails.position.getQuantity() == 0 && !productElementDetails.position.isConfirmed();
    }

    public static boolean isPaymentMethodSelectionAvailable(ShopDetails shopDetails) {
        return shopDetails.isPaymentMethodSelectionEnabled()
                          && shopDetails.getPaymentMethods() != null
                          && shopDetails.getPaymentMethods().size() > 0;
    }

    /**
     * A dialog is offered only when there is a real choice, meaning at least two methods; with
     * exactly one, selection is available but the dialog is not.
     */
    public static boolean isPaymentMethodSelectionDialogAvailable(ShopDetails shopDetails) {
        return isPaymentMethodSelectionAvailable(shopDetails)
            && shopDetails.getPaymentMethods().size() > 1;
    }

    /**
     * Mutates and returns the same collection. Only the first ROOM method is removed, and the loop
     * breaks right after the removal, so iteration never continues over the changed collection.
     */
    public static ShopPaymentMethods removeRoomValueForShopPayment(ShopPaymentMethods paymentMethods) {
        for (ShopPaymentMethod method : paymentMethods) {
            if (method.getMethodType() == PaymentMethodType.ROOM) {
                paymentMethods.remove(method);
                break;
            }
        }

        return paymentMethods;
    }

    /**
     * A null type, or any type outside the three handled cases, gives the literal "Not supported".
     * For from_value the fee is a fraction turned into a percent by plain double concatenation, so
     * 0.5 gives "50.0%".
     */
    public static String getServiceFeeTypeLabel(Context context, ShopDetails details) {
        ShopServiceFeeType serviceFeeType = details.getServiceFeeType();
        if (serviceFeeType == null) {
            return "Not supported";
        }

        switch (serviceFeeType) {
            case per_order:
                return context.getString(R.string.shop_order_confirm_summary_fee_per_order);
            case from_value:
                return details.getServiceFee() * 100 + "%";
            case per_person:
                return context.getString(R.string.shop_order_confirm_summary_fee_per_person);
            default:
                return "Not supported";
        }
    }

    public static Observable<ShopItem> findShopItem(ShopDetails shopDetails, ShopOrderPosition orderPosition) {
        return findShopItem(shopDetails, orderPosition.getId(), orderPosition.getCategoryId());
    }

    /**
     * A cold observable: nothing is searched until it is subscribed. It emits at most one item,
     * the first with itemId inside the first category with categoryId, and completes empty when
     * either one is missing.
     */
    public static Observable<ShopItem> findShopItem(ShopDetails shopDetails, int itemId, int categoryId) {

        return findItemsCategory(shopDetails, categoryId)
                .map(ShopCategory::getItems)
                .flatMap(Observable::from)
                .filter(item -> item.getId() == itemId)
                .limit(1);
    }

    /**
     * Emits the first category whose id matches, or completes empty.
     */
    public static Observable<ShopCategory> findItemsCategory(ShopDetails shopDetails, int categoryId) {
        return Observable.from(shopDetails.getCategories())
                .filter(category -> category.getId() == categoryId)
                .limit(1);
    }
}
