/*
 * Keeps scroll positions in memory, keyed by the fragment's simple class name plus the view's
 * toString. The same view in the same fragment class restores the saved position. Nothing is
 * persisted, and clear drops every entry for one fragment class.
 */
package com.gartenix.ilumio.mobile.concierge.helpers;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ScrollPositionsRepository {

    private static ScrollPositionsRepository instance;
    private Map<String, Integer> scrollPositions;

    public static ScrollPositionsRepository getInstance() {
        synchronized (ScrollPositionsRepository.class) {
            if (instance == null) {
                instance = new ScrollPositionsRepository();
            }
        }

        return instance;
    }

    private ScrollPositionsRepository() {
        scrollPositions = new HashMap<>();
    }

    public void saveScrollPosition(Fragment fragment, Object view, Integer scrollPosition) {
        String key = getFragmentKey(fragment) + getViewKey(view);
        scrollPositions.put(key, scrollPosition);
    }

    private String getFragmentKey(Fragment fragment) {
        // Fragment classes with the same simple name in different packages share keys.
        return fragment.getClass().getSimpleName() + ":";
    }

    private String getViewKey(Object view) {
        // A null view maps to "null", so all null views of one fragment class share an entry.
        return (view != null) ? view.toString() : "null";
    }

    public Integer restoreScrollPosition(Fragment fragment, Object view) {
        String key = getFragmentKey(fragment) + getViewKey(view);

        // A key that was never saved gives 0.
        return scrollPositions.containsKey(key) ? scrollPositions.get(key) : 0;
    }

    public void clear(Class<? extends Fragment> forClass) {
        Iterator<Map.Entry<String, Integer>> iter = scrollPositions.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<String, Integer> entry = iter.next();
            // The prefix is matched with ":", so clearing a class named "Home" leaves
            // entries for "HomeDetails".
            if (entry.getKey().startsWith(forClass.getSimpleName() + ":")) {
                iter.remove();
            }
        }
    }

}
