/*
 * Fills the inherited button container with contact actions for one ContactData: phone, email, map
 * and restaurant menu, each added only when its data is present. setContacts clears the container
 * and then adds the buttons in that order, so it can be called again with new data. Each click
 * first reports the action to the analytics service, then opens the phone, email or map intent or
 * swaps in the restaurant menu fragment. Phone and email also copy their value to the clipboard on
 * a long press. In the layout editor, sample data fills the view.
 */
package com.gartenix.ilumio.mobile.concierge.view.buttons;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.activity.BaseActivity;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.di.Singleton;
import com.gartenix.ilumio.mobile.concierge.features.restaurantmenu.RestaurantMenuFragment;
import com.gartenix.ilumio.mobile.concierge.utils.ClipboardUtils;
import com.gartenix.ilumio.mobile.concierge.utils.IntentUtils;
import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter;

import org.apache.commons.lang3.StringUtils;

public class ContactActionButtonsView extends ActionButtonsContainerView {

    private static final String PHONE_TITLE = "PHONE";
    private static final String EMAIL_TITLE = "EMAIL";
    private static final String MAP_TITLE = "MAP";
    private static final String RESTAURANT_MENU_TITLE = "RESTAURANT_MENU";

    /**
     * Assigned after the superclass constructor returns but before init below, so the preview call
     * in init already sees it.
     */
    private AnalyticsServiceAdapter analyticsService = Singleton.analyticsService();

    public ContactActionButtonsView(Context context) {
        super(context);
        init();
    }

    public ContactActionButtonsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ContactActionButtonsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs after the parent's private init has inflated and bound actionButtonsContainer; both are
     * private, so neither overrides the other.
     */
    private void init() {
        if (isInEditMode()) {
            // This sample data yields phone, email and map buttons and no menu button. The null
            // activity is only read inside click handlers.
            setContacts(null, new ContactData() {
                @Override
                public Integer getContactId() {
                    return 0;
                }

                @Override
                public MultiLang getName() {
                    return null;
                }

                @Override
                public String getPhoneNumber() {
                    return "123456789";
                }

                @Override
                public String getEmailAddress() {
                    return "test@test.example";
                }

                @Override
                public String getLatitude() {
                    return "56.321";
                }

                @Override
                public String getLongitude() {
                    return "21.1";
                }

                @Override
                public String getMapTitle() {
                    return "Map title";
                }

                @Override
                public Integer getRestaurantMenuId() {
                    return null;
                }
            });
        }
    }

    public void setContacts(Activity activity, ContactData contactData) {
        // Cleared first so repeated calls replace the buttons instead of appending to them.
        // contactData must be non-null, while activity is only read when a button is clicked.
        actionButtonsContainer.removeAllViews();

        setPhoneActionButton(contactData, activity);
        setEmailActionButton(contactData, activity);
        setMapActionButton(contactData);
        setRestaurantMenuActionButton(contactData, activity);
    }

    /**
     * Wraps the arguments in an ActionButton and passes it to the inherited single-argument
     * addActionButton. This overload does not hide that method because the parameter lists differ.
     */
    private ActionButtonView addActionButton(@DrawableRes int iconRes, @Nullable OnClickListener onClickListener, @Nullable OnLongClickListener onLongClickListener) {
        ActionButton actionButton = new ActionButton();
        actionButton.setIcon(iconRes);
        actionButton.setOnClickListener(onClickListener);
        actionButton.setOnLongClickListener(onLongClickListener);

        return addActionButton(actionButton);
    }

    protected void setPhoneActionButton(ContactData contactData, Activity activity) {
        final String phone = contactData.getPhoneNumber();

        if (StringUtils.isNotEmpty(phone)) {
            addActionButton(R.drawable.ic_phone,
                    view -> {
                        analyticsService.contextActionButtonPerformed(contactData.getContactId(), contactData.getName(), PHONE_TITLE, phone);
                        IntentUtils.INSTANCE.selectPhoneNumber(activity, phone);
                    },
                    view -> {
                        ClipboardUtils.INSTANCE.copyToClipboard(getContext(), phone);
                        return true;
                    });
        }
    }

    protected void setMapActionButton(ContactData contactData) {
        final String latitude = contactData.getLatitude();
        final String longitude = contactData.getLongitude();
        final String mapTitle = contactData.getMapTitle();

        if (validCoordinates(latitude, longitude)) {
            addActionButton(R.drawable.ic_map,
                    view -> {
                        // The analytics value joins both coordinates, for example 56.321;21.1 from
                        // the preview data. The map is opened with getContext() rather than the
                        // activity.
                        analyticsService.contextActionButtonPerformed(contactData.getContactId(), contactData.getName(), MAP_TITLE, latitude + ";" + longitude);
                        IntentUtils.INSTANCE.showMap(getContext(), mapTitle, latitude, longitude);
                    },
                    null);
        }
    }

    // Both coordinates must be present; (0.0, 0.0) counts as unset.
    private boolean validCoordinates(String latitude, String longitude) {
        // Compared as text: ("0.0", "21.1") passes because only a pair where both equal "0.0" is
        // rejected, and "0" or "0.00" does not match equals.
        return StringUtils.isNotEmpty(latitude) && StringUtils.isNotEmpty(longitude) && (!latitude.equals("0.0") || !longitude.equals("0.0"));
    }

    protected void setEmailActionButton(ContactData contactData, Activity activity) {
        String email = contactData.getEmailAddress();

        if (StringUtils.isNotEmpty(email)) {
            addActionButton(R.drawable.ic_email,
                    v -> {
                        analyticsService.contextActionButtonPerformed(contactData.getContactId(), contactData.getName(), EMAIL_TITLE, email);
                        IntentUtils.INSTANCE.sendEmail(activity, email);
                    },
                    v -> {
                        ClipboardUtils.INSTANCE.copyToClipboard(getContext(), email);
                        return true;
                    });
        }
    }

    protected void setRestaurantMenuActionButton(ContactData contactData, Activity activity) {
        Integer menuId = contactData.getRestaurantMenuId();

        // The null check comes first, so menuId is never unboxed while null; an id of 0 also
        // counts as no menu.
        if (menuId != null && menuId != 0) {
            // The returned view gets the restaurant_menu_button label, making this the only button
            // here with visible text.
            addActionButton(R.drawable.ic_restaurant_menu,
                    v -> {
                        analyticsService.contextActionButtonPerformed(contactData.getContactId(), contactData.getName(), RESTAURANT_MENU_TITLE, String.valueOf(menuId));
                        showRestaurantMenu(activity, menuId);
                    },
                    null).setLabel(R.string.restaurant_menu_button);
        }
    }

    private void showRestaurantMenu(Activity activity, int menuId) {
        // Any other activity, including null, leaves the click doing nothing beyond the analytics
        // call.
        if (activity instanceof BaseActivity) {
            ((BaseActivity)activity).replaceFragmentForced(RestaurantMenuFragment.newInstance(menuId));
        }
    }

    /**
     * A null or empty phone, email, coordinate or menu id from these getters hides that button.
     */
    public interface ContactData {
        Integer getContactId();
        MultiLang getName();
        String getPhoneNumber();
        String getEmailAddress();
        String getLatitude();
        String getLongitude();
        String getMapTitle();
        Integer getRestaurantMenuId();
    }
}
