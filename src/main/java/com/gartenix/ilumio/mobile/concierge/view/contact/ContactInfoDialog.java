/*
 * Shows a dialog with hotel contact details: a photo slideshow, a description, and tappable email
 * and phone rows. Once the view exists, it reads the dialog type from the fragment arguments and
 * fetches contact info from the data service. On success the type chooses the description text and
 * the image source; on failure the locally stored contact info is shown in the standard form. Each
 * setter path first dismisses the dialog if the info is null, then fills the images and the two
 * contact rows. Closing reports a cancel result to any target fragment and posts a dismissed
 * event.
 */
package com.gartenix.ilumio.mobile.concierge.view.contact;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.config.settings.HotelSettingsHelper;
import com.gartenix.ilumio.mobile.concierge.data.database.manager.contact.ContactInfoManager;
import com.gartenix.ilumio.mobile.concierge.data.database.model.contact.ContactInfoImageModel;
import com.gartenix.ilumio.mobile.concierge.data.database.model.contact.ContactInfoModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.di.Singleton;
import com.gartenix.ilumio.mobile.concierge.features.contact.events.ContactInfoDialogDismissedEvent;
import com.gartenix.ilumio.mobile.concierge.utils.ClipboardUtils;
import com.gartenix.ilumio.mobile.concierge.utils.IntentUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.Dialog;
import com.gartenix.ilumio.mobile.concierge.view.base.PhotoSlideShow;
import com.gartenix.ilumio.mobile.concierge.view.buttons.ActionButtonView;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import rx.Observable;

import timber.log.Timber;

public class ContactInfoDialog extends Dialog {

    /**
     * These have the same values as Activity.RESULT_CANCELED (0) and Activity.RESULT_OK (-1), so a
     * target fragment can test them as ordinary activity result codes.
     */
    public static final int CANCEL_RESULT = 0;
    public static final int OK_RESULT = -1;
    public static final int CONTACT_INFO_REQUEST_CODE = 98;
    private static final String DIALOG_TYPE_KEY = "DialogType";

    @BindView(R.id.contact_info_photos)
    PhotoSlideShow photoSlideShowView;
    @BindView(R.id.contact_info_description)
    TextView descriptionView;
    @BindView(R.id.contact_info_phone_container)
    ViewGroup phoneContainer;
    @BindView(R.id.contact_info_phone_text)
    TextView phoneTextView;
    @BindView(R.id.contact_info_phone_button)
    ActionButtonView phoneButton;
    @BindView(R.id.contact_info_email_container)
    ViewGroup emailContainer;
    @BindView(R.id.contact_info_email_text)
    TextView emailTextView;
    @BindView(R.id.contact_info_email_button)
    ActionButtonView emailButton;
    /**
     * Taken from the Singleton holder when the dialog is constructed; here it is used only to log
     * which contact action the guest tapped.
     */
    private AnalyticsService analyticsService = Singleton.analyticsService();

    /**
     * Read from the arguments in onViewCreated. It must be set before showProperDialog switches on
     * it, because a switch on a null enum throws NullPointerException.
     */
    private ContactInfoDialogType dialogType;

    /**
     * Creates the dialog in its STANDARD form.
     */
    public static ContactInfoDialog newInstance() {
        return newInstance(ContactInfoDialogType.STANDARD);
    }

    /**
     * The dialog must be created through this factory. loadDialogData reads the type back from the
     * arguments, and getArguments() is null for an instance built with the plain constructor.
     */
    public static ContactInfoDialog newInstance(ContactInfoDialogType dialogType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(DIALOG_TYPE_KEY, dialogType);
        ContactInfoDialog fragment = new ContactInfoDialog();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_login_contact_info;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        photoSlideShowView.setImageScaleType(ImageView.ScaleType.FIT_CENTER);

        // Order matters: the type must be loaded before the fetch, because the fetch's success
        // callback switches on it.
        loadDialogData();

        loadContactInfo();
    }

    private void loadDialogData() {
        dialogType = (ContactInfoDialogType) getArguments().getSerializable(DIALOG_TYPE_KEY);
    }

    /**
     * Shows the loader, then subscribes to the remote contact info through the base class's
     * bindToLifecycle transformer. Success routes through showProperDialog. On error, the copy
     * held by ContactInfoManager goes to setContactInfoData, so the fallback always uses the
     * standard description and images, whatever the dialog type. Both branches hide the loader
     * only after filling the views.
     */
    private void loadContactInfo() {
        showLoader();
        ConciergeApplication.getDataService().getContactInfo() //
                .compose(bindToLifecycle()) //
                .subscribe(
                        contactInfo -> {
                            showProperDialog(contactInfo);
                            hideLoader();
                        }, error -> {
                            setContactInfoData(ContactInfoManager.getInstance().getContactInfo());
                            hideLoader();
                        }
                );
    }

    /**
     * Picks the description and image source by type. The two special types show a fixed string
     * plus the optional chain logo. STANDARD, handled by the default branch, shows the contact
     * info's own description and images.
     */
    private void showProperDialog(ContactInfoModel contactInfo) {
        switch (dialogType) {
            case MULTIPLE_RESERVATION:
                setMultipleReservationInfoData(contactInfo);
                break;
            case DIFFERENT_GUESTS_COUNT:
                setDifferentGuestsCount(contactInfo);
                break;
            default:
                setContactInfoData(contactInfo);
                break;
        }
    }

