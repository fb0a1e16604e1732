/*
 * Supplies the survey steps of DatabaseFirstOnSubscribe for one survey: the model class it stores,
 * reading the survey from the local database through SurveyManager, requesting it from the REST
 * service, and storing a network response. The modelId given to the constructor selects the survey
 * in each of these steps.
 */
package com.gartenix.ilumio.mobile.concierge.features.surveys;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.gartenix.ilumio.mobile.concierge.ConciergeApplication;
import com.gartenix.ilumio.mobile.concierge.data.subscribe.DatabaseFirstOnSubscribe;
import com.gartenix.ilumio.mobile.concierge.features.surveys.model.database.SurveyModel;
import com.gartenix.ilumio.mobile.concierge.features.surveys.model.response.SurveyResponse;

import rx.Observable;

/**
 * One survey identified by modelId (its server id).
 */
public class SurveysOnSubscribe extends DatabaseFirstOnSubscribe<SurveyModel, SurveyResponse> {

    public SurveysOnSubscribe(int modelId) {
        super(modelId);
    }

    @Override
    protected Class<? extends Model> getModelClass() {
        return SurveyModel.class;
    }

    @Override
    protected Observable<SurveyResponse> loadFromNetwork() {
        return ConciergeApplication.getRestService().getSurvey(modelId);
    }

    @Override
    protected SurveyModel loadDataFromDatabase() {
        return SurveyManager.getInstance().getSurvey(modelId);
    }

    @Override
    protected void handleNetworkResponse(SurveyResponse response) {
        // Delete and save share one transaction, so the old survey is not removed without the new
        // one being stored. If either call throws, setTransactionSuccessful is skipped and
        // endTransaction rolls both back.
        try {
            ActiveAndroid.beginTransaction();
            // Removing the stored survey with this id first makes the response replace it rather
            // than sit beside it.
            SurveyManager.getInstance().deleteById(modelId);
            SurveyManager.getInstance().save(new SurveyModel(response));
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }
}
