/*
 * Shows wayfinder locations in a one-line dropdown list and narrows that list as the user types.
 * setCurrentLocation keeps one chosen location pinned at position 0, and it replaces any location
 * pinned earlier. getFilter wraps the adapter's own text filter. The wrapper calls the base
 * filter's protected performFiltering and publishResults through reflection, and between the two
 * calls it drops the locations that the shared WayfinderFilter currently holds as route start or
 * end. Changes to that filter's from and to therefore take effect on the next filtering pass.
 */
package com.gartenix.ilumio.mobile.concierge.features.wayfinder.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import com.gartenix.ilumio.mobile.concierge.data.database.model.wayfinder.WayfinderLocation;
import com.gartenix.ilumio.mobile.concierge.features.wayfinder.data.WayfinderFilter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class MarkerListDropdownAdapter extends ArrayAdapter<WayfinderLocation> {
    /**
     * The pinned location, kept so that the next setCurrentLocation call can remove it from the
     * list before inserting a new one.
     */
    private WayfinderLocation currentLocation;
    /**
     * Built on the first getFilter call and then reused, so every call returns the same wrapper
     * instance.
     */
    private Filter extendedFilter;
    /**
     * Shared with the caller; its from and to values are read again on every filtering pass rather
     * than copied.
     */
    private WayfinderFilter wayfinderFilter;

    public MarkerListDropdownAdapter(Context context, List<WayfinderLocation> objects, WayfinderFilter wayfinderFilter) {
        super(context, android.R.layout.simple_dropdown_item_1line, objects);

        this.wayfinderFilter = wayfinderFilter;
    }

    @Override
    public Filter getFilter() {
        if (extendedFilter == null)
            extendedFilter = new DecoratorFilter(super.getFilter());
        return extendedFilter;
    }

    /**
     * For example, with A pinned and [A, B, C] shown, setCurrentLocation(D) gives [D, B, C], while
     * setCurrentLocation(null) gives [B, C] and leaves the field still pointing at A.
     */
    public void setCurrentLocation(WayfinderLocation location) {
        if (currentLocation != null) {
            remove(currentLocation);
        }
        if (location != null) {
            currentLocation = location;
            insert(currentLocation, 0);
        }
    }

    /**
     * Wraps the default filter and drops the locations currently chosen as route start or end.
     */
    private class DecoratorFilter extends Filter {
        private Filter baseFilter;

        private DecoratorFilter(Filter baseFilter) {
            this.baseFilter = baseFilter;
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Example: the base filter yields [A, B, C], from is B and to is null, so the result
            // is [A, C] with count 2.
            ArrayList<WayfinderLocation> finalList = new ArrayList<>();
            final FilterResults finalResults = new FilterResults();

            final FilterResults baseResults = getFilterResults(constraint);
            if (baseResults != null) {
                for (WayfinderLocation loc : (ArrayList<WayfinderLocation>) baseResults.values) {
                    // Matches use equals, so an equal copy of the start or end location is also
                    // dropped, not only the same instance.
                    if ((wayfinderFilter != null && wayfinderFilter.getFrom() != null && loc.equals(wayfinderFilter.getFrom())) ||
                            (wayfinderFilter != null && wayfinderFilter.getTo() != null && loc.equals(wayfinderFilter.getTo())))
                        continue;
                    finalList.add(loc);
                }
            }
            finalResults.values = finalList;
            finalResults.count = finalList.size();
            return finalResults;
        }

        private FilterResults getFilterResults(CharSequence constraint) {
            try {
                // getDeclaredMethod looks only at methods declared by the base filter's own
                // runtime class, not at inherited ones.
                final Method method = baseFilter.getClass().getDeclaredMethod("performFiltering", CharSequence.class);
                // Needed because performFiltering is protected in android.widget.Filter and this
                // call comes from outside that class.
                method.setAccessible(true);
                return (FilterResults) method.invoke(baseFilter, constraint);
            } catch (NoSuchMethodException nsme) {
                Timber.e("No such method: performFiltering", nsme);
            } catch (IllegalAccessException iae) {
                Timber.e("Illegal access exception to baseFilter  ", iae);
            } catch (InvocationTargetException ite) {
                Timber.e("Invocation target exception", ite);
            }
            // When reflection fails, an empty FilterResults is returned, with values left null and
            // count 0.
            return new FilterResults();
        }

        @Override
        protected void publishResults(CharSequence sequence, FilterResults filterResults) {

            try {
                // Hands the reduced results back to the base filter, so that it applies them to
                // the adapter the way it normally would.
                final Method method = baseFilter.getClass().
                        getDeclaredMethod("publishResults", CharSequence.class, FilterResults.class);
                method.setAccessible(true);
                method.invoke(baseFilter, sequence, filterResults);
            } catch (NoSuchMethodException nsme) {
                Timber.e("No such method: publishResults", nsme);
            } catch (IllegalAccessException iae) {
                Timber.e("Illegal access exception to baseFilter  ", iae);
            } catch (InvocationTargetException ite) {
                Timber.e("Invocation target exception", ite);
            }
        }
    }
}
