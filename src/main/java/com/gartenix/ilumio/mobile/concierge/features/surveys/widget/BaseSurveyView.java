package com.gartenix.ilumio.mobile.concierge.features.surveys.widget;

import android.content.Context;
import android.widget.LinearLayout;

import com.gartenix.ilumio.mobile.concierge.features.surveys.SurveyManager;
import com.gartenix.ilumio.mobile.concierge.features.surveys.model.database.SurveySingleQuestionModel;
import com.gartenix.ilumio.mobile.concierge.features.surveys.model.response.answers.SurveySingleQuestionAnswer;

/**
 * The answer widget of one survey question. It shows the answer stored for the question and hands
 * every change of the answer to the SurveyManager.
 */
public abstract class BaseSurveyView extends LinearLayout {

    protected SurveySingleQuestionModel question;

    public BaseSurveyView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setSurveyBaseData(SurveySingleQuestionModel question) {
        this.question = question;
        removeAllViews();
        createViews(SurveyManager.getInstance().getAnswer(question.getServerId()));
    }

    /** Builds the widget for the question, showing the stored answer (null if none). */
    protected abstract void createViews(SurveySingleQuestionAnswer storedAnswer);

    protected void answer(SurveySingleQuestionAnswer answer) {
        SurveyManager.getInstance().onQuestionAnswered(answer);
    }
}
