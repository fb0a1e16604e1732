package com.gartenix.ilumio.mobile.concierge.features.surveys.storage;

import com.gartenix.ilumio.mobile.concierge.features.surveys.model.database.SurveyModel;
import com.gartenix.ilumio.mobile.concierge.features.surveys.model.database.SurveySingleQuestionModel;
import com.gartenix.ilumio.mobile.concierge.features.surveys.model.response.answers.SurveyAPIAnswer;
import com.gartenix.ilumio.mobile.concierge.features.surveys.model.response.answers.SurveySingleQuestionAnswer;
import com.gartenix.ilumio.mobile.concierge.utils.PreferencesUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The guest's answers to the survey being filled in, kept in the preferences so they survive a
 * restart, and the ids of the surveys already sent.
 * An empty answer removes the question's answer; only the answers of the current survey are kept,
 * so opening another survey starts without answers.
 */
public class SurveyAnswersStorage {

    private final PreferencesUtils preferences;
    private final Gson gson;

    private int currentId;
    private final Map<Integer, SurveySingleQuestionAnswer> answers = new LinkedHashMap<>();

    public SurveyAnswersStorage(PreferencesUtils preferences, Gson gson) {
        this.preferences = preferences;
        this.gson = gson;
    }

    public void setCurrentId(int surveyId) {
        if (surveyId != currentId) {
            answers.clear();
        }
        currentId = surveyId;
    }

    public void onQuestionAnswered(SurveySingleQuestionAnswer answer) {
        if (answer.checkIfAnswerIsEmpty()) {
            answers.remove(answer.getId());
        } else {
            answers.put(answer.getId(), answer);
        }
        storeAnswers();
    }

    public SurveySingleQuestionAnswer getAnswer(int questionId) {
        return answers.get(questionId);
    }

    /**
     * The answers to the survey's questions, in the order of the questions; unanswered questions
     * are left out.
     */
    public SurveyAPIAnswer getAnsweredQuestions(SurveyModel survey) {
        List<SurveySingleQuestionAnswer> answered = new ArrayList<>();
        if (survey.getQuestions() != null) {
            for (SurveySingleQuestionModel question : survey.getQuestions()) {
                SurveySingleQuestionAnswer answer = answers.get(question.getServerId());
                if (answer != null) {
                    answered.add(answer);
                }
            }
        }
        return new SurveyAPIAnswer(survey.getServerId(), answered);
    }

    /** The current survey was sent: it is remembered as sent and its answers are dropped. */
    public void surveySendProperly() {
        Set<Integer> sent = restoreSentIds();
        sent.add(currentId);
        preferences.storeString(PreferencesUtils.PreferenceKey.SURVEY_SEND_IDS, gson.toJson(sent.toArray(new Integer[0])));
        answers.clear();
        preferences.removeKey(PreferencesUtils.PreferenceKey.SURVEY_ANSWERS);
    }

    public boolean checkIfSurveyHasAlreadyBeenSend(int surveyId) {
        return restoreSentIds().contains(surveyId);
    }

    /** Loads the stored answers if they belong to the current survey. */
    public void restoreAnswers() {
        answers.clear();
        String json = preferences.restoreString(PreferencesUtils.PreferenceKey.SURVEY_ANSWERS, null);
        if (json == null) {
            return;
        }
        StoredAnswers stored = gson.fromJson(json, StoredAnswers.class);
        if (stored != null && stored.surveyId == currentId && stored.answers != null) {
            for (SurveySingleQuestionAnswer answer : stored.answers) {
                answers.put(answer.getId(), answer);
            }
        }
    }

    private void storeAnswers() {
        StoredAnswers stored = new StoredAnswers();
        stored.surveyId = currentId;
        stored.answers = new ArrayList<>(answers.values());
        preferences.storeString(PreferencesUtils.PreferenceKey.SURVEY_ANSWERS, gson.toJson(stored));
    }

    private Set<Integer> restoreSentIds() {
        Set<Integer> sent = new LinkedHashSet<>();
        String json = preferences.restoreString(PreferencesUtils.PreferenceKey.SURVEY_SEND_IDS, null);
        if (json != null) {
            Integer[] ids = gson.fromJson(json, Integer[].class);
            if (ids != null) {
                for (Integer id : ids) {
                    sent.add(id);
                }
            }
        }
        return sent;
    }

    private static class StoredAnswers {
        int surveyId;
        List<SurveySingleQuestionAnswer> answers;
    }
}
