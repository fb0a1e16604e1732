/*
 * Builds the bottom navigation menu from a list of item definitions supplied by a subclass and
 * caches it in a static list shared by all instances. getBottomMenuItems builds the list on the IO
 * scheduler at first use and delivers it on the main thread; isVisible and getPosition then query
 * that cache.
 */
package com.gartenix.ilumio.mobile.concierge.config.menu;

import com.gartenix.ilumio.mobile.concierge.logic.common.InAppLink;
import com.gartenix.ilumio.mobile.concierge.logic.menu.BottomNavigationMenuItemDefinition;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Single;

public abstract class BottomMenuConfigProvider {

    private static final int MAXIMUM_NUMBER_OF_ITEMS = 5;
    protected final RxJavaSchedulers schedulers;
    /**
     * Static, so one cached menu serves every instance and subclass; it is built under the class
     * lock.
     */
    protected static List<BottomNavigationMenuItem> menuItems;

    public BottomMenuConfigProvider(RxJavaSchedulers schedulers) {
        this.schedulers = schedulers;
    }

    public final Single<List<BottomNavigationMenuItem>> getBottomMenuItems() {
        return Single.fromCallable(() -> {
            synchronized (BottomMenuConfigProvider.class) {
                // An empty list counts as not built, so if the definitions produced no items they
                // are requested again on the next subscription.
                if (menuItems == null || menuItems.isEmpty()) {
                    prepareMenuItemList();
                }

                return menuItems;
            }
        })
                .observeOn(schedulers.getMainThread())
                .subscribeOn(schedulers.getIO());

    }

    private void prepareMenuItemList() {
        menuItems = new ArrayList<>();
        List<BottomNavigationMenuItemDefinition> list = getCurrentMenuItemActionList();

        // Caps the menu at five entries: with seven definitions, items are created for indexes 0
        // to 4 with those positions and the last two are dropped.
        for (int i = 0; i < list.size() && i < MAXIMUM_NUMBER_OF_ITEMS; i++) {
            BottomNavigationMenuItem createdItem = createMenuItem(list.get(i), i);
            menuItems.add(createdItem);
        }
    }

    private BottomNavigationMenuItem createMenuItem(BottomNavigationMenuItemDefinition definition, int position) {
        return new BottomNavigationMenuItem(definition, position);
    }

    protected abstract List<BottomNavigationMenuItemDefinition> getCurrentMenuItemActionList();

    public final boolean isVisible(InAppLink point) {
        // False until a load has filled the cache, since the static list is still null before
        // then.
        return menuItems != null && CollectionUtils.any(menuItems, item -> item.getLink().equals(point));
    }

    public int getPosition(InAppLink point) {
        return CollectionUtils.indexOf(menuItems, item -> item.getLink().equals(point));
    }
}