    private void setDifferentGuestsCount(ContactInfoModel contactInfo) {
        if (validateContactInfoData(contactInfo)) {
            return;
        }

        setImagesInfoData(getString(R.string.check_in_guests_number_different), getHotelChainLogoImages());
        setContactMethodsInfoData(contactInfo);
    }

    private void setMultipleReservationInfoData(ContactInfoModel contactInfo) {
        if (validateContactInfoData(contactInfo)) {
            return;
        }

        setImagesInfoData(getString(R.string.contact_info_multiple_reservation_description), getHotelChainLogoImages());
        setContactMethodsInfoData(contactInfo);
    }

    /**
     * When the hotel settings enable the logo, returns a one-element list whose URL is
     * "drawable_id:" followed by the logo's resource id. Otherwise returns null, which makes
     * setImagesInfoData hide the slideshow.
     */
    private List<ContactInfoImageModel> getHotelChainLogoImages() {
        if (HotelSettingsHelper.getInstance().showHotelChainLogoOnContactDialog()) {
            return Arrays.asList(new ContactInfoImageModel("drawable_id:" + R.drawable.hotel_chain_logo_square));
        }

        return null;
    }

    private void setContactInfoData(ContactInfoModel contactInfo) {
        if (validateContactInfoData(contactInfo)) {
            return;
        }

        setImagesInfoData(MultiLang.getValue(contactInfo.getDescription()), contactInfo.getImages());
        setContactMethodsInfoData(contactInfo);
    }

    /**
     * Returns true when the info is missing, after dismissing the dialog; callers return at once
     * on true. dismissAllowingStateLoss does not throw if the host's state has already been saved,
     * which can happen when the async result arrives late.
     */
    private boolean validateContactInfoData(ContactInfoModel contactInfo) {
        if (contactInfo == null) {
            Timber.d("Contact info is empty!");
            dismissAllowingStateLoss();
            return true;
        }
        return false;
    }

    /**
     * A null list and an empty list both hide the slideshow. Otherwise each model is mapped to its
     * URL string in the same order, so two images give a two-item URL list. With no scheduler
     * applied, the Observable runs synchronously on the calling thread.
     */
    private void setImagesInfoData(String description, List<ContactInfoImageModel> images) {
        descriptionView.setText(description);

        if (images != null && images.size() > 0) {
            Observable.from(images)
                    .map(ContactInfoImageModel::getUrl)
                    .toList()
                    .subscribe(imageUrls -> photoSlideShowView.setImages(imageUrls));
        } else {
            photoSlideShowView.setVisibility(View.GONE);
        }
    }

    /**
     * Wires the email and phone rows the same way. A tap logs the action with its type and value,
     * then hands the value to IntentUtils: email with the activity, phone with the context. A long
     * press copies the value to the clipboard. Each lambda captures its own local value.
     */
    private void setContactMethodsInfoData(ContactInfoModel contactInfo) {
        String email = contactInfo.getEmailAddress();
        setUpView(
                getString(R.string.contact_info_send_email),
                email,
                emailContainer,
                emailTextView,
                emailButton,
                v -> {
                    analyticsService.contactActionPerformed("EMAIL", email);
                    IntentUtils.INSTANCE.sendEmail(getActivity(), email);
                },
                v -> {
                    ClipboardUtils.INSTANCE.copyToClipboard(getContext(), email);
                    // Returning true marks the long press as consumed, so Android does not also
                    // deliver a click.
                    return true;
                }
        );

        String phone = contactInfo.getPhoneNumber();
        setUpView(
                getString(R.string.contact_info_send_call),
                phone,
                phoneContainer,
                phoneTextView,
                phoneButton,
                v -> {
                    analyticsService.contactActionPerformed("PHONE", phone);
                    IntentUtils.INSTANCE.selectPhoneNumber(getContext(), phone);
                },
                v -> {
                    ClipboardUtils.INSTANCE.copyToClipboard(getContext(), phone);
                    return true;
                }
        );
    }

    /**
     * An empty or null value hides the whole row, since StringUtils.isNotEmpty treats null as
     * empty. Otherwise the text view gets the action caption passed in text, not the value itself.
     * The button and the text view share the same click and long-click listeners, so tapping
     * either does the same thing.
     */
    private void setUpView(String text, String value, ViewGroup containerView, TextView textView,
                           ActionButtonView phoneButton, View.OnClickListener onClickListener, View.OnLongClickListener longClickListener) {
        if (StringUtils.isNotEmpty(value)) {
            textView.setText(text);
            containerView.setVisibility(View.VISIBLE);
            phoneButton.setOnClickListener(onClickListener);
            textView.setOnClickListener(onClickListener);

            phoneButton.setOnLongClickListener(longClickListener);
            textView.setOnLongClickListener(longClickListener);
        } else {
            containerView.setVisibility(View.GONE);
        }
    }

    /**
     * Runs the base close behaviour, then reports CANCEL_RESULT with no data to the target
     * fragment if one was set. The dismissed event is posted in every case.
     */
    @Override
    protected void closeButtonClick() {
        super.closeButtonClick();

        if (getTargetFragment() != null) {
            getTargetFragment().onActivityResult(getTargetRequestCode(), CANCEL_RESULT, null);
        }

        new ContactInfoDialogDismissedEvent().post();
    }

    /**
     * Selects which description and images the dialog shows; see showProperDialog.
     */
    public enum ContactInfoDialogType {
        STANDARD, MULTIPLE_RESERVATION, DIFFERENT_GUESTS_COUNT
    }
}
