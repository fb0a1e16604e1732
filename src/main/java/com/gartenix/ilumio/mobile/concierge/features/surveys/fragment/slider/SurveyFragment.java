/*
 * Shows a survey's questions as swipeable pages. On every resume it asks SurveyPresenter for the
 * survey whose id came from the arguments. The presenter calls back showSurvey, which restores
 * saved answers, builds a SurveyAdapter over a copy of the questions and wires up the pager, text
 * indicator and parent title. The prev and next buttons move one page and report the move for
 * analytics, while the presenter decides which buttons show and whether next reads as send. On the
 * last page, next asks the parent container to send the survey.
 */
package com.gartenix.ilumio.mobile.concierge.features.surveys.fragment.slider;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.R2;
import com.gartenix.ilumio.mobile.concierge.base.mvp.BaseMVPFragment;
import com.gartenix.ilumio.mobile.concierge.di.Singleton;
import com.gartenix.ilumio.mobile.concierge.features.surveys.SurveyManager;
import com.gartenix.ilumio.mobile.concierge.features.surveys.adapter.SurveyAdapter;
import com.gartenix.ilumio.mobile.concierge.features.surveys.fragment.SurveyContainerFragment;
import com.gartenix.ilumio.mobile.concierge.features.surveys.model.database.SurveyModel;
import com.gartenix.ilumio.mobile.concierge.mvp.MvpPresenter;
import com.gartenix.ilumio.mobile.concierge.ui.indicators.TextIndicator;
import com.gartenix.ilumio.mobile.concierge.view.base.Button;
import com.duolingo.open.rtlviewpager.RtlViewPager;

import java.util.ArrayList;

public class SurveyFragment extends BaseMVPFragment<SurveyMVPView, MvpPresenter<SurveyMVPView>> implements SurveyMVPView {

    @BindView(R2.id.view_pager_surveys)
    RtlViewPager viewPager;

    @BindView(R2.id.survey_indicator)
    TextIndicator indicator;

    @BindView(R2.id.survey_button_prev)
    Button prevButton;

    @BindView(R2.id.survey_button_next)
    Button nextButton;

    /**
     * Argument key written by newInstance and read back in onViewCreated.
     */
    public static final String SURVEY_ID = "id";

    /**
     * The base class's presenter, cast once in onViewCreated so the package-private survey methods
     * can be called.
     */
    private SurveyPresenter surveyPresenter;

    private SurveyAdapter surveyAdapter;

    /**
     * Kept so showSurvey can remove the listener it added on an earlier load before it adds a new
     * one; on the first load it is still null.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * -1 means no id was read; onResume then goes back.
     */
    private int id = -1;

    @OnClick(R2.id.survey_button_prev)
    void prev() {
        if (viewPager != null) {
            // Analytics gets the index of the page about to show, for example 1 when moving back
            // from index 2.
            surveyPresenter.prevQuestion(viewPager.getCurrentItem() - 1);

            viewPager.setCurrentItem((viewPager.getCurrentItem() - 1));
        }
    }

    @OnClick(R2.id.survey_button_next)
    void next() {
        if (viewPager != null && surveyAdapter != null) {
            int surveysCount = surveyAdapter.getCount();
            // Example: with 3 questions, index 2 is the last page because 2 + 1 == 3, so the tap
            // sends instead of moving.
            if (viewPager.getCurrentItem() + 1 == surveysCount) {
                // Nothing in this class hides this loader afterwards.
                showLoader();

                Fragment fragment = getParentFragment();
                if (fragment instanceof SurveyContainerFragment) {
                    ((SurveyContainerFragment) fragment).sendSurvey();
                }
            } else {
                surveyPresenter.nextQuestion(viewPager.getCurrentItem() + 1);
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1));
            }
        }
    }

    private void checkButtonsVisibility() {
        // With no pager, no adapter or zero questions, both buttons are hidden, so the presenter
        // only ever sees a count of at least one.
        if (viewPager != null && surveyAdapter != null && surveyAdapter.getCount() != 0) {
            surveyPresenter.checkButtonsVisibility(surveyAdapter.getCount(), viewPager.getCurrentItem());
        } else {
            setPrevButtonVisibility(View.INVISIBLE);
            setNextButtonVisibility(View.INVISIBLE);
        }
    }


    @Override
    public void setPrevButtonVisibility(int visibility) {
        prevButton.setVisibility(visibility);
    }

    @Override
    public void setNextButtonVisibility(int visibility) {
        nextButton.setVisibility(visibility);
    }

    @Override
    public void setNextButtonTextSend() {
        nextButton.setText(getString(R.string.survey_sendButton_title));
    }

    @Override
    public void setNextButtonTextDefault() {
        nextButton.setText(getString(R.string.survey_nextButton_title));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_surveys;
    }

    public static SurveyFragment newInstance(int id) {
        Bundle bundle = new Bundle();
        SurveyFragment surveyFragment = new SurveyFragment();
        bundle.putInt(SURVEY_ID, id);
        surveyFragment.setArguments(bundle);
        return surveyFragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        surveyPresenter  = (SurveyPresenter) presenter;

        Bundle bundle = getArguments();
        if (bundle != null) {
            // If the bundle lacks the key, getInt returns 0, so id stays -1 only when there are no
            // arguments at all.
            id = bundle.getInt(SURVEY_ID);
        }

        // This listener and the one added in showSurvey both recheck the buttons on each page
        // change.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                checkButtonsVisibility();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so coming back to the fragment reloads the survey and rebuilds the
        // pager.
        if (id != -1) {
            setData(id);
        } else {
            back();
        }
    }

    private void setData(int id) {
        surveyPresenter.getData(id);
    }

    @Override
    public void showSurvey(SurveyModel response) {
        // A survey without a question list is handled like a failed load.
        if (response == null || response.getQuestions() == null) {
            back();
        } else {
            SurveyManager.getInstance().restoreAnswers();

            // The adapter gets its own copy of the question list.
            surveyAdapter = new SurveyAdapter(getChildFragmentManager(), new ArrayList<>(response.getQuestions()));
            viewPager.setAdapter(surveyAdapter);
            viewPager.removeOnPageChangeListener(pageChangeListener);
            pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int index) {
                    checkButtonsVisibility();
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            };
            viewPager.addOnPageChangeListener(pageChangeListener);
            indicator.setViewPager(viewPager);
            // Registers the indicator's observer on the adapter so that changes to the adapter's
            // data reach the indicator.
            surveyAdapter.registerDataSetObserver(indicator.getDataSetObserver());

            Fragment fragment = getParentFragment();
            if (fragment instanceof SurveyContainerFragment && response.getTitle() != null) {
                ((SurveyContainerFragment) fragment).setTitle(response.getTitle());
            }

            // The page listener was added after setAdapter, so the buttons for the first page are
            // set here.
            checkButtonsVisibility();
            surveyPresenter.surveyViewed();
        }
    }

    @Override
    public void showError() {
        Toast.makeText(getContext(), R.string.global_error, Toast.LENGTH_SHORT).show();
        back();
    }

    @Override
    protected MvpPresenter<SurveyMVPView> createPresenter() {
        // The presenter receives the shared schedulers from Singleton.rxSchedulers().
        return new SurveyPresenter(Singleton.rxSchedulers());
    }
}
