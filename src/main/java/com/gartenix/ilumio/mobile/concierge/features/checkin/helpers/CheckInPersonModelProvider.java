/*
 * Fills check-in person models with guest profile data and prepares profile data for saving, all
 * through RxJava 1 Observables. loadPersonsData pairs each person with a profile: one fetched from
 * the PMS REST service when the person has a PMS guest id, or an empty profile otherwise. It then
 * copies that profile into the person. getGuestsWithIds copies reservation and guest ids onto
 * persons that have no guest id but match a reservation person by name and main-guest flag.
 * createGuestsProfile builds one GuestProfileData per person from its preferences and the
 * reservation id.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.helpers;

import android.text.TextUtils;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.data.network.data.guest.GuestPreference;
import com.gartenix.ilumio.mobile.concierge.data.network.data.guest.GuestProfileDetailsData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.guest.GuestProfileRequestData;
import com.gartenix.ilumio.mobile.concierge.data.network.response.guests.GuestProfileResponse;
import com.gartenix.ilumio.mobile.concierge.features.checkin.data.PersonModel;
import com.gartenix.ilumio.mobile.concierge.features.checkin.model.GuestPreferenceSelectableOption;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class CheckInPersonModelProvider {

    public static Observable<List<PersonModel>> loadPersonsData(List<PersonModel> persons) {
        // zip pairs items by position, and concatMap runs the profile lookups one at a time in
        // list order. The i-th profile therefore meets the i-th person, as long as each lookup
        // emits exactly one item. A failed lookup fails the whole list.
        return Observable.zip(Observable.from(persons),
                Observable.from(persons).concatMap(person -> {
                    return loadOrCreateEmptyGuestProfile(person);
                }),
                (PersonModel person, GuestProfileResponse profile) -> {
                    // A null profile leaves the person unchanged; a person without a guest id
                    // receives a new empty response, which is non-null and so still passes through
                    // fillFrom.
                    if (profile != null) {
                        person.fillFrom(profile);
                    }
                    return person;
                })
                .toList();
    }

    private static Observable<GuestProfileResponse> loadOrCreateEmptyGuestProfile(PersonModel person) {
        // TextUtils.isEmpty treats both null and an empty id as missing, so no network call is
        // made for such a person.
        if (TextUtils.isEmpty(person.getPmsGuestId())) {
            return Observable.just(new GuestProfileResponse());
        } else {
            return loadGuestProfile(person);
        }
    }

    private static Observable<GuestProfileResponse> loadGuestProfile(
            PersonModel person) {
        String guestProfileId = person.getPmsGuestId();
        return ConciergeApplication.getPmsRestService().getGuestProfile(
                new GuestProfileDetailsData(guestProfileId));
    }

    public static Observable<List<PersonModel>> setGuestsPmsIds(List<PersonModel> persons,
                                                                List<PersonModel> reservationPersons) {
        return Observable.fromCallable(() -> {
            return getGuestsWithIds(persons, reservationPersons);
        });
    }

    public static List<PersonModel> getGuestsWithIds(List<PersonModel> persons,
                                                     List<PersonModel> reservationPersons) {
        // Every person is checked against every reservation person, and the persons are changed in
        // place. Once a match sets a non-null guest id, the null check skips later candidates. If
        // the matched reservation person has no guest id, a later match can still overwrite the
        // ids.
        for (PersonModel person : persons) {
            for (PersonModel reservationPerson : reservationPersons) {
                if (person.getPmsGuestId() == null && isItTheSameGuest(person, reservationPerson)) {
                    person.setPmsReservationId(reservationPerson.getPmsReservationId());
                    person.setPmsGuestId(reservationPerson.getPmsGuestId());
                }
            }
        }
        return persons;
    }

    protected static boolean isItTheSameGuest(PersonModel personModel, PersonModel anotherPersonModel) {
        // The first person must have non-null first and last names to match; null names on the
        // second person make equalsIgnoreCase return false.
        return personModel.getFirstName() != null && personModel.getFirstName().equalsIgnoreCase(anotherPersonModel.getFirstName())
                && personModel.getLastName() != null && personModel.getLastName().equalsIgnoreCase(anotherPersonModel.getLastName())
                && personModel.isMainGuest() == anotherPersonModel.isMainGuest();
    }

    public static Observable<List<GuestProfileData>> createGuestsProfile(List<GuestPreferenceSelectableOption> preferences, List<PersonModel> persons, String reservationId) {
        // Profile data is built only when subscribed to, and on the subscribing thread.
        return Observable.fromCallable(() -> {
            return createGuestsProfilesCollection(preferences, persons, reservationId);
        });
    }


    private static List<GuestProfileData> createGuestsProfilesCollection(
            List<GuestPreferenceSelectableOption> preferences, List<PersonModel> persons, String reservationId) {
        final List<GuestProfileData> profiles = new ArrayList<>();
        // No scheduler is involved, so this chain runs synchronously and the list is fully filled
        // before it is returned, with one entry per person in order.
        Observable.from(persons)
                .map(personModel -> createProfileOperationData(preferences, personModel, reservationId))
                .subscribe(profiles::add);
        return profiles;
    }

    private static GuestProfileData createProfileOperationData(
            List<GuestPreferenceSelectableOption> fetchedPreferences, PersonModel person, String reservationId) {
        // Each person's preferences are picked from the fetched options for that person before
        // they go into the request data.
        List<GuestPreference> preferences = CheckInPreferenceProvider.getGuestPreferences(fetchedPreferences, person);
        final GuestProfileRequestData details =
                new GuestProfileRequestData(person, preferences, reservationId);
        return new GuestProfileData(person, details);
    }
}
