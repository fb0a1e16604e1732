/*
 * Loads one survey for SurveyMVPView and forwards page moves and survey views to SurveyManager's
 * analytics. getData fetches on the IO scheduler, switches to the main thread and hands either the
 * survey or an error to the view. checkButtonsVisibility maps the page count and position to
 * button states. Every method that calls the view first checks getView(), so calls made after the
 * view detaches are dropped.
 */
package com.gartenix.ilumio.mobile.concierge.features.surveys.fragment.slider;

import android.view.View;

import com.gartenix.ilumio.mobile.concierge.features.surveys.SurveyManager;
import com.gartenix.ilumio.mobile.concierge.features.surveys.model.database.SurveyModel;
import com.gartenix.ilumio.mobile.concierge.logic.schedulers.RxJavaSchedulers;
import com.gartenix.ilumio.mobile.concierge.mvp.MvpPresenter;

import timber.log.Timber;

public class SurveyPresenter extends MvpPresenter<SurveyMVPView> {

    /**
     * Supplies the IO and main-thread schedulers that getData uses.
     */
    private RxJavaSchedulers rxJavaSchedulers;
    private SurveyModel singleSurveyModel;
    private SurveyManager surveyManager;

    public SurveyPresenter(RxJavaSchedulers rxJavaSchedulers) {
        this.rxJavaSchedulers = rxJavaSchedulers;
        surveyManager = SurveyManager.getInstance();
    }

    void getData(int id) {
        if (getView() == null) {
            return;
        }

        // The loader is hidden again in both the success and the error callback.
        getView().showLoader();

        try {
            surveyManager.fetchSingleSurvey(id)
                    .subscribeOn(rxJavaSchedulers.getIO())
                    .observeOn(rxJavaSchedulers.getMainThread())
                    .subscribe(response -> {
                        // The view may have detached while the fetch ran; the result is then
                        // dropped and the loader is left alone.
                        if (getView() == null) {
                            return;
                        }
                        singleSurveyModel = response;
                        getView().showSurvey(singleSurveyModel);
                        getView().hideLoader();
                    }, throwable -> {
                        Timber.e(throwable);
                        if (getView() != null) {
                            getView().hideLoader();
                            getView().showError();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    void nextQuestion(int position) {
        surveyManager.analyticsNextQuestion(position);
    }

    void prevQuestion(int position) {
        surveyManager.analyticsPreviousQuestion(position);
    }

    void checkButtonsVisibility(int surveysCount, int currentItem) {
        if (getView() == null) {
            return;
        }

        // With a single question, next reads as send straight away and prev visibility stays as it
        // was.
        if (surveysCount == 1) {
            getView().setNextButtonVisibility(View.VISIBLE);
            getView().setNextButtonTextSend();
        } else if (currentItem == 0) {
            getView().setPrevButtonVisibility(View.INVISIBLE);
            getView().setNextButtonVisibility(View.VISIBLE);
            getView().setNextButtonTextDefault();
        } else if (currentItem + 1 == surveysCount) {
            getView().setPrevButtonVisibility(View.VISIBLE);
            getView().setNextButtonTextSend();
        } else {
            getView().setNextButtonTextDefault();
            getView().setPrevButtonVisibility(View.VISIBLE);
        }
    }

    void surveyViewed() {
        surveyManager.analyticsShowSurvey();
    }

}
