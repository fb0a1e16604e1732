/*
 * First step of issue reporting: loads a service's details by id and offers one Create action.
 * getDataLoader wraps the fetched details together with that single action. When the action is
 * picked, ReservationGuard runs either createIssueReport or the checked-in-only dialog.
 * createIssueReport reads the issue types from detailsData and chooses the next step by their
 * count: several types open the type list screen, one opens the description dialog. In the
 * single-type case, this fragment handles the description event, submits the report under
 * guestIssuesServiceId and moves to the dashboard after the success dialog.
 */
package com.gartenix.ilumio.mobile.concierge.features.guestIssues;

import android.os.Bundle;
import android.widget.Toast;

import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.analytics.AnalyticsService;
import com.gartenix.ilumio.mobile.concierge.data.database.model.guestissues.GuestIssuesType;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.data.network.data.guestissues.GuestIssueReportData;
import com.gartenix.ilumio.mobile.concierge.data.network.data.guestissues.IssueTypeData;
import com.gartenix.ilumio.mobile.concierge.di.Singleton;
import com.gartenix.ilumio.mobile.concierge.event.dialog.CommonSuccessDialogEvent;
import com.gartenix.ilumio.mobile.concierge.features.DetailsBaseFragment;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.events.DashboardEvent;
import com.gartenix.ilumio.mobile.concierge.features.guestIssues.data.GuestIssuesServiceDetailsData;
import com.gartenix.ilumio.mobile.concierge.features.guestIssues.dialogs.GuestIssueSubmissionFailedDialog;
import com.gartenix.ilumio.mobile.concierge.features.guestIssues.dialogs.GuestIssuesOnlyForCheckedInGuests;
import com.gartenix.ilumio.mobile.concierge.features.guestIssues.dialogs.IssueDescriptionDialog;
import com.gartenix.ilumio.mobile.concierge.features.guestIssues.events.GuestIssueDescriptionSubmittedEvent;
import com.gartenix.ilumio.mobile.concierge.logic.common.CommonDialogType;
import com.gartenix.ilumio.mobile.concierge.utils.ReservationGuard;
import com.gartenix.ilumio.mobile.concierge.view.common.CommonSuccessDialog;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import rx.Observable;

import timber.log.Timber;

/**
 * Main fragment for guest issue reporting process.
 */
public class GuestIssuesServiceDetailsFragment extends DetailsBaseFragment<GuestIssuesServiceDetailsData> {

    /**
     * Taken from the Singleton holder once per fragment, when the fragment is constructed.
     */
    private AnalyticsService analyticsService = Singleton.analyticsService();

    private static final String GUEST_ISSUES_SERVICE_ID_KEY = "GUEST_ISSUES_SERVICE_ID";
    /**
     * Content type of the only action built in getDataLoader; onDetailsActionSelected matches on
     * it.
     */
    private static final String CREATE_ACTION = "CREATE_ACTION";

    /**
     * Read from the arguments; Bundle.getInt yields 0 if the key is missing.
     */
    private int guestIssuesServiceId;

    /**
     * Set only when exactly one issue type exists. With several types, the type list screen keeps
     * its own selection, and this field stays null.
     */
    private IssueTypeData selectedIssueCode;

    public static GuestIssuesServiceDetailsFragment newInstance(int guestIssuesServiceId) {
        Bundle args = new Bundle();
        args.putInt(GUEST_ISSUES_SERVICE_ID_KEY, guestIssuesServiceId);

        GuestIssuesServiceDetailsFragment fragment = new GuestIssuesServiceDetailsFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void logAnalyticsEvent() {
        analyticsService.technicalIssuesDisplayed();
    }

    @Override
    protected void loadFragmentArguments(Bundle args) {
        super.loadFragmentArguments(args);

        guestIssuesServiceId = args.getInt(GUEST_ISSUES_SERVICE_ID_KEY);
    }

    @Override
    protected Observable<GuestIssuesServiceDetailsData> getDataLoader() {
        // The map step runs after the details arrive. Fragment.getString needs the fragment to
        // still be attached to a context at that moment.
        return ConciergeApplication.getDataService().getGuestIssueServiceDetails(guestIssuesServiceId)
                .map(details -> {
                    String createLabel = getString(R.string.global_create);


                    MultiLang multiLang = new MultiLang(createLabel);
                    // Arrays.asList gives a fixed-size list that holds the single Create action,
                    // whose third argument is null.
                    List<DetailsAction> actions = Arrays.asList(new SimpleDetailsAction(multiLang, CREATE_ACTION, null));
                    return new GuestIssuesServiceDetailsData(details, actions);
                });
    }

    @Override
    public void onDetailsActionSelected(DetailsAction action) {
        // Any content type other than CREATE_ACTION falls through to the default branch and is
        // ignored.
        switch (action.getContentType()) {
            case CREATE_ACTION:
                // The guard receives two method references and runs one of them, depending on the
                // reservation check it performs.
                ReservationGuard.onlyForCheckedInGuests(this::createIssueReport, this::showOnlyForCheckedInGuests);
                break;

            default:
                // do nothing
        }
    }

    private void createIssueReport() {
        // Reads detailsData. The Create action exists only in data produced by getDataLoader, so
        // the details have loaded by the time this runs.
        GuestIssuesType issueTypes = detailsData.getDetails().getIssuesTypes();

        // Branches on the count. With 3 types, the type list screen replaces this fragment. With
        // 1, that type is stored directly. With 0, an error toast is shown.
        if (issueTypes.size() > 1) {
            // Display list of issue types
            replaceFragment(GuestIssueTypeSelectionFragment.newInstance(detailsData.getDetails()));
        } else if (issueTypes.size() == 1) {
            // Launch issue description
            selectedIssueCode = issueTypes.get(0);
            // The reply arrives later as a GuestIssueDescriptionSubmittedEvent, which
            // onIssueDescriptionSubmitted handles.
            showIssueDescriptionDialog();
        } else {
            // With zero types, it logs an error and shows a short toast instead of opening any
            // screen.
            Timber.e("Issue code not defined");
            Toast.makeText(getContext(), R.string.guest_issue_submission_empty_codes, Toast.LENGTH_SHORT).show();
        }
    }

    private void showOnlyForCheckedInGuests() {
        showDialog(GuestIssuesOnlyForCheckedInGuests.newInstance(getContext()));
    }

    @Subscribe
    public void onIssueDescriptionSubmitted(GuestIssueDescriptionSubmittedEvent event) {
        // When there were several types, this field is null, so this handler ignores the event and
        // leaves the submission to GuestIssueTypeSelectionFragment.
        if (selectedIssueCode == null) {
            Timber.w("There is no selected issue code.");
            return;
        }

        showLoader();

        GuestIssueReportData reportData = GuestIssueReportData.builder()
                .id(selectedIssueCode.getId())
                .code(selectedIssueCode.getCode())
                .description(event.getDescription())
                .build();

        // Sends the service id from the arguments, not the loaded details' server id. The request
        // is bound to the fragment's lifecycle.
        ConciergeApplication.getDataService().createGuestIssueReport(guestIssuesServiceId, reportData)
                .compose(bindToLifecycle())
                .subscribe(response -> {
                    hideLoader();
                    showIssueSubmissionSuccessDialog();
                }, (error) -> {
                    // On failure, the failure dialog is shown first, then handleError runs, and
                    // the loader is hidden last.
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
