package com.gartenix.ilumio.mobile.concierge.logic.menu;

import com.gartenix.ilumio.mobile.concierge.logic.common.InAppLink;

/**
 * One entry of the bottom menu: the link it opens.
 */
public interface BottomNavigationMenuItemDefinition {

    InAppLink getInAppLink();
}
