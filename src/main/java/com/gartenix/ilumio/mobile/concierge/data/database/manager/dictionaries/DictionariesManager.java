/*
 * Holds four reference lists in the local ActiveAndroid database: countries, nationalities,
 * document types and guest preference options. For each list the singleton exposes a read-all, a
 * delete-all and a single-item save, and each forwards to the matching method on the nested DAO
 * obtained from the application's database. The DAO reads and clears whole tables with no filter.
 * Replacing a list therefore means calling its delete-all and then saving each new item one by
 * one, and nothing here groups those steps into a transaction.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.manager.dictionaries;

import com.activeandroid.Model;
import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.BaseManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries.CountryModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries.DocumentTypeModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries.GuestPreferenceOptionModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries.NationalityModel;

import java.util.List;

/**
 * Typed on ActiveAndroid's base Model because one manager serves four unrelated model classes.
 */
public class DictionariesManager extends BaseManager<Model> {

    private static DictionariesManager instance;

    /**
     * Creates the shared instance lazily while holding the class lock, so concurrent first calls
     * still end with one manager.
     */
    public static DictionariesManager getInstance() {
        synchronized (DictionariesManager.class) {
            if (instance == null)
                instance = new DictionariesManager();
        }
        return instance;
    }

    /**
     * Returns every stored country row, or an empty list when the table has not been filled.
     */
    public List<CountryModel> getCountries() {
        return ConciergeApplication.getDatabase().getDictionariesDao().getCountries();
    }

    /**
     * Clears the whole countries table with no condition; the other three delete-all methods work
     * the same way on their own tables.
     */
    public void deleteAllCountries() {
        ConciergeApplication.getDatabase().getDictionariesDao().deleteAllCountries();
    }

    /**
     * Saves one country through ActiveAndroid's Model.save, which inserts the row or updates it
     * when the model already has a row id.
     */
    public void saveCountry(CountryModel countryModel) {
        ConciergeApplication.getDatabase().getDictionariesDao().saveCountry(countryModel);
    }

    public List<NationalityModel> getNationalities() {
        return ConciergeApplication.getDatabase().getDictionariesDao().getNationalities();
    }

    public void deleteAllNationalities() {
        ConciergeApplication.getDatabase().getDictionariesDao().deleteAllNationalities();
    }

    public void saveNationality(NationalityModel nationalityModel) {
        ConciergeApplication.getDatabase().getDictionariesDao().saveNationality(nationalityModel);
    }

    public List<DocumentTypeModel> getDocumentTypes() {
        return ConciergeApplication.getDatabase().getDictionariesDao().getDocumentTypes();
    }

    public void deleteAllDocumentTypes() {
        ConciergeApplication.getDatabase().getDictionariesDao().deleteAllDocumentTypes();
    }

    public void saveDocumentType(DocumentTypeModel documentTypeModel) {
        ConciergeApplication.getDatabase().getDictionariesDao().saveDocumentType(documentTypeModel);
    }

    public List<GuestPreferenceOptionModel> getGuestPreferencesOptions() {
        return ConciergeApplication.getDatabase().getDictionariesDao().getGuestPreferencesOptions();
    }

    public void deleteAllGuestPreferencesOptions() {
        ConciergeApplication.getDatabase().getDictionariesDao().deleteAllGuestPreferencesOptions();
    }

    public void saveGuestPreferencesOption(GuestPreferenceOptionModel guestPreferenceOptionModel) {
        ConciergeApplication.getDatabase().getDictionariesDao().saveGuestPreferencesOption(guestPreferenceOptionModel);
    }

    /**
     * Each method builds its query on the model class alone, with no where clause, so reads and
     * deletes always cover the entire table for that list.
     */
    public static class DictionariesDao {

        public List<CountryModel> getCountries() {
            // Runs an unfiltered select and returns all country rows as a list.
            return new Select().from(CountryModel.class).execute();
        }

        public void deleteAllCountries() {
            new Delete().from(CountryModel.class).execute();
        }

        public void saveCountry(CountryModel countryModel) {
            countryModel.save();
        }

        public List<NationalityModel> getNationalities() {
            return new Select().from(NationalityModel.class).execute();
        }

        public void deleteAllNationalities() {
            new Delete().from(NationalityModel.class).execute();
        }

        public void saveNationality(NationalityModel nationalityModel) {
            nationalityModel.save();
        }

        public List<DocumentTypeModel> getDocumentTypes() {
            return new Select().from(DocumentTypeModel.class).execute();
        }

        public void deleteAllDocumentTypes() {
            new Delete().from(DocumentTypeModel.class).execute();
        }

        public void saveDocumentType(DocumentTypeModel documentTypeModel) {
            documentTypeModel.save();
        }

        public List<GuestPreferenceOptionModel> getGuestPreferencesOptions() {
            return new Select().from(GuestPreferenceOptionModel.class).execute();
        }

        public void deleteAllGuestPreferencesOptions() {
            new Delete().from(GuestPreferenceOptionModel.class).execute();
        }

        public void saveGuestPreferencesOption(GuestPreferenceOptionModel guestPreferenceOptionModel) {
            guestPreferenceOptionModel.save();
        }

    }
}
