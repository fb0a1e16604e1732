/*
 * Hosts one survey screen: it reads the survey id from its arguments, asks the presenter for the
 * data on every resume, and puts an intro or slider child fragment into its inner container when
 * the presenter calls showSurvey. It also forwards the send action to the presenter and turns the
 * outcomes into a warning dialog, a success dialog, a toast or a step back. An id of -1 means no
 * survey was given, and both onResume and showFragment go back in that case. The screen is left
 * only after the success dialog reports its destruction on the event bus.
 */
package com.gartenix.ilumio.mobile.concierge.features.surveys.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.base.mvp.BaseMVPFragment;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.di.Singleton;
import com.gartenix.ilumio.mobile.concierge.event.dialog.CommonSuccessDialogEvent;
import com.gartenix.ilumio.mobile.concierge.features.dashboard.events.DashboardEvent;
import com.gartenix.ilumio.mobile.concierge.features.surveys.SurveyAlreadyCompletedWarningDialog;
import com.gartenix.ilumio.mobile.concierge.features.surveys.SurveyManager;
import com.gartenix.ilumio.mobile.concierge.features.surveys.fragment.intro.SurveyIntroFragment;
import com.gartenix.ilumio.mobile.concierge.features.surveys.fragment.slider.SurveyFragment;
import com.gartenix.ilumio.mobile.concierge.logic.common.CommonDialogType;
import com.gartenix.ilumio.mobile.concierge.mvp.MvpPresenter;
import com.gartenix.ilumio.mobile.concierge.view.base.WarningDialog;
import com.gartenix.ilumio.mobile.concierge.view.common.CommonSuccessDialog;
import com.gartenix.ilumio.mobile.concierge.view.navigation.NavigationView;

import org.greenrobot.eventbus.Subscribe;

public class SurveyContainerFragment extends BaseMVPFragment<SurveyContainerMVPView, MvpPresenter<SurveyContainerMVPView>> implements SurveyContainerMVPView {

    /** Tags */
    public static String SURVEY_ID = "id";

    /**
     * Same object as the base class presenter, cast in onViewCreated; it is null until then, so
     * sendSurvey and setData need the view to have been created.
     */
    private SurveyContainerPresenter surveyPresenter;

    /**
     * -1 stands for no survey; onViewCreated replaces it only when arguments exist, and
     * Bundle.getInt yields 0, not -1, if the key is absent.
     */
    int surveyId = -1;

    @BindView(R.id.navigation_survey)
    NavigationView navigationView;

    public enum SurveyViewType {
        SURVEYS_INTRO,
        SURVEYS_SLIDER
    };

    public static SurveyContainerFragment newInstance(int id) {
        Bundle bundle = new Bundle();
        SurveyContainerFragment fragment = new SurveyContainerFragment();
        bundle.putInt(SURVEY_ID, id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_surveys_container;
    }

    /**
     * Replaces whatever child is in the inner container with the screen for surveyId; without an
     * id nothing is shown and the screen goes back instead.
     */
    public void showFragment(SurveyViewType screenType) {
        if (surveyId != -1) {
            switch (screenType) {
                case SURVEYS_INTRO:
                    innerFragmentManagerHelper.replaceFragment(SurveyIntroFragment.newInstance(surveyId));
                    break;
                case SURVEYS_SLIDER:
                    innerFragmentManagerHelper.replaceFragment(SurveyFragment.newInstance(surveyId));
                    break;
            }
        } else {
            back();
        }
    }

    /**
     * The null check covers calls made while the navigation view is not bound.
     */
    public void setTitle(MultiLang value) {
        if(navigationView != null) {
            navigationView.setHeaderTitle(MultiLang.getValue(value));
        }
    }

    public void setSubtitle(MultiLang value) {
        if(navigationView != null) {
            navigationView.setHeaderSubtitle(MultiLang.getValue(value));
        }
    }

    public void sendSurvey() {
        surveyPresenter.sendSurvey();
    }

    /**
     * Hides the loader before the warning dialog appears, so the two are not shown together.
     */
    @Override
    public void surveySendWithError(String message) {
        hideLoader();
        showDialog(WarningDialog.newInstance(getContext().getString(R.string.global_warning), message, R.drawable.warning_icon));
    }

    /**
     * Reuses the warning dialog path with the generic service-unavailable text as its message.
     */
    @Override
    public void surveyShowDefaultError() {
        surveySendWithError(getString(R.string.global_service_is_unavailable));
    }

    /**
     * The screen is not closed here; back() runs later in onSuccessDialogDestroyed, once the
     * success dialog is gone.
     */
    @Override
    public void surveySendWithSuccess() {
        hideLoader();

        CommonSuccessDialog dialog = CommonSuccessDialog.newInstance(CommonDialogType.SURVEY_SENT);

        showDialog(dialog, CommonSuccessDialog.TAG);
    }

    /**
     * Reacts to any CommonSuccessDialogEvent.Destroyed it receives on the event bus, so the screen
     * is left after the survey-sent dialog closes.
     */
    @Subscribe
    public void onSuccessDialogDestroyed(CommonSuccessDialogEvent.Destroyed event) {
        back();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navigationView.setNavigationAction(this);
        navigationView.setIsBack(true);
        // The presenter from the base class is created by createPresenter, which always returns a
        // SurveyContainerPresenter, so this cast holds.
        surveyPresenter = (SurveyContainerPresenter) presenter;

        Bundle args = getArguments();
        if (args != null) {
            surveyId = args.getInt(SURVEY_ID);
        }
    }

    @Override
    protected int getInnerFragmentsContainer() {
        return R.id.survey_frame;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only request code 12 is handled; result code 0 is the value of Activity.RESULT_CANCELED,
        // and in that case a dashboard event is posted.
        if(requestCode == 12) {

            if (resultCode == 0) {
                new DashboardEvent.ShowDashboard().post();
            }

        }
    }

    /**
     * Runs after onViewCreated has read surveyId; the data is requested again on every resume, not
     * only the first.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (surveyId != -1) {
            setData(surveyId);
        } else {
            back();
        }
    }

    private void setData(int id) {
        surveyPresenter.getData(id);
    }

    @Override
    public void showSurvey(SurveyViewType viewType) {
        showFragment(viewType);
    }

    /**
     * Leaves the screen first, then shows the already-completed warning through the hosting
     * activity rather than through this fragment, which is being left.
     */
    @Override
    public void showAlreadyAnsweredSurvey() {
        back();
        getBaseActivity().showDialog(SurveyAlreadyCompletedWarningDialog.newInstance(getContext(), getContext().getString(R.string.survey_alreadySent_error_message)));
    }

    /**
     * The message is not used; both onError variants show the same generic toast and go back.
     */
    @Override
    public void onError(String message) {
        Toast.makeText(getContext(), R.string.global_service_is_unavailable, Toast.LENGTH_SHORT).show();
        back();
    }

    @Override
    public void onError() {
        Toast.makeText(getContext(), R.string.global_service_is_unavailable, Toast.LENGTH_SHORT).show();
        back();
    }

    @Override
    public void back() {
        super.back();
    }

    /**
     * Builds the presenter directly from the SurveyManager instance and the shared Rx schedulers.
     */
    @Override
    protected MvpPresenter<SurveyContainerMVPView> createPresenter() {
        return new SurveyContainerPresenter(SurveyManager.getInstance(), Singleton.rxSchedulers());
    }
}
