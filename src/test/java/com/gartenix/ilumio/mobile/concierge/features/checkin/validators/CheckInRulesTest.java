/*
 * Unit tests for the check-in rules, run under Robolectric with a plain Application.
 * reservationCheck feeds CheckInReservationValidatorImpl reservations built from only a status and
 * an arrival time. guestDetailsValidation feeds PersonModelValidatorImpl one valid guest, breaking
 * one field at a time and putting it back before the next case. The @Before method installs a
 * settings provider with nothing overridden, and the person validator is given that same
 * HotelSettingsHelper instance. Failures are told apart by error class or by the string resource
 * the result carries.
 */
package com.gartenix.ilumio.mobile.concierge.features.checkin.validators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsProvider;
import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestReservationModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.login.pms.ReservationData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.login.pms.ReservationStatus;
import com.gartenix.ilumio.mobile.concierge.features.checkin.data.PersonModel;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.CheckInFlowDataError;
import com.gartenix.ilumio.mobile.concierge.features.checkin.flow.steps.typeselection.CheckInType;
import com.gartenix.ilumio.mobile.concierge.logic.Validator;
import com.gartenix.ilumio.mobile.concierge.logic.login.SignInProvider;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/**
 * The rules the check-in flow rests on: which reservation may start it (status and the arrival
 * window of the hotel's default 48 hours) and which guest details the guest step accepts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CheckInRulesTest {

    /**
     * Runs before each test; the anonymous subclass has an empty body, so every setting stays at
     * the provider's defaults, and the arrival-window cases below rely on that.
     */
    @Before
    public void hotelWithDefaultSettings() {
        HotelSettingsHelper.init(new HotelSettingsProvider() {
        });
    }

    @Test
    public void reservationCheck() {
        CheckInReservationValidatorImpl validator = new CheckInReservationValidatorImpl();
        // now is read once so every arrival below is measured from the same instant; 47 and 49
        // hours each sit a full hour from the 48-hour edge.
        DateTime now = DateTime.now();

        // A null reservation yields ReservationNotFound rather than throwing; a null from get()
        // means the reservation passed.
        assertTrue(validator.validateReservation(null).get() instanceof CheckInFlowDataError.ReservationNotFound);
        // CHECKED_IN is refused on status alone, although its arrival, now, lies inside the
        // window.
        assertTrue(validator.validateReservation(reservation(ReservationStatus.CHECKED_IN, now)).get()
                instanceof CheckInFlowDataError.CheckInNotAllowedForCurrentStatus);
        // RESERVED passes the status check, so only the arrival, 49 hours ahead, makes it too
        // early.
        assertTrue(validator.validateReservation(reservation(ReservationStatus.RESERVED, now.plusHours(49))).get()
                instanceof CheckInFlowDataError.ReservationTooEarly);
        assertNull(validator.validateReservation(reservation(ReservationStatus.RESERVED, now.plusHours(47))).get());
        // NO_SHOW is an accepted status, and an arrival three hours past is not refused by the
        // window.
        assertNull(validator.validateReservation(reservation(ReservationStatus.NO_SHOW, now.minusHours(3))).get());
    }

    @Test
    public void guestDetailsValidation() {
        PersonModelValidatorImpl validator = new PersonModelValidatorImpl(HotelSettingsHelper.getInstance());
        PersonModel guest = completeGuest();
        // The third argument is always an empty list here.
        assertTrue(validator.validate(CheckInType.PRE_CHECK_IN, guest, Collections.<String>emptyList()).isValid());
        // The document photo is asked for in the full check-in only.
        assertMessage(R.string.global_all_fields_required, validator.validate(CheckInType.FULL_CHECK_IN, guest, Collections.<String>emptyList()));

        // A single space counts as a missing last name, so blank text fails the required-fields
        // check just as empty text would.
        guest.setLastName(" ");
        assertMessage(R.string.global_all_fields_required, validator.validate(CheckInType.PRE_CHECK_IN, guest, Collections.<String>emptyList()));
        // Restoring the field keeps each later case down to one failing rule.
        guest.setLastName("Horvat");

        // Four characters fail and the restored five pass, as in the valid guest: under default
        // settings five is the shortest accepted document number.
        guest.setDocumentId("1234");
        assertMessage(R.string.check_in_document_number_too_short, validator.validate(CheckInType.PRE_CHECK_IN, guest, Collections.<String>emptyList()));
        guest.setDocumentId("12345");

        // Without an @ the address fails the email check; as the last case, it is not restored.
        guest.setEmailAddress("ana.horvat");
        assertMessage(R.string.check_in_invalid_email_address, validator.validate(CheckInType.PRE_CHECK_IN, guest, Collections.<String>emptyList()));
    }

    /**
     * Asserts a failed result whose message is the given string resource id.
     */
    private static void assertMessage(int expected, Validator.ValidationResult result) {
        assertFalse(result.isValid());
        assertEquals(expected, result.getResMessage());
    }

    /**
     * Wraps ReservationData in a ReservationDTO and then a GuestReservationModel, with only status
     * and arrival set; every other field keeps its default.
     */
    private static GuestReservationModel reservation(ReservationStatus status, DateTime arrival) {
        ReservationData data = new ReservationData();
        data.setResvStatus(status);
        data.setArrivalDate(arrival);
        return new GuestReservationModel(new SignInProvider.ReservationDTO(data));
    }

    /**
     * Passes pre-check-in, as the first assertion shows; the five-character document number and
     * well-formed email sit just past the limits the later cases break.
     */
    private static PersonModel completeGuest() {
        PersonModel guest = new PersonModel();
        guest.setFirstName("Ana");
        guest.setLastName("Horvat");
        guest.setGender("F");
        guest.setBirthDate(new DateTime(1985, 1, 1, 0, 0));
        guest.setAddress("Obala 1");
        guest.setCity("Poreč");
        guest.setPostalCode("52440");
        guest.setCountry("HR");
        guest.setNationality("HR");
        guest.setDocumentType("ID");
        guest.setDocumentId("12345");
        guest.setEmailAddress("ana.horvat@example.com");
        guest.setPhoneNumber("+385 52 000 000");
        return guest;
    }
}
