/*
 * Holds a list of visibility-aware types; the copying constructor treats a null source as empty,
 * so callers always get a usable list.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model;

import com.gartenix.ilumio.mobile.concierge.logic.common.VisibilityFilter;

import java.util.ArrayList;
import java.util.List;

public class ItemVisibilityDefinition extends ArrayList<VisibilityFilter.VisibilityAwareType> {
    public ItemVisibilityDefinition(List<VisibilityFilter.VisibilityAwareType> items) {
        if (items != null) addAll(items);
    }

    public ItemVisibilityDefinition() {
    }
}
