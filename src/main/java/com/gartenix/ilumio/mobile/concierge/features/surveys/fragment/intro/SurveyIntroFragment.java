/*
 * Shows the intro page of one survey. The id given to newInstance is read back from the arguments,
 * and once the view exists the survey is fetched off the main thread. Its title, HTML description
 * and optional image then fill the page. A negative id, a null survey or a load error sends the
 * user back instead. The action button asks the parent container to switch to the question slider.
 */
package com.gartenix.ilumio.mobile.concierge.features.surveys.fragment.intro;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartenix.ilumio.mobile.concierge.R;
import com.gartenix.ilumio.mobile.concierge.R2;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.features.BaseFragment;
import com.gartenix.ilumio.mobile.concierge.features.surveys.SurveyManager;
import com.gartenix.ilumio.mobile.concierge.features.surveys.fragment.SurveyContainerFragment;
import com.gartenix.ilumio.mobile.concierge.features.surveys.model.database.SurveyModel;
import com.gartenix.ilumio.mobile.concierge.view.base.HtmlTextView;
import com.bumptech.glide.Glide;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class SurveyIntroFragment extends BaseFragment {

    private static final String SURVEY_ID = "survey_id";

    @BindView(R2.id.survey_intro_image)
    ImageView imageView;

    @BindView(R2.id.survey_intro_description)
    HtmlTextView htmlTextView;

    /**
     * -1 means no id was supplied; setData goes back for any negative value.
     */
    private int surveyId = -1;
    /**
     * Set only by a successful fetch, so showViews and setTitle can only run after one.
     */
    private SurveyModel survey;

    public static SurveyIntroFragment newInstance(int surveyId) {
        Bundle bundle = new Bundle();
        bundle.putInt(SURVEY_ID, surveyId);

        SurveyIntroFragment fragment = new SurveyIntroFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Does nothing unless the fragment sits inside a SurveyContainerFragment.
     */
    @OnClick(R2.id.action1)
    public void actionButton1Clicked() {
        Fragment fragment = getParentFragment();
        if (fragment instanceof SurveyContainerFragment) {
            ((SurveyContainerFragment) fragment).showFragment(SurveyContainerFragment.SurveyViewType.SURVEYS_SLIDER);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_surveys_intro;
    }

    private void setData() {
        if (surveyId >= 0) {
            // The fetch runs on the IO scheduler and results come back on the main thread so views
            // can be touched. The loader shows on subscribe and hides on success and on error
            // alike.
            SurveyManager.getInstance().fetchSingleSurvey(surveyId).compose(bindToLifecycle())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(this::showLoader)
                    .doOnTerminate(this::hideLoader)
                    .subscribe(surveyModel -> {
                        // A null survey is handled the same way as a failed load.
                        if (surveyModel != null) {
                            SurveyIntroFragment.this.survey = surveyModel;
                            showViews();
                        } else {
                            back();
                        }
                    }, throwable -> {
                        Timber.e(throwable);
                        back();
                    });
        } else {
            back();
        }
    }

    private void showViews() {
        setTitle();
        // MultiLang.getValue turns the survey's description into the string that setHtml renders.
        htmlTextView.setHtml(getBaseActivity(), MultiLang.getValue(survey.getDescription()));
        // Without an image the view is GONE, so it takes no layout space.
        if (survey.getImage() != null) {
            imageView.setVisibility(View.VISIBLE);
            Glide.with(this).load(survey.getImage()).into(imageView);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    private void setTitle() {
        Fragment fragment = getParentFragment();
        // A null title leaves the parent's title as it was.
        if (fragment instanceof SurveyContainerFragment && survey.getTitle() != null) {
            ((SurveyContainerFragment) fragment).setTitle(survey.getTitle());
        }
    }

    @Override
    protected void loadFragmentArguments(Bundle arguments) {
        super.loadFragmentArguments(arguments);
        surveyId = arguments.getInt(SURVEY_ID, -1);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts here because showViews needs the bound views to exist already.
        setData();
    }
}
