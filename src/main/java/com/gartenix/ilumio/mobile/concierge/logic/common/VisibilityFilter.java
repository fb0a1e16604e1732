/*
 * Decides whether an item is shown for the user's current sign-in and check-in state, based on the
 * visibility tags the item carries.
 */
package com.gartenix.ilumio.mobile.concierge.logic.common;

import java.util.Collection;
import java.util.List;

public class VisibilityFilter {
    public enum VisibilityAwareType {
        READ_ONLY,
        SIGNED_IN,
        CHECKED_IN
    }

    public interface VisibilityAwareItem {
        List<VisibilityAwareType> getVisibility();
    }

    /**
     * Returns true when the tag collection is null or empty; otherwise true only if some tag
     * matches the state. For example, {SIGNED_IN} passes when logged in and not checked in, while
     * checked in but not logged in matches no tag and is rejected.
     */
    public static boolean filterItemsByVisibility(Collection<VisibilityAwareType> visibility, boolean isCheckedIn,
                                                  boolean isLogged) {
        if(visibility != null && !visibility.isEmpty()) {
            if (visibility.contains(VisibilityAwareType.READ_ONLY) && !isCheckedIn && !isLogged) {
                return true;
            } else if (visibility.contains(VisibilityAwareType.SIGNED_IN) && !isCheckedIn && isLogged) {
                return true;
            } else return visibility.contains(VisibilityAwareType.CHECKED_IN) && isCheckedIn && isLogged;
        }
        return true;
    }
}
