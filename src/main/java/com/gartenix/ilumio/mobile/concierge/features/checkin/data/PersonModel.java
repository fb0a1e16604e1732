/*
 * Holds one guest's check-in data as a mutable bean that can travel between Android components as
 * a Parcelable. A guest starts either from a reservation listing (ids, names and the main-guest
 * flag) or from a PMS profile response, and fillFrom can later lay a profile over an existing
 * object. The four privacy flags are read separately but written together through
 * setPrivacyChecked. writeToParcel and the Parcel constructor must list the fields in the same
 * order, with a sentinel standing for a null birth date.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestReservationPersonModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.guest.GuestPreference;
import com.gartenix.ilumio.mobile.concierge.data.network.response.guests.GuestProfileResponse;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;

/**
 * One guest of the reservation being checked in: the profile data the guest enters, the scan of
 * the identity document and the PMS ids the profile is stored under.
 */
public class PersonModel implements Parcelable {

    private String firstName;
    private String lastName;
    private String gender;
    /**
     * Null when unknown; writeToParcel stores null as Long.MIN_VALUE and the Parcel constructor
     * maps it back.
     */
    private DateTime birthDate;
    private String address;
    private String city;
    private String postalCode;
    private String country;
    private String nationality;
    private String emailAddress;
    private String phoneNumber;
    private String documentType;
    private String documentId;
    /**
     * Path of the document photo file.
     */
    private String documentScan;
    /**
     * Reported by getPrivacyChecked. setPrivacyChecked overwrites it together with the three
     * channel flags below, while fillFrom loads all four separately.
     */
    private boolean privacyGeneral;
    private boolean privacyPhone;
    private boolean privacyEmail;
    private boolean privacySMS;
    /**
     * from(String, GuestReservationPersonModel) fills all three ids, while
     * from(GuestProfileResponse) and fillFrom leave them untouched.
     */
    private String pmsGuestId;
    private String pmsReservationId;
    private String pmsMasterReservationId;
    private boolean isMainGuest;
    /**
     * Starts empty rather than null. fillFrom replaces it with a copy of the profile's list, or
     * with a fresh empty list when the profile has none.
     */
    private List<GuestPreference> preferences = new ArrayList<>();

    public PersonModel() {
    }

    /**
     * A guest listed on the reservation, under the reservation's (master) id.
     */
    public static PersonModel from(String reservationId, GuestReservationPersonModel guest) {
        // Only the ids, the names and the main-guest flag are set. Every other field stays null or
        // false until fillFrom or the setters fill it.
        PersonModel person = new PersonModel();
        person.pmsMasterReservationId = reservationId;
        person.pmsReservationId = guest.getPmsReservationId();
        person.pmsGuestId = guest.getPmsGuestId();
        person.firstName = guest.getFistName();
        person.lastName = guest.getLastName();
        person.isMainGuest = guest.isMainGuest();
        return person;
    }

    /**
     * The guest as the PMS profile describes them (the paying guest of a check-out).
     */
    public static PersonModel from(GuestProfileResponse profile) {
        PersonModel person = new PersonModel();
        person.fillFrom(profile);
        return person;
    }

    /**
     * Takes over the profile stored in the PMS; the names are kept when the profile has none.
     */
    public void fillFrom(GuestProfileResponse profile) {
        if (profile.getFirstName() != null) firstName = profile.getFirstName();
        if (profile.getLastName() != null) lastName = profile.getLastName();
        // Unlike the names, each field from here on is replaced unconditionally, so a null in the
        // profile clears a value entered earlier.
        gender = profile.getGender();
        birthDate = profile.getBirthDate();
        address = profile.getAddress();
        city = profile.getCity();
        postalCode = profile.getZipCode();
        country = profile.getCountry();
        nationality = profile.getNationality();
        emailAddress = profile.getEmail();
        phoneNumber = profile.getPhone();
        documentType = profile.getIdType();
        documentId = profile.getIdNumber();
        privacyGeneral = profile.getPrivacyGeneral();
        privacyPhone = profile.getPrivacyPhone();
        privacyEmail = profile.getPrivacyEmail();
        privacySMS = profile.getPrivacySMS();
        // A copy, so editing this guest's list later leaves the profile's list as it was.
        preferences = profile.getPreferences() != null ? new ArrayList<>(profile.getPreferences()) : new ArrayList<>();
    }

    public String getFirstName() { return firstName; }
    public void setFirstName(String firstName) { this.firstName = firstName; }
    public String getLastName() { return lastName; }
    public void setLastName(String lastName) { this.lastName = lastName; }
    public String getGender() { return gender; }
    public void setGender(String gender) { this.gender = gender; }
    public DateTime getBirthDate() { return birthDate; }
    public void setBirthDate(DateTime birthDate) { this.birthDate = birthDate; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getPostalCode() { return postalCode; }
    public void setPostalCode(String postalCode) { this.postalCode = postalCode; }
    public String getCountry() { return country; }
    public void setCountry(String country) { this.country = country; }
    public String getNationality() { return nationality; }
    public void setNationality(String nationality) { this.nationality = nationality; }
    public String getEmailAddress() { return emailAddress; }
    public void setEmailAddress(String emailAddress) { this.emailAddress = emailAddress; }
    public String getPhoneNumber() { return phoneNumber; }
    public void setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }
    public String getDocumentType() { return documentType; }
    public void setDocumentType(String documentType) { this.documentType = documentType; }
    public String getDocumentId() { return documentId; }
    public void setDocumentId(String documentId) { this.documentId = documentId; }
    public String getDocumentScan() { return documentScan; }
    public void setDocumentScan(String documentScan) { this.documentScan = documentScan; }
    public boolean getPrivacyGeneral() { return privacyGeneral; }
    public boolean getPrivacyPhone() { return privacyPhone; }
    public boolean getPrivacyEmail() { return privacyEmail; }
    public boolean getPrivacySMS() { return privacySMS; }

