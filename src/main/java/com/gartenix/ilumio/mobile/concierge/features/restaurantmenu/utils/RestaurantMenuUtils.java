/*
 * Static helpers for restaurant menu data: sorting categories and their items by their ordering
 * value, extracting display names, checking for pictures and validating a menu response. sortMenu
 * sorts the given lists in place, first categories, then the item list inside each category.
 */
package com.gartenix.ilumio.mobile.concierge.features.restaurantmenu.utils;

import android.text.TextUtils;

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.data.network.data.restaurantmenu.RestaurantCategory;
import com.gartenix.ilumio.mobile.concierge.data.network.data.restaurantmenu.RestaurantMenuResponse;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;

import java.util.Collections;
import java.util.List;

public class RestaurantMenuUtils {

    /**
     * Mutates the argument and returns the same list instance, so callers need not use the return
     * value.
     */
    public static List<RestaurantCategory> sortMenu(List<RestaurantCategory> menuCategories) {
        sortCategories(menuCategories);
        sortMenuItems(menuCategories);
        return menuCategories;
    }

    private static void sortCategories(List<RestaurantCategory> menuCategories) {
        // Integer.compare cannot overflow as subtraction could; Collections.sort is stable, so
        // categories with equal ordering keep their incoming order.
        Collections.sort(menuCategories, (o1, o2) -> Integer.compare(o1.getOrdering(), o2.getOrdering()));
    }

    private static void sortMenuItems(List<RestaurantCategory> menuCategories) {
        CollectionUtils.forEach(menuCategories, restaurantCategory -> Collections.sort(
                restaurantCategory.getMenuItemList(),
                (o1, o2) -> Integer.compare(o1.getOrdering(), o2.getOrdering())
        ));
    }

    public static List<String> getCategoriesNames(List<RestaurantCategory> menuCategories) {
        // The result has one name per category, in the same order as the input list.
        return CollectionUtils.map(menuCategories, restaurantCategory -> MultiLang.getValue(restaurantCategory.getName()));
    }

    public static boolean isAnyPicturePresentInCategory(RestaurantCategory restaurantCategory) {
        // Both a null and an empty URL count as no picture.
        return CollectionUtils.contains(restaurantCategory.getMenuItemList(), menuItem -> !TextUtils.isEmpty(menuItem.getUrl()));
    }

    /**
     * Checks run left to right, so a null menu or null category list returns false without any
     * further calls.
     */
    public static boolean isMenuValid(RestaurantMenuResponse menu){
        return menu != null && menu.getCategories() != null && menu.getCategories().size() > 0;
    }
}
