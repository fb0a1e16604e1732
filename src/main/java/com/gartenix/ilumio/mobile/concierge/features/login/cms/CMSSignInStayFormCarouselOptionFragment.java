/*
 * Sign-in form page for a stay, with first name, last name, check-in, check-out and room number.
 * Each field is shown only when the login form configuration enables it. After a date is picked,
 * focus moves to the next visible field. Whichever field the configuration makes last triggers
 * finalStep. A LoginRequestEvent from the event bus calls tryLogin. tryLogin validates the visible
 * fields and sends the collected credentials to the listener as LoginCarouselData.
 */
package com.gartenix.ilumio.mobile.concierge.features.login.cms;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.R2;
import com.gartenix.ilumio.mobile.concierge.config.login.LoginFormHelper;
import com.gartenix.ilumio.mobile.concierge.features.login.events.LoginCarouselData;
import com.gartenix.ilumio.mobile.concierge.features.login.events.LoginRequestEvent;
import com.gartenix.ilumio.mobile.concierge.features.login.global.options.CommonPartSignInCarouselFragment;
import com.gartenix.ilumio.mobile.concierge.logic.login.SignInProvider;
import com.gartenix.ilumio.mobile.concierge.utils.ViewUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.EditText;

import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;

public class CMSSignInStayFormCarouselOptionFragment extends CommonPartSignInCarouselFragment {
	@BindView(R2.id.first_name)
	public EditText firstNameView;
	@BindView(R2.id.last_name)
	public EditText lastNameView;

	public static CMSSignInStayFormCarouselOptionFragment newInstance(){
		Bundle args = new Bundle();
		CMSSignInStayFormCarouselOptionFragment fragment = new CMSSignInStayFormCarouselOptionFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_cms_sign_in_stay_carousel_option;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Visibility is applied before the listeners, and both depend on the same LoginFormHelper
		// configuration.
		setVisibilities();
		setSpecialSituationListeners();
	}


	private void setVisibilities() {
		ViewUtils.showIf(firstNameView, isFirstNameVisible());
		ViewUtils.showIf(lastNameView, isLastNameVisible());
		ViewUtils.showIf(checkInDateView, isCheckInVisible());
		ViewUtils.showIf(checkOutDateView, isCheckOutVisible());
		ViewUtils.showIf(roomNumberEditText, isRoomNumberVisible());
	}

	/**
	 * Sets additional listeners to field if, due to CMS configuration, CheckInDate or CheckOutDate aren't the last
	 * steps of the form. Otherwise no additional listeners are set.
	 */
    protected void setSpecialSituationListeners() {
		// At most one name field gets this listener, and first name wins if both are reported as
		// last. Every editor action on that field calls finalStep, and its result tells the view
		// whether the action was consumed.
		if (LoginFormHelper.getInstance().isFirstNameTheLastStep()) {
			firstNameView.setOnEditorActionListener((TextView.OnEditorActionListener)
					(view, actionId, event) -> finalStep(firstNameView));
		} else if (LoginFormHelper.getInstance().isLastNameTheLastStep()) {
			lastNameView.setOnEditorActionListener((TextView.OnEditorActionListener)
					(view, actionId, event) -> finalStep(lastNameView));
		}
	}

	@Override
	protected void onCheckInDateResult(DateTime dateTime) {
		// Chooses what follows check-in. If check-out is visible, the base behaviour runs.
		// Otherwise room number is next if visible, or null is passed as the next field.
		if (LoginFormHelper.getInstance().isCheckOutVisible())
			super.onCheckInDateResult(dateTime);
		else if (LoginFormHelper.getInstance().isRoomNumberVisible())
			onCheckInDateResult(dateTime, roomNumberEditText);
		else onCheckInDateResult(dateTime, null);
	}

	@Override
	protected void onCheckOutDateResult(DateTime dateTime) {
		// Without a visible room number, null is passed as the field that follows check-out.
		if (LoginFormHelper.getInstance().isRoomNumberVisible()) {
			super.onCheckOutDateResult(dateTime);
		} else {
			onCheckOutDateResult(dateTime, null);
		}
	}

	@Override
	protected boolean onRoomNumberEdited(int length) {
		// Only an exact length of 6 triggers the final step. For example, typing the sixth
		// character submits, while any other length returns false.
		if ( length == 6)
			return finalStep(roomNumberEditText);
		return false;
	}

	@Subscribe
	public void onLoginClicked(LoginRequestEvent event) {
		tryLogin();
	}

	@Override
	protected void tryLogin() {
		// Credentials are built only after validation passes. Hidden fields are still read, and
		// whatever text they hold is sent.
		if (validate()) {
			SignInProvider.SignInCredentials signInCredentials = new SignInProvider.SignInCredentials();
			// Dates are sent as the text currently displayed in the date views.
			signInCredentials.setArrivalDate(checkInDateView.getText().toString());
			signInCredentials.setDepartureDate(checkOutDateView.getText().toString());
			signInCredentials.setFirstName(firstNameView.getTrimmedValue());
			signInCredentials.setLastName(lastNameView.getTrimmedValue());
			signInCredentials.setRoomNumber(roomNumberEditText.getTrimmedValue());
			listener.onCarouselDataChange(new LoginCarouselData(false, signInCredentials));
		}
	}

	private boolean validate() {
		// Checks run in order: first name, last name, then the shared parts. The first failure
		// shows its message and stops. Hidden name fields skip their check.
		if (isFirstNameVisible() && firstNameView.getTrimmedValue().isEmpty()) {
			showValidationMessage(firstNameView, R.string.login_first_name_is_empty);
			return false;
			//last name
		} else if (isLastNameVisible() && lastNameView.getTrimmedValue().isEmpty()) {
			showValidationMessage(lastNameView, R.string.login_last_name_is_empty);
			return false;
			//common part
		} else if (!validateCommonParts()) {
			return false;
		}
		return true;
	}

	private boolean isLastNameVisible() {
		return LoginFormHelper.getInstance().isLastNameVisible();
	}
	private boolean isFirstNameVisible(){
		return LoginFormHelper.getInstance().isFirstNameVisible();
	}
	@Override
	protected boolean isCheckOutVisible() {
		return LoginFormHelper.getInstance().isCheckOutVisible();
	}

	@Override
	protected boolean isCheckInVisible() {
		return LoginFormHelper.getInstance().isCheckInVisible();
	}

	@Override
	protected boolean isRoomNumberVisible() {
		return LoginFormHelper.getInstance().isRoomNumberVisible();
	}

}
