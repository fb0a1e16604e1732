/*
 * Coordinates a survey's lifecycle: loading it from the local store or the data service, recording
 * answers, sending them and reporting analytics events. A lazily created single instance holds the
 * current survey, which getSurvey and fetchSingleSurvey set and which sendSurvey and the analytics
 * methods read. Answers live in a SurveyAnswersStorage built on preferences and Gson, which init
 * creates and every answer method delegates to. A survey must be loaded before sending or
 * reporting; with none loaded the analytics calls do nothing. The nested SurveyDao runs
 * ActiveAndroid queries keyed on serverId.
 */
package com.gartenix.ilumio.mobile.concierge.features.surveys;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;
import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.data.network.response.BaseResponse;
import com.gartenix.ilumio.mobile.concierge.di.Singleton;
import com.gartenix.ilumio.mobile.concierge.features.surveys.model.database.SurveyModel;
import com.gartenix.ilumio.mobile.concierge.features.surveys.model.response.answers.SurveySingleQuestionAnswer;
import com.gartenix.ilumio.mobile.concierge.features.surveys.storage.SurveyAnswersStorage;
import com.gartenix.ilumio.mobile.concierge.utils.PreferencesUtils;
import com.gartenix.ilumio.mobile.concierge.utils.analytics.AnalyticsServiceAdapter;
import com.google.gson.Gson;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class SurveyManager {

    private static SurveyManager instance;
    private AnalyticsServiceAdapter analyticsService;

    /**
     * Shared state: stays null until getSurvey or a successful fetchSingleSurvey sets it, and then
     * holds the last survey loaded.
     */
    private SurveyModel currentSurveyModel;

    private SurveyAnswersStorage surveyAnswersStorage;

    protected SurveyManager() {
        analyticsService = Singleton.analyticsService();
        init();
    }

    /**
     * The null check is repeated inside the lock so two threads racing past the first check create
     * only one instance.
     */
    public static SurveyManager getInstance() {
        if (instance == null) {
            synchronized (SurveyManager.class) {
                if (instance == null)
                    instance = new SurveyManager();
            }
        }
        return instance;
    }

    /**
     * Calling init again replaces the storage object with a new one.
     */
    public void init() {
        surveyAnswersStorage = new SurveyAnswersStorage(PreferencesUtils.getInstance(), new Gson());
    }

    SurveyModel getSurvey(int id) {
        currentSurveyModel = ConciergeApplication.getDatabase().getSurveyDao().getSurvey(id);

        return currentSurveyModel;
    }

    public Observable<SurveyModel> fetchSingleSurvey(int mSurveyId) {
        // The storage's current id is set before the request, so answers are tied to this survey
        // even before the response arrives.
        surveyAnswersStorage.setCurrentId(mSurveyId);
        Observable<SurveyModel> requestObservable = ConciergeApplication.getDataService().getSurvey(mSurveyId);
        // This internal subscription stores each non-null result as the current survey on the main
        // thread and logs errors; the same observable is returned for the caller to subscribe to
        // as well.
        requestObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(surveyModel -> {
                    if (surveyModel != null)
                        currentSurveyModel = surveyModel;
                }, Timber::e);

        return requestObservable;
    }

    public Observable<BaseResponse> sendSurvey() {
        // The payload is built from the stored answers for the current survey when this method
        // runs; the returned observable is not subscribed here.
        Observable<BaseResponse> requestObservable = ConciergeApplication.getDataService()
                .sendSurvey(surveyAnswersStorage.getAnsweredQuestions(currentSurveyModel));

        return requestObservable;
    }

    public void onQuestionAnswered(SurveySingleQuestionAnswer surveySingleQuestionAnswer) {
        surveyAnswersStorage.onQuestionAnswered(surveySingleQuestionAnswer);
    }

    public void surveySendProperly() {
        // Analytics is sent first, while the current survey is still set, then the storage is told
        // the send succeeded.
        analyticsSendSurvey();
        surveyAnswersStorage.surveySendProperly();
    }

    public SurveySingleQuestionAnswer getAnswer(int questionId) {
        return surveyAnswersStorage.getAnswer(questionId);
    }

    public boolean checkIfSurveyHasAlreadyBeenSend(int surveyId) {
        return surveyAnswersStorage.checkIfSurveyHasAlreadyBeenSend(surveyId);
    }

    public void deleteById(int id) {
        ConciergeApplication.getDatabase().getSurveyDao().deleteById(id);
    }

    public void save(SurveyModel surveyModel) {
        ConciergeApplication.getDatabase().getSurveyDao().save(surveyModel);
    }

    public void save(List<SurveyModel> surveys) {
        ConciergeApplication.getDatabase().getSurveyDao().save(surveys);
    }

    public void analyticsShowSurvey() {
        if (currentSurveyModel != null)
            analyticsService.surveyViewed(currentSurveyModel.getTitle(), currentSurveyModel.getInternalName(),
                    currentSurveyModel.getServerId());
    }

    public void analyticsSendSurvey() {
        if (currentSurveyModel != null)
            analyticsService.surveySend(currentSurveyModel.getTitle(), currentSurveyModel.getInternalName(),
                    currentSurveyModel.getServerId());
    }

    public void analyticsNextQuestion(int currentQuestionPosition) {
        if (currentSurveyModel != null)
            analyticsService.surveyNextQuestionSelected(currentSurveyModel.getTitle(), currentSurveyModel.getInternalName(),
                    currentSurveyModel.getServerId(), currentQuestionPosition);
    }

    public void analyticsPreviousQuestion(int currentQuestionPosition) {
        if (currentSurveyModel != null)
            analyticsService.surveyPreviousQuestionSelected(currentSurveyModel.getTitle(), currentSurveyModel.getInternalName(),
                    currentSurveyModel.getServerId(), currentQuestionPosition);
    }

    public void restoreAnswers() {
        surveyAnswersStorage.restoreAnswers();
    }


    public static class SurveyDao {
        public List<SurveyModel> getAll() {
            return new Select()
                    .from(SurveyModel.class)
                    .execute();
        }

        /**
         * Matches on the serverId column, not the local row id; executeSingle yields at most one
         * survey.
         */
        SurveyModel getSurvey(int serverId) {
            return new Select()
                    .from(SurveyModel.class)
                    .where("serverId = ?", serverId)
                    .executeSingle();
        }

        public void deleteSurveys() {
            new Delete()
                    .from(SurveyModel.class)
                    .execute();
        }

        /**
         * Like getSurvey, the id here is compared with serverId, so every row with that server id
         * is removed.
         */
        void deleteById(int id) {
            new Delete()
                    .from(SurveyModel.class)
                    .where("serverId = ?", id)
                    .execute();
        }

        public void save(SurveyModel surveyModel) {
            surveyModel.save();
        }

        /**
         * Each survey is saved separately, so a failure partway leaves the earlier ones stored.
         */
        public void save(List<SurveyModel> surveys) {
            for (SurveyModel surveyModel : surveys)
                surveyModel.save();
        }
    }

}
