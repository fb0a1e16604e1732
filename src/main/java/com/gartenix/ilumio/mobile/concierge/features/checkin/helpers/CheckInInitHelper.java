/*
 * Prepares data for the check-in guest steps. It turns a reservation into a list of person models
 * and picks the input fragment that edits one check-in field. The static path runs when
 * createReservationPersons is subscribed to. It sizes the list as the larger of adults plus
 * children and the number of stored guests, fills the leading entries from the stored guests, and
 * pads the rest with blank persons that carry the reservation id. The instance path asks the
 * injected configuration manager for a descriptor and maps the descriptor's runtime type to a
 * matching fragment. DataResponse bundles persons with the dictionary lists.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.helpers;

import androidx.fragment.app.Fragment;

import com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries.CountryModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries.DocumentTypeModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries.GuestPreferenceOptionModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries.NationalityModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestReservationModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestReservationPersonsModel;
import com.gartenix.ilumio.mobile.concierge.features.carousel.DateDataInputFragment;
import com.gartenix.ilumio.mobile.concierge.features.carousel.EditTextDataInputFragment;
import com.gartenix.ilumio.mobile.concierge.features.carousel.PhotoDataInputFragment;
import com.gartenix.ilumio.mobile.concierge.features.carousel.QRCodeFragment;
import com.gartenix.ilumio.mobile.concierge.features.carousel.SingleChoiceDataInputFragment;
import com.gartenix.ilumio.mobile.concierge.features.carousel.SpinnerDataInputFragment;
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.DataInputDescriptor;
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.DateDataInputDescriptor;
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.PhotoDataInputDescriptor;
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.QRCodeDescriptor;
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.SingleChoiceDataInputDescriptor;
import com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors.SpinnerDataInputDescriptor;
import com.gartenix.ilumio.mobile.concierge.features.checkin.ICheckInConfigurationManager;
import com.gartenix.ilumio.mobile.concierge.features.checkin.data.PersonModel;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.guestdetails.CheckInField;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class CheckInInitHelper {

    /**
     * Set only by the constructor and used only to build input descriptors.
     */
    private ICheckInConfigurationManager checkInConfigurationManager;

    @Inject
    public CheckInInitHelper(ICheckInConfigurationManager checkInConfigurationManager) {
        this.checkInConfigurationManager = checkInConfigurationManager;
    }

    /**
     * fromCallable defers building the list until subscription and runs it on the subscribing
     * thread; an exception thrown while building reaches the subscriber as onError.
     */
    public static Observable<List<PersonModel>> createReservationPersons(GuestReservationModel guestReservation) {
        return Observable.fromCallable(() -> {
            return createPersonsModels(guestReservation);
        });
    }

    private static List<PersonModel> createPersonsModels(GuestReservationModel guestReservation) {
        int personsCount = CollectionUtils.count(guestReservation.getGuests());
        // Example: 2 adults and 1 child with 1 stored guest give max(3, 1) = 3 persons, one filled
        // and two blank; 2 adults with 4 stored guests give 4.
        int personsSize = Math.max(guestReservation.getAdults() + guestReservation.getChildren(), personsCount);
        return createPersonModels(guestReservation, personsSize, guestReservation.getGuests());
    }

    private static List<PersonModel> createPersonModels(
            GuestReservationModel guestReservation, int personsSize, GuestReservationPersonsModel guests) {
        List<PersonModel> personModels = new ArrayList<>();

        // Index i below the stored guest count copies that guest; every index at or beyond it adds
        // a blank person, so stored guests always come first in their stored order.
        for (int i = 0; i < personsSize; i++) {
            if (i < guests.size()) {
                personModels.add(PersonModel.from(guestReservation.getPmsReservationID(), guests.get(i)));
            } else {
                addEmptyPersonModel(guestReservation, personModels);
            }
        }

        // With no adults, no children and no stored guests the loop adds nothing, so one blank
        // person is added and the list is never empty.
        if (personModels.isEmpty()) {
            addEmptyPersonModel(guestReservation, personModels);
        }

        return personModels;
    }

    private static void addEmptyPersonModel(GuestReservationModel guestReservation, List<PersonModel> personModels) {
        personModels.add(createEmptyPersonModel(guestReservation.getPmsReservationID()));
    }

    /**
     * Holder for the persons and dictionary lists used by the check-in steps; fields are final but
     * the lists are stored as passed, without copying.
     */
    public static final class DataResponse {
        private final List<PersonModel> persons;
        private final List<CountryModel> countries;
        private final List<NationalityModel> nationalities;
        private final List<DocumentTypeModel> documentTypes;
        private final List<GuestPreferenceOptionModel> preferencesOptions;

        public DataResponse(List<PersonModel> persons, List<CountryModel> countries, List<NationalityModel> nationalities,
                            List<DocumentTypeModel> documentTypes, List<GuestPreferenceOptionModel> preferencesOptions) {
            this.persons = persons;
            this.countries = countries;
            this.nationalities = nationalities;
            this.documentTypes = documentTypes;
            this.preferencesOptions = preferencesOptions;
        }

        public List<PersonModel> getPersons() {
            return persons;
        }

        public List<CountryModel> getCountries() {
            return countries;
        }

        public List<NationalityModel> getNationalities() {
            return nationalities;
        }

        public List<DocumentTypeModel> getDocumentTypes() {
            return documentTypes;
        }

        public List<GuestPreferenceOptionModel> getPreferencesOptions() {
            return preferencesOptions;
        }
    }

    /**
     * A blank person has only its master reservation id set; every other field keeps the
     * PersonModel defaults.
     */
    private static PersonModel createEmptyPersonModel(String reservationId) {
        PersonModel personModel = new PersonModel();
        personModel.setPmsMasterReservationId(reservationId);
        return personModel;
    }

    /**
     * Passed through to the configuration manager so descriptors can resolve strings and string
     * arrays by resource id.
     */
    public interface CheckInHelperProvider {
        String getMessageString(int id);

        String[] getMessageStringArray(int id);
    }

    /**
     * The checks run from specific to general, and the first match wins. Every non-null descriptor
     * passes the final DataInputDescriptor test, so it must stay last. A null descriptor fails
     * every test and yields a bare Fragment.
     */
    public Fragment getCheckInStepFragment(CheckInField field,
                                           PersonModel personModel, int personIndex,
                                           List<NationalityModel> nationalities, List<CountryModel> countries,
                                           List<DocumentTypeModel> documentTypes,
                                           CheckInHelperProvider helperProvider) {
        DataInputDescriptor inputDescriptor = createDataInputDescriptor(field, personModel, personIndex,
                nationalities, countries, documentTypes, helperProvider);

        if (inputDescriptor instanceof SpinnerDataInputDescriptor) {
            return SpinnerDataInputFragment.newInstance(
                    (SpinnerDataInputDescriptor) inputDescriptor);
        }
        if (inputDescriptor instanceof DateDataInputDescriptor) {
            return DateDataInputFragment.newInstance(
                    (DateDataInputDescriptor) inputDescriptor);
        }
        // Casting through Object lets this check compile whatever the declared relation between
        // the two types; it matches only when the runtime descriptor is a QRCodeDescriptor.
        if ((Object) inputDescriptor instanceof QRCodeDescriptor) {
            return QRCodeFragment.newInstance(
                    (QRCodeDescriptor) (Object) inputDescriptor);
        }
        if (inputDescriptor instanceof PhotoDataInputDescriptor) {
            return PhotoDataInputFragment.newInstance((PhotoDataInputDescriptor) inputDescriptor);
        }
        if (inputDescriptor instanceof SingleChoiceDataInputDescriptor) {
            return SingleChoiceDataInputFragment.newInstance(
                    (SingleChoiceDataInputDescriptor) inputDescriptor);
        }
        if (inputDescriptor instanceof DataInputDescriptor) {
            return EditTextDataInputFragment.newInstance(
                    (DataInputDescriptor) inputDescriptor);
        }
        return new Fragment();
    }

    /**
     * Pure delegation; the choice of descriptor type for each field lives entirely in the
     * configuration manager.
     */
    private DataInputDescriptor createDataInputDescriptor(CheckInField field,
                                                          PersonModel personModel, int personIndex,
                                                          List<NationalityModel> nationalities, List<CountryModel> countries,
                                                          List<DocumentTypeModel> documentTypes,
                                                          CheckInHelperProvider helperProvider) {
        return this.checkInConfigurationManager.createInputDescriptor(field,
                personModel, personIndex, nationalities, countries, documentTypes, helperProvider);
    }
}
