/*
 * Turns guest preference options into selectable items and, once the user has chosen, back into
 * the guest preferences sent at check-in. Selected options become key/value GuestPreference
 * objects. getGuestPreferences also keeps any of the guest's stored preferences whose key matches
 * no offered option, so preferences the screen cannot show are preserved. The other helpers pass
 * chosen options to a consumer, optionally limited to one category.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.helpers;

import com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries.GuestPreferenceOptionModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.guest.GuestPreference;
import com.gartenix.ilumio.mobile.concierge.features.checkin.data.PersonModel;
import com.gartenix.ilumio.mobile.concierge.features.checkin.model.GuestPreferenceSelectableOption;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rx.Observable;

public class CheckInPreferenceProvider {

    /**
     * Builds one selectable item per option through the GuestPreferenceSelectableOption
     * constructor.
     */
    public static List<GuestPreferenceSelectableOption> mapToSelectableOptions(List<GuestPreferenceOptionModel> preferences) {
        return CollectionUtils.map(preferences,
                (CollectionUtils.Consumer1<GuestPreferenceOptionModel, GuestPreferenceSelectableOption>) GuestPreferenceSelectableOption::new);
    }

    /**
     * @return guest preferences collection selected by the user
     */
    public static List<GuestPreference> createGuestPreferencesCollection(List<GuestPreferenceSelectableOption> selectableOptions) {
        final List<GuestPreference> guestPreferences = new ArrayList<>();
        if (selectableOptions == null) {
            return guestPreferences;
        }
        // Observable.from with no scheduler emits synchronously, so the list is filled before the
        // return below; each selected option's key and value are copied into a new
        // GuestPreference.
        Observable.from(selectableOptions)
                .filter(GuestPreferenceSelectableOption::isSelected)
                .map(it -> {
                    final GuestPreferenceOptionModel originalPreference = it.getPreference();
                    return new GuestPreference(originalPreference.getKey(), originalPreference.getValue());
                })
                .subscribe(guestPreference -> guestPreferences.add(guestPreference));

        return guestPreferences;
    }

    /**
     * Passes to the consumer each option that is selected and whose category equals the given one;
     * Objects.equals makes a null category match options whose category is null.
     */
    public static void filterNotSelectedCategoryOptions(final String category, List<GuestPreferenceSelectableOption> selectableOptions,
                                                        CollectionUtils.Consumer<GuestPreferenceSelectableOption> consumer) {
        CollectionUtils.forEach(
                CollectionUtils.filter(selectableOptions,
                        option -> option.isSelected() && Objects.equals(option.getPreference().getCategory(), category)),
                consumer
        );
    }

    /**
     * Passes every selected option to the consumer, whatever its category.
     */
    public static void filterSelectedCategoryOptions(List<GuestPreferenceSelectableOption> selectableOptions,
                                                     CollectionUtils.Consumer<GuestPreferenceSelectableOption> consumer) {
        CollectionUtils.forEach(
                CollectionUtils.filter(selectableOptions, GuestPreferenceSelectableOption::isSelected),
                consumer
        );
    }

    /**
     * Keeps a stored preference only when no option's key equals its preference value; with
     * options keyed A and B and stored preferences A and C, only C is kept.
     */
    public static List<GuestPreference> getNotSupportedPreferences(List<GuestPreference> preferences, List<GuestPreferenceSelectableOption> selectableOptions) {
        return CollectionUtils.filter(preferences, isPreferenceCategorySupported(selectableOptions));
    }

    private static CollectionUtils.Consumer1<GuestPreference, Boolean> isPreferenceCategorySupported(List<GuestPreferenceSelectableOption> selectableOptions) {
        return guestPreference -> !CollectionUtils.any(selectableOptions,
                option -> Objects.equals(option.getPreference().getKey(), guestPreference.getPreference()));
    }

    /**
     * With options A (selected) and B (not selected) and stored preferences A and C, the result
     * holds A from the selection and C from the stored list. A stored A is dropped because A is
     * offered, so deselecting it removes it.
     */
    public static List<GuestPreference> getGuestPreferences(List<GuestPreferenceSelectableOption> selectableOptions, PersonModel guest) {
        return CollectionUtils.merge(createGuestPreferencesCollection(selectableOptions),
                getNotSupportedPreferences(guest.getPreferences(), selectableOptions));
    }
}
