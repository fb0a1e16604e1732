/*
 * Declares the sign-in contract (showNextView, skipLoginProcess, login) together with the data
 * types that pass through it. SignInCredentials collects what the guest enters.
 * ReservationGuestDTO and ReservationDTO turn reservation data from two response shapes into one
 * form: SignInResponse and GuestSignInData from the login.cms package, and ReservationData and
 * ReservationGuestData from the login.pms package. SignInProviderListener is the set of UI
 * callbacks a provider uses to show loaders, dialogs, fragments and activities.
 */
package com.gartenix.ilumio.mobile.concierge.logic.login;

import com.gartenix.ilumio.mobile.concierge.activity.BaseActivity;
import com.gartenix.ilumio.mobile.concierge.data.network.data.login.cms.GuestSignInData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.login.cms.SignInResponse;
import com.gartenix.ilumio.mobile.concierge.data.network.data.login.pms.BooleanValue;
import com.gartenix.ilumio.mobile.concierge.data.network.data.login.pms.CheckInBy;
import com.gartenix.ilumio.mobile.concierge.data.network.data.login.pms.ReservationData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.login.pms.ReservationGuestData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.login.pms.ReservationStatus;
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment;
import com.gartenix.ilumio.mobile.concierge.features.login.pms.SignInTypeSelectionHelper;
import com.gartenix.ilumio.mobile.concierge.utils.CollectionUtils;
import com.gartenix.ilumio.mobile.concierge.utils.OffsetDateTimeUtils;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public interface SignInProvider {

    /**
     * isOffline changes which step is chosen. In SharedSignInProvider, auto-login is attempted
     * only when it is false, and hotel selection or the main activity is reached only when it is
     * true.
     */
    void showNextView(boolean isOffline);

    /**
     * Bypasses authentication. SharedSignInProvider opens the main activity and records an
     * analytics event.
     */
    void skipLoginProcess();

    /**
     * SharedSignInProvider.tryAutoLogin calls this with force true when replaying credentials
     * stored by LoginLogoutHelper. What force changes is decided by each implementation.
     */
    void login(SignInCredentials credentials, boolean force);

    /**
     * Mutable holder for the guest's sign-in input. Which fields are filled depends on the chosen
     * sign-in type, so unset fields stay null.
     */
    class SignInCredentials {
        private String login;
        private DateTime arrivalDate;
        private DateTime departureDate;
        private DateTime dateOfBirth;
        private String reservationId;
        private String firstName;
        private String lastName;
        private String pmsResortId;
        private String roomNumber;
        /**
         * Starts as NONE rather than null, so getPmsType never returns null unless
         * setPmsType(null) is called.
         */
        private SignInTypeSelectionHelper.PmsReservationTypes pmsType = SignInTypeSelectionHelper.PmsReservationTypes.NONE;

        /**
         * This String overload parses text with OffsetDateTimeUtils.parseDayMonthYear before
         * storing it. The DateTime overload further down stores the value unchanged. The same
         * pairing is used for departure date and date of birth.
         */
        public void setArrivalDate(String arrivalDate) {
            this.arrivalDate = OffsetDateTimeUtils.parseDayMonthYear(arrivalDate);
        }

        public void setDepartureDate(String departureDate) {
            this.departureDate = OffsetDateTimeUtils.parseDayMonthYear(departureDate);
        }

        public void setDateOfBirth(String dateOfBirth) {
            this.dateOfBirth = OffsetDateTimeUtils.parseDayMonthYear(dateOfBirth);
        }

        public void setPmsResortId(String pmsResortId) {
            this.pmsResortId = pmsResortId;
        }

        public String getLogin() {
            return login;
        }

        public void setLogin(String login) {
            this.login = login;
        }

        public String getReservationId() {
            return reservationId;
        }

        public void setReservationId(String reservationId) {
            this.reservationId = reservationId;
        }

        public DateTime getArrivalDate() {
            return arrivalDate;
        }

        /**
         * Stores the given DateTime as is, with no parsing and no copy.
         */
        public void setArrivalDate(DateTime arrivalDate) {
            this.arrivalDate = arrivalDate;
        }

        public DateTime getDepartureDate() {
            return departureDate;
        }

        public void setDepartureDate(DateTime departureDate) {
            this.departureDate = departureDate;
        }

        public DateTime getDateOfBirth() {
            return dateOfBirth;
        }

        public void setDateOfBirth(DateTime dateOfBirth) {
            this.dateOfBirth = dateOfBirth;
        }

        public String getRoomNumber() {
            return roomNumber;
        }

        public void setRoomNumber(String roomNumber) {
            this.roomNumber = roomNumber;
        }

        public String getFirstName() {
            return firstName;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public String getPmsResortId() {
            return pmsResortId;
        }

        public SignInTypeSelectionHelper.PmsReservationTypes getPmsType() {
            return pmsType;
        }

        public void setPmsType(SignInTypeSelectionHelper.PmsReservationTypes pmsType) {
            this.pmsType = pmsType;
        }
    }

    /**
     * One guest on a reservation, in a single form whichever response it came from.
     */
    class ReservationGuestDTO {
        private String firstName;
        private String lastName;
        private boolean masterGuest;
        private String pmsGuestId;
        private String pmsReservationId;

        public ReservationGuestDTO(ReservationGuestData guest) {
            this.firstName = guest.getFirstName();
            this.lastName = guest.getLastName();
            // Only BooleanValue.YES counts as master guest. Any other value, including null, gives
            // false.
            this.masterGuest = guest.getMasterGuest() == BooleanValue.YES;
            this.pmsGuestId = guest.getPmsGuestId();
            this.pmsReservationId = guest.getPmsReservationId();
        }

        /**
         * The reservation id is passed in because GuestSignInData is mapped per guest from a
         * SignInResponse. The guest id is turned into text with String.valueOf so it matches the
         * String ids from the PMS path.
         */
        public ReservationGuestDTO(GuestSignInData data, String reservationId) {
            this.firstName = data.getFirstName();
            this.lastName = data.getLastName();
            this.masterGuest = data.isMainGuest();
            this.pmsGuestId = String.valueOf(data.getGuestId());
            this.pmsReservationId = reservationId;
        }

        /**
         * Leaves the strings null and masterGuest false until the setters are called.
         */
        public ReservationGuestDTO() {
        }

        /**
         * Builds one DTO per ReservationGuestData element through the ReservationGuestData
         * constructor, using CollectionUtils.map.
         */
        public static List<ReservationGuestDTO> fromReservationGuestData(List<ReservationGuestData> guestData) {
            return CollectionUtils.map(guestData, (ReservationGuestData guest) -> new ReservationGuestDTO(guest));
        }

        /**
         * The same reservationId is captured by the lambda and written into every guest built from
         * the list.
         */
        public static List<ReservationGuestDTO> fromRoomGuestData(List<GuestSignInData> signInData, final String reservationId) {
            return CollectionUtils.map(signInData, (data) -> new ReservationGuestDTO(data, reservationId));
        }

        public String getFirstName() {
            return firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public boolean isMasterGuest() {
            return masterGuest;
        }

        public String getPmsGuestId() {
            return pmsGuestId;
        }

        public String getPmsReservationId() {
            return pmsReservationId;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public void setMasterGuest(boolean masterGuest) {
            this.masterGuest = masterGuest;
        }

        public void setPmsGuestId(String pmsGuestId) {
            this.pmsGuestId = pmsGuestId;
        }

        public void setPmsReservationId(String pmsReservationId) {
            this.pmsReservationId = pmsReservationId;
        }
    }

    /**
     * Reservation summary filled from either response type. Fields the source does not provide
     * keep their Java defaults (null, 0 or false).
     */
    @SuppressWarnings("unused")
    class ReservationDTO {
        private String guestId;
        private int adults;
        private DateTime arrivalDate;
        private DateTime departureDate;
        private int children;
        /**
         * Starts as an empty list, so a DTO made with the no-arg constructor returns an empty
         * guest list rather than null. Both mapping constructors replace it.
         */
        private List<ReservationGuestDTO> guests = new ArrayList<>();
        private String pmsReservationID;
        private String rateCode;
        private String rateCodeName;
        private String resort;
        private String resortName;
        private ReservationStatus resvStatus;
        private String roomClass;
        private String roomNumber;
        private String roomType;
        private String roomTypeName;
        private String confirmationNumber;
        private CheckInBy checkInBy;
        private boolean noPost;

        public ReservationDTO() {
        }

        /**
         * The dates arrive as text and are parsed with Joda's DateTime.parse, which throws
         * IllegalArgumentException on malformed input. The reservation number fills both
         * pmsReservationID and confirmationNumber. The guests instead get getReservationId(), so
         * the guests' reservation id can differ from pmsReservationID. Adults and children stay 0,
         * the rate, room type, status and checkInBy fields stay null, and noPost stays false.
         */
        public ReservationDTO(SignInResponse signInResponse) {
            this.guestId = signInResponse.getGuestId();
            this.arrivalDate = DateTime.parse(signInResponse.getArrivalDate());
            this.departureDate = DateTime.parse(signInResponse.getDepartureDate());
            this.resortName = signInResponse.getHotelName();
            this.resort = signInResponse.getResortId();
            this.pmsReservationID = signInResponse.getReservationNumber();
            this.confirmationNumber = signInResponse.getReservationNumber();
            this.guests = ReservationGuestDTO.fromRoomGuestData(signInResponse.getGuests(), signInResponse.getReservationId());
            this.roomNumber = signInResponse.getRoomNumber();
        }

        /**
         * Copies every field from the reservation response, whose dates are already DateTime.
         * guestId is not set here and stays null. Guests are converted through
         * fromReservationGuestData.
         */
        public ReservationDTO(ReservationData reservation) {
            this.adults = reservation.getAdults();
            this.arrivalDate = reservation.getArrivalDate();
            this.departureDate = reservation.getDepartureDate();
            this.children = reservation.getChildren();
            this.guests = ReservationGuestDTO.fromReservationGuestData(reservation.getGuests());
            this.pmsReservationID = reservation.getPmsReservationID();
            this.rateCode = reservation.getRateCode();
            this.rateCodeName = reservation.getRateCodeName();
            this.resort = reservation.getResort();
            this.resortName = reservation.getResortName();
            this.resvStatus = reservation.getResvStatus();
            this.roomClass = reservation.getRoomClass();
            this.roomNumber = reservation.getRoomNumber();
            this.roomType = reservation.getRoomType();
            this.roomTypeName = reservation.getRoomTypeName();
            this.confirmationNumber = reservation.getConfirmationNumber();
            this.checkInBy = reservation.getCheckInBy();
            this.noPost = reservation.isNoPost();
        }

        public String getGuestId() {
            return guestId;
        }

        public int getAdults() {
            return adults;
        }

        public DateTime getArrivalDate() {
            return arrivalDate;
        }

        public DateTime getDepartureDate() {
            return departureDate;
        }

        public int getChildren() {
            return children;
        }

        public List<ReservationGuestDTO> getGuests() {
            return guests;
        }

        public String getPmsReservationID() {
            return pmsReservationID;
        }

        public String getRateCode() {
            return rateCode;
        }

        public String getRateCodeName() {
            return rateCodeName;
        }

        public String getResort() {
            return resort;
        }

        public String getResortName() {
            return resortName;
        }

        public ReservationStatus getResvStatus() {
            return resvStatus;
        }

        public String getRoomClass() {
            return roomClass;
        }

        public String getRoomNumber() {
            return roomNumber;
        }

        public String getRoomType() {
            return roomType;
        }

        public String getRoomTypeName() {
            return roomTypeName;
        }

        public String getConfirmationNumber() {
            return confirmationNumber;
        }

        public CheckInBy getCheckInBy() {
            return checkInBy;
        }

        public boolean isNoPost() {
            return noPost;
        }

        public void setGuestId(String guestId) {
            this.guestId = guestId;
        }

        public void setAdults(int adults) {
            this.adults = adults;
        }

        public void setArrivalDate(DateTime arrivalDate) {
            this.arrivalDate = arrivalDate;
        }

        public void setDepartureDate(DateTime departureDate) {
            this.departureDate = departureDate;
        }

        public void setChildren(int children) {
            this.children = children;
        }

        /**
         * Replaces the list reference with the caller's list.
         */
        public void setGuests(List<ReservationGuestDTO> guests) {
            this.guests = guests;
        }

        public void setPmsReservationID(String pmsReservationID) {
            this.pmsReservationID = pmsReservationID;
        }

        public void setRateCode(String rateCode) {
            this.rateCode = rateCode;
        }

        public void setRateCodeName(String rateCodeName) {
            this.rateCodeName = rateCodeName;
        }

        public void setResort(String resort) {
            this.resort = resort;
        }

        public void setResortName(String resortName) {
            this.resortName = resortName;
        }

        public void setResvStatus(ReservationStatus resvStatus) {
            this.resvStatus = resvStatus;
        }

        public void setRoomClass(String roomClass) {
            this.roomClass = roomClass;
        }

        public void setRoomNumber(String roomNumber) {
            this.roomNumber = roomNumber;
        }

        public void setRoomType(String roomType) {
            this.roomType = roomType;
        }

        public void setRoomTypeName(String roomTypeName) {
            this.roomTypeName = roomTypeName;
        }

        public void setConfirmationNumber(String confirmationNumber) {
            this.confirmationNumber = confirmationNumber;
        }

        public void setCheckInBy(CheckInBy checkInBy) {
            this.checkInBy = checkInBy;
        }

        public void setNoPost(boolean noPost) {
            this.noPost = noPost;
        }
    }

    /**
     * Callbacks a provider uses to drive the screen. SharedSignInProvider calls handleError,
     * showToast, showLoginFailedDialog, showNextLoginFragmentStep and startActivity.
     */
    interface SignInProviderListener {
        /**
         * showLoader and hideLoader form a pair. An implementation that shows the loader needs to
         * hide it on both success and failure.
         */
        void showLoader();

        void hideLoader();

        /**
         * Takes an Android string resource id, such as R.string.global_no_internet_connection in
         * the non-401 login failure path, not literal text.
         */
        void showToast(int stringId);

        /**
         * Receives every login failure before SharedSignInProvider decides between the retry
         * dialog, the offline continuation and the toast.
         */
        void handleError(Throwable throwable);

        /**
         * Shows the next in-flow step as a fragment, for example SignInSelectLanguageFragment when
         * a language must be chosen first.
         */
        void showNextLoginFragmentStep(BaseFragment fragment);

        /**
         * Receives the class of the activity to open, such as HotelSelectionActivity or the
         * router's main activity.
         */
        void startActivity(Class activity);

        /**
         * SharedSignInProvider passes true here after an HTTP 401 response.
         */
        void showLoginFailedDialog(boolean isRetry);

        void showHotelNotSupportedDialog();

        void showContactDialogOnMultipleReservations();

        /**
         * Gives the provider access to the hosting BaseActivity.
         */
        BaseActivity getActivity();
    }
}
