/*
 * Screen where a guest enters a first name, last name and email to send a recommendation message.
 * When the view is created it wires the navigation bar, hides the empty state, shows the hotel
 * logo if one is configured, logs a display event and prefills the names from the stored
 * reservation's main guest. Tapping send validates the three fields and builds a MessageToFriend
 * from the trimmed values and the current language code. It posts that through the data service,
 * then shows a confirmation dialog on success or passes the error to the base handler.
 */
package com.gartenix.ilumio.mobile.concierge.features.contact;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.guests.GuestsManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestReservationModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.guest.GuestReservationPersonModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.contact.MessageToFriend;
import com.gartenix.ilumio.mobile.concierge.di.Singleton;
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment;
import com.gartenix.ilumio.mobile.concierge.helpers.HotelHelper;
import com.gartenix.ilumio.mobile.concierge.utils.LanguageUtils;
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils;
import com.gartenix.ilumio.mobile.concierge.utils.ValidationUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.EditText;
import com.gartenix.ilumio.mobile.concierge.view.base.ImageView;
import com.gartenix.ilumio.mobile.concierge.view.contact.SendMessageToFriendConfirmationDialog;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

public class SendMessageToFriendFragment extends BaseFragment implements NavigationView.NavigationAction {

    @BindView(R.id.navigation_contact_info)
    NavigationView navigationView;
    @BindView(R.id.name)
    EditText nameView;
    @BindView(R.id.surname)
    EditText surnameView;
    @BindView(R.id.email)
    EditText emailView;
    @BindView(R.id.send_message_button)
    Button sendMessageButton;
    @BindView(R.id.navigation_logo)
    ImageView logoImageView;
    private AnalyticsService analyticsService;

    public static SendMessageToFriendFragment newInstance() {
        return new SendMessageToFriendFragment();
    }

    /**
     * The analytics service comes from the Singleton holder at construction, so it is set before
     * onViewCreated uses it.
     */
    public SendMessageToFriendFragment() {
        this.analyticsService = Singleton.analyticsService();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contact_info_send_message;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        navigationView.setNavigationAction(this);
        noItemsVisibility(false);
        setUpView();
        analyticsService.recommendToFriendDisplayed();
        fillGuestFirstAndLastName();
    }

    /**
     * Leaves the name fields untouched when there is no stored reservation or it has no main
     * guest; the email field is never prefilled.
     */
    private void fillGuestFirstAndLastName() {
        GuestReservationModel guestReservationModel = GuestsManager.getInstance().getGuestReservation();
        if (guestReservationModel == null) {
            return;
        }
        GuestReservationPersonModel mainGuest = guestReservationModel.getMainGuestOrDefault();
        if (mainGuest == null) {
            return;
        }
        nameView.setText(mainGuest.getFistName());
        surnameView.setText(mainGuest.getLastName());
    }

    @OnClick(R.id.send_message_button)
    public void onSendMessageButtonClicked() {
        // Validation shows its own toast and shake, so an invalid form simply ends here and sends
        // no request.
        if (!isValid()) {
            return;
        }

        MessageToFriend messageToFriend = new MessageToFriend();
        messageToFriend.setName(nameView.getTrimmedValue());
        messageToFriend.setSurname(surnameView.getTrimmedValue());
        messageToFriend.setEmail(emailView.getTrimmedValue());
        messageToFriend.setLanguage(LanguageUtils.getCurrentLanguage().getCode());

        // The loader is shown before subscribing and hidden in both the success and the error
        // branch, so either outcome clears it.
        showLoader();
        // The request is composed with bindToLifecycle so it follows the fragment's lifecycle, and
        // the recommended-to-friend analytics event is recorded only after a successful response.
        ConciergeApplication.getDataService().sendRecommendMessageToFriend(messageToFriend)
                .compose(bindToLifecycle())
                .subscribe(
                        response -> {
                            analyticsService.recommendedToFriend();
                            hideLoader();
                            showMessageSentConfirmationDialog();
                        },
                        error -> {
                            hideLoader();
                            handleError(error);
                        }
                );
    }

    /**
     * Checks run in order and stop at the first failure, so one click shows at most one toast. For
     * example, a name of only spaces trims to empty and is reported before the surname or email is
     * looked at. Emptiness is tested before format, so a blank email gets the empty-field message
     * rather than the invalid-format one.
     */
    private boolean isValid() {
        if (StringUtils.isEmpty(nameView.getTrimmedValue())) {
            nameView.shake();
            Toast.makeText(getContext(), R.string.contact_info_friend_msg_first_name_is_empty, Toast.LENGTH_SHORT).show();
            return false;
        }

        if (StringUtils.isEmpty(surnameView.getTrimmedValue())) {
            surnameView.shake();
            Toast.makeText(getContext(), R.string.contact_info_friend_msg_last_name_is_empty, Toast.LENGTH_SHORT).show();
            return false;
        }

        if (StringUtils.isEmpty(emailView.getTrimmedValue())) {
            emailView.shake();
            Toast.makeText(getContext(), R.string.contact_info_friend_msg_email_is_empty, Toast.LENGTH_SHORT).show();
            return false;
        }

        if (!ValidationUtils.INSTANCE.isEmailValid(emailView.getTrimmedValue())) {
            emailView.shake();
            Toast.makeText(getContext(), R.string.contact_info_friend_msg_email_is_not_valid, Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    private void showMessageSentConfirmationDialog() {
        getBaseActivity().showDialog(SendMessageToFriendConfirmationDialog.newInstance(getContext()));
    }

    /**
     * Hides the logo when the hotel has no navigation image URL; otherwise it makes the logo
     * visible again and loads the URL, so visibility always matches the current value.
     */
    private void setUpView() {
        String imageUrl = HotelHelper.getInstance().getNavigationImage();

        if (StringUtils.isEmpty(imageUrl)) {
            logoImageView.setVisibility(View.GONE);
            return;
        }
        logoImageView.setVisibility(View.VISIBLE);
        logoImageView.setImageUrl(imageUrl);
    }
}
