/*
 * Drives a generic details screen for any item implementing DetailsData. After the view is created
 * it routes navigation actions to this fragment, logs an analytics event and subscribes to the
 * subclass's data observable. A non-null result fills header, description, images, reminder,
 * contacts and actions through setData, and a null one shows the empty label. DetailsAction
 * describes a selectable action, and SimpleDetailsAction holds one.
 */
package com.gartenix.ilumio.mobile.concierge.features;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.helpers.OrderReminderHelper;
import com.gartenix.ilumio.mobile.concierge.ui.TextView;
import com.gartenix.ilumio.mobile.concierge.utils.ViewUtils;
import com.gartenix.ilumio.mobile.concierge.view.base.DetailsActionsView;
import com.gartenix.ilumio.mobile.concierge.view.base.HtmlTextView;
import com.gartenix.ilumio.mobile.concierge.view.base.PhotoSlideShow;
import com.gartenix.ilumio.mobile.concierge.view.buttons.ContactActionButtonsView;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

import java.util.List;

import org.joda.time.DateTime;

import rx.Observable;

/**
 * TElement fixes the item type that getDataLoader emits and setData receives.
 */
public abstract class DetailsBaseFragment<TElement extends DetailsBaseFragment.DetailsData> extends BaseFragment implements DetailsActionsView.DetailsActionSelectedListener {
    @BindView(R.id.details_navigation)
    NavigationView navigationView;
    @BindView(R.id.details_images)
    PhotoSlideShow imageView;
    @BindView(R.id.details_description)
    HtmlTextView description;
    @BindView(R.id.details_contact_actions)
    ContactActionButtonsView headerActionButtons;
    @BindView(R.id.details_actions)
    DetailsActionsView actionsView;
    @BindView(R.id.details_reminder)
    TextView reminderView;

    /**
     * Set by setData; null until the first non-null result arrives.
     */
    protected TElement detailsData;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Header navigation actions, such as back, go to this fragment's handlers.
        navigationView.setNavigationAction(this);

        logAnalyticsEvent();

        // Runs after super.onViewCreated, so the bound views exist when results arrive.
        loadData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_details_base;
    }

    protected abstract void logAnalyticsEvent();

    protected void loadData() {
        showLoader();
        // The loader shown above is hidden on both the success and error paths. bindToLifecycle
        // ends the subscription at the lifecycle event matching the one it started in, so a late
        // result doesn't reach views that are gone.
        getDataLoader().
                compose(bindToLifecycle()).
                subscribe(this::onDataLoaded, this::onDataLoadingError);
    }

    protected void onDataLoadingError(Throwable throwable) {
        hideLoader();
        handleError(throwable);
    }
    protected abstract Observable<? extends TElement> getDataLoader();

    private void onDataLoaded(TElement data) {
        hideLoader();
        // A null result means there is nothing to show.
        if (data != null) {
            noItemsVisibility(false);
            setData(data);
        } else {
            noItemsVisibility(true);
        }
    }

    @CallSuper
    protected void setData(TElement data) {
        this.detailsData = data;
        navigationView.setHeaderTitle(MultiLang.getValue(data.getName()));
        navigationView.setHeaderSubtitle(MultiLang.getValue(data.getDescription()));
        description.setHtml(getBaseActivity(), MultiLang.getValue(data.getLongDescription()));
        imageView.setImages(data.getImageUrls());
        setReminderDateTime(data);

        headerActionButtons.setContacts(getActivity(), data);
        actionsView.setActions(data.getActions());
        // Selections come back to onDetailsActionSelected, which ignores them unless a subclass
        // overrides it.
        actionsView.setListener(this);
    }

    @Override
    public void onDetailsActionSelected(DetailsAction action) {
    }

    private void setReminderDateTime(TElement data) {
        DateTime searchDateTime = data.getReminderDateTime();
        // The reminder view is shown only when a date exists and hidden otherwise.
        if (searchDateTime != null) {
            String orderReminderText = OrderReminderHelper.orderReminderTextFormatter(getContext(), searchDateTime);
            reminderView.setText(orderReminderText);
            ViewUtils.show(reminderView);
        } else {
            ViewUtils.hide(reminderView);
        }
    }

    /**
     * Extends ContactData so the same object can feed headerActionButtons.setContacts.
     */
    public interface DetailsData extends ContactActionButtonsView.ContactData {
        MultiLang getDescription();

        MultiLang getLongDescription();

        List<String> getImageUrls();

        List<DetailsAction> getActions();

        @Override
        MultiLang getName();

        DateTime getReminderDateTime();
    }

    public interface DetailsAction {
        String getContentType();

        String getContentValue();

        MultiLang getTitle();
    }

    /**
     * Returns the constructor values exactly as given.
     */
    public static class SimpleDetailsAction implements DetailsAction {

        private MultiLang title;
        private String contentType;
        private String contentValue;

        public SimpleDetailsAction(MultiLang title, String contentType, String contentValue) {
            this.title = title;
            this.contentType = contentType;
            this.contentValue = contentValue;
        }

        @Override
        public MultiLang getTitle() {
            return title;
        }

        @Override
        public String getContentType() {
            return contentType;
        }

        @Override
        public String getContentValue() {
            return contentValue;
        }
    }
}
