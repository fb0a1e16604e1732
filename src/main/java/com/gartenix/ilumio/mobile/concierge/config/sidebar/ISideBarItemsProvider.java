package com.gartenix.ilumio.mobile.concierge.config.sidebar;

import java.util.List;

import rx.Single;

/**
 * Gives the sidebar entries, wrapped with their visibility rules. forceUpdate drops what was loaded
 * before.
 */
public interface ISideBarItemsProvider {

    Single<List<SideBarItemWrapper>> getSidebarItems(boolean forceUpdate);
}