    /**
     * The marketing consent the guest ticks: it covers every contact channel.
     */
    public boolean getPrivacyChecked() {
        // Only the general flag is read, so after fillFrom loads general true and SMS false this
        // still returns true.
        return privacyGeneral;
    }

    public void setPrivacyChecked(boolean privacyChecked) {
        // Sets all four flags to one value. After setPrivacyChecked(false), every channel getter
        // returns false, whatever fillFrom loaded.
        privacyGeneral = privacyChecked;
        privacyPhone = privacyChecked;
        privacyEmail = privacyChecked;
        privacySMS = privacyChecked;
    }

    public String getPmsGuestId() { return pmsGuestId; }
    public void setPmsGuestId(String pmsGuestId) { this.pmsGuestId = pmsGuestId; }
    public String getPmsReservationId() { return pmsReservationId; }
    public void setPmsReservationId(String pmsReservationId) { this.pmsReservationId = pmsReservationId; }
    public String getPmsMasterReservationId() { return pmsMasterReservationId; }
    public void setPmsMasterReservationId(String pmsMasterReservationId) { this.pmsMasterReservationId = pmsMasterReservationId; }
    public boolean isMainGuest() { return isMainGuest; }
    public void setMainGuest(boolean mainGuest) { isMainGuest = mainGuest; }
    /**
     * Returns the live list rather than a copy, so callers that add or remove options change this
     * guest directly.
     */
    public List<GuestPreference> getPreferences() { return preferences; }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A field added to one must
     * be added at the same position in the other, or every later value is read misaligned.
     */
    protected PersonModel(Parcel in) {
        firstName = in.readString();
        lastName = in.readString();
        gender = in.readString();
        long birth = in.readLong();
        // DateTime(long) rebuilds the instant in the default time zone, so the zone the date had
        // before parcelling is not kept.
        birthDate = birth == Long.MIN_VALUE ? null : new DateTime(birth);
        address = in.readString();
        city = in.readString();
        postalCode = in.readString();
        country = in.readString();
        nationality = in.readString();
        emailAddress = in.readString();
        phoneNumber = in.readString();
        documentType = in.readString();
        documentId = in.readString();
        documentScan = in.readString();
        // Each boolean is one byte, 1 or 0, and any non-zero byte reads back as true.
        privacyGeneral = in.readByte() != 0;
        privacyPhone = in.readByte() != 0;
        privacyEmail = in.readByte() != 0;
        privacySMS = in.readByte() != 0;
        pmsGuestId = in.readString();
        pmsReservationId = in.readString();
        pmsMasterReservationId = in.readString();
        isMainGuest = in.readByte() != 0;
        // Rebuilds the list with GuestPreference's CREATOR, pairing with writeTypedList at the end
        // of writeToParcel.
        preferences = in.createTypedArrayList(GuestPreference.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(gender);
        // Only epoch milliseconds are written; null becomes Long.MIN_VALUE so the reader can tell
        // a missing date apart.
        dest.writeLong(birthDate == null ? Long.MIN_VALUE : birthDate.getMillis());
        dest.writeString(address);
        dest.writeString(city);
        dest.writeString(postalCode);
        dest.writeString(country);
        dest.writeString(nationality);
        dest.writeString(emailAddress);
        dest.writeString(phoneNumber);
        dest.writeString(documentType);
        dest.writeString(documentId);
        dest.writeString(documentScan);
        // Four separate bytes keep the privacy channels independent, even though setPrivacyChecked
        // always writes them equal.
        dest.writeByte((byte) (privacyGeneral ? 1 : 0));
        dest.writeByte((byte) (privacyPhone ? 1 : 0));
        dest.writeByte((byte) (privacyEmail ? 1 : 0));
        dest.writeByte((byte) (privacySMS ? 1 : 0));
        dest.writeString(pmsGuestId);
        dest.writeString(pmsReservationId);
        dest.writeString(pmsMasterReservationId);
        dest.writeByte((byte) (isMainGuest ? 1 : 0));
        dest.writeTypedList(preferences);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Parcel and Bundle use this to rebuild PersonModel objects and arrays; Android requires it as
     * a public static CREATOR field on every Parcelable.
     */
    public static final Creator<PersonModel> CREATOR = new Creator<PersonModel>() {
        @Override
        public PersonModel createFromParcel(Parcel in) {
            return new PersonModel(in);
        }

        @Override
        public PersonModel[] newArray(int size) {
            return new PersonModel[size];
        }
    };
}
