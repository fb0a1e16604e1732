/*
 * Second step of issue reporting: lists a service's issue types and, once one is picked and
 * described, submits a report. The service details arrive as a Parcelable in the arguments.
 * onViewCreated dereferences them without a check, so it relies on loadFragmentArguments having
 * already set them. Selection and description come back as event-bus events. Picking a type stores
 * it and opens the description dialog; submitting the description builds a GuestIssueReportData
 * and sends it through the data service. When the success dialog is destroyed, the dashboard is
 * shown.
 */
package com.gartenix.ilumio.mobile.concierge.features.guestIssues;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.data.database.model.guestissues.GuestIssueServiceDetailsModel;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.data.network.data.guestissues.GuestIssueReportData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.guestissues.IssueTypeData;
import com.gartenix.ilumio.mobile.concierge.event.dialog.CommonSuccessDialogEvent;
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.events.DashboardEvent;
import com.gartenix.ilumio.mobile.concierge.features.guestIssues.adapters.GuestIssueTypesAdapter;
import com.gartenix.ilumio.mobile.concierge.features.guestIssues.dialogs.GuestIssueSubmissionFailedDialog;
import com.gartenix.ilumio.mobile.concierge.features.guestIssues.dialogs.IssueDescriptionDialog;
import com.gartenix.ilumio.mobile.concierge.features.guestIssues.events.GuestIssueCodeSelectedEvent;
import com.gartenix.ilumio.mobile.concierge.features.guestIssues.events.GuestIssueDescriptionSubmittedEvent;
import com.gartenix.ilumio.mobile.concierge.logic.common.CommonDialogType;
import com.gartenix.ilumio.mobile.concierge.ui.lists.RecyclerView;
import com.gartenix.ilumio.mobile.concierge.view.base.PhotoSlideShow;
import com.gartenix.ilumio.mobile.concierge.view.common.CommonSuccessDialog;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

/**
 * Second step of service issue selection.
 * Here guest is allowed to specify an issue type.
 */
public class GuestIssueTypeSelectionFragment extends BaseFragment {

    /**
     * newInstance and loadFragmentArguments both use this key, so the two must stay in sync.
     */
    private static final String DETAILS_KEY = "Details";

    @BindView(R.id.guest_issue_type_selection_navigation)
    NavigationView navigationView;

    @BindView(R.id.guest_issue_type_selection_list)
    RecyclerView issueTypesView;

    @BindView(R.id.guest_issue_type_selection_images)
    PhotoSlideShow imagesView;

    /**
     * Bundle.getParcelable returns null when the key is absent, which is why
     * onIssueDescriptionSubmitted checks this field before using it.
     */
    private GuestIssueServiceDetailsModel details;

    /**
     * Stays null until a GuestIssueCodeSelectedEvent arrives; a description submitted before then
     * is dropped.
     */
    private IssueTypeData selectedIssueCode;

    /**
     * Details are passed through the fragment arguments, not a field, so they are still available
     * when the fragment is recreated.
     */
    public static GuestIssueTypeSelectionFragment newInstance(GuestIssueServiceDetailsModel details) {
        Bundle args = new Bundle();
        args.putParcelable(DETAILS_KEY, details);

        GuestIssueTypeSelectionFragment fragment = new GuestIssueTypeSelectionFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guest_issue_type_selection;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        navigationView.setNavigationAction(this);
        // Title and subtitle are resolved through MultiLang.getValue before display.
        navigationView.setHeaderTitle(MultiLang.getValue(details.getTitle()));
        navigationView.setHeaderSubtitle(MultiLang.getValue(details.getSubtitle()));
        imagesView.setImages(details.getImageUrls());

        issueTypesView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list shows details.getIssuesTypes(). The fragment learns which type was picked in
        // onIssueSelected through the event bus, not from the adapter.
        issueTypesView.setAdapter(new GuestIssueTypesAdapter.Adapter(details.getIssuesTypes()));
    }

    @Override
    protected void loadFragmentArguments(final Bundle args) {
        super.loadFragmentArguments(args);
        details = args.getParcelable(DETAILS_KEY);
    }

    @Subscribe
    public void onIssueSelected(GuestIssueCodeSelectedEvent event) {
        // Each selection overwrites the previous one, so the last type picked before submitting is
        // the one reported.
        selectedIssueCode = event.getValue();
        showIssueDescriptionDialog();
    }

    @Subscribe
    public void onIssueDescriptionSubmitted(GuestIssueDescriptionSubmittedEvent event) {
        // This check and the next log a warning and drop the event, so no incomplete report is
        // sent.
        if (selectedIssueCode == null) {
            Timber.w("There is no selected issue code.");
            return;
        }

        if (details == null) {
            Timber.w("Service details is null");
            return;
        }

        // The loader is shown before the request and hidden in both the success and error
        // callbacks.
        showLoader();

        // The report combines the chosen type's id and code with the text carried by the event.
        GuestIssueReportData reportData = GuestIssueReportData.builder()
                .id(selectedIssueCode.getId())
                .code(selectedIssueCode.getCode())
                .description(event.getDescription())
                .build();

        // This uses details.getServerId() as the service id, while
        // GuestIssuesServiceDetailsFragment sends the id from its arguments. bindToLifecycle ties
        // the subscription to this fragment's lifecycle.
        ConciergeApplication.getDataService().createGuestIssueReport(details.getServerId(), reportData)
                .compose(bindToLifecycle())
                .subscribe(response -> {
                    hideLoader();
                    showIssueSubmissionSuccessDialog();
                }, (error) -> {
                    // On failure, the failure dialog is shown first, then handleError runs, and
                    // the loader is hidden last. On success, the loader is hidden before the
                    // dialog appears.
                    showIssueSubmissionFailedDialog();
                    handleError(error);
                    hideLoader();
                });
    }

    @Subscribe
    public void onSuccessDialogDestroyed(CommonSuccessDialogEvent.Destroyed event) {
        // Destroying the success dialog ends the flow by posting ShowDashboard.
        new DashboardEvent.ShowDashboard().post();
    }

    private void showIssueSubmissionFailedDialog() {
        showDialog(GuestIssueSubmissionFailedDialog.newInstance(getContext()));
    }

    private void showIssueSubmissionSuccessDialog() {
        showDialog(CommonSuccessDialog.newInstance(CommonDialogType.GUEST_ISSUE_SUBMITTED));
    }

    private void showIssueDescriptionDialog() {
        showDialog(IssueDescriptionDialog.newInstance());
    }
}
