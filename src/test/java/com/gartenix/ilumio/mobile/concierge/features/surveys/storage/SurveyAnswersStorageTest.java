/*
 * Checks SurveyAnswersStorage against one survey with id 7 and three questions. Each test builds
 * fresh storage instances over the same PreferencesUtils instance, so what one instance writes is
 * what a later instance restores. That sharing lets the tests cover the order of sent answers, an
 * empty answer withdrawing a question's answer, restoring by survey id, and the sent flag.
 */
package com.gartenix.ilumio.mobile.concierge.features.surveys.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.gartenix.ilumio.mobile.concierge.features.surveys.model.database.SurveyModel;
import com.gartenix.ilumio.mobile.concierge.features.surveys.model.database.SurveySingleQuestionModel;
import com.gartenix.ilumio.mobile.concierge.features.surveys.model.database.SurveySingleQuestionModelList;
import com.gartenix.ilumio.mobile.concierge.features.surveys.model.response.answers.SurveyAPIAnswer;
import com.gartenix.ilumio.mobile.concierge.features.surveys.model.response.answers.SurveySingleQuestionAnswer;
import com.gartenix.ilumio.mobile.concierge.utils.PreferencesUtils;
import com.google.gson.Gson;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The survey answer rules: answers go out in question order without the unanswered ones, an empty
 * answer withdraws the question's answer, stored answers come back only for the same survey, and a
 * sent survey is remembered as sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SurveyAnswersStorageTest {

    private static final int SURVEY_ID = 7;

    private SurveyModel survey;

    @Before
    public void setUp() {
        // storage() reads PreferencesUtils.getInstance(), so init with the Robolectric application
        // context has to run first, before each test.
        PreferencesUtils.init(ApplicationProvider.getApplicationContext());
        // Questions 1, 2 and 3 fix the order the sent answers must follow, whatever order they are
        // answered in.
        survey = new SurveyModel(SURVEY_ID, null, null, "feedback", new SurveySingleQuestionModelList(Arrays.asList(
                new SurveySingleQuestionModel(1, 0, "STAR_RATING", null, null, null, null, null),
                new SurveySingleQuestionModel(2, 0, "TEXT", null, null, null, null, null),
                new SurveySingleQuestionModel(3, 0, "TEXT", null, null, null, null, null))),
                null, false, false, false);
    }

    private SurveyAnswersStorage storage() {
        SurveyAnswersStorage storage = new SurveyAnswersStorage(PreferencesUtils.getInstance(), new Gson());
        // The restore tests set instances to 7 and to 8, so the id set here decides which stored
        // answers come back.
        storage.setCurrentId(SURVEY_ID);
        return storage;
    }

    @Test
    public void sendsAnswersInQuestionOrderWithoutEmptyOnes() {
        SurveyAnswersStorage storage = storage();
        storage.onQuestionAnswered(new SurveySingleQuestionAnswer(3, "great pool"));
        storage.onQuestionAnswered(new SurveySingleQuestionAnswer(1, 4));
        storage.onQuestionAnswered(new SurveySingleQuestionAnswer(2, "x"));
        // Answering question 2 again with an empty text withdraws the earlier "x", which leaves
        // two answers.
        storage.onQuestionAnswered(new SurveySingleQuestionAnswer(2, ""));

        // Traced: questions 3, 1 and 2 are answered, then 2 is withdrawn. Sending in survey order
        // puts question 1 with value 4 first and question 3 with its text second.
        SurveyAPIAnswer sent = storage.getAnsweredQuestions(survey);

        assertEquals(SURVEY_ID, sent.getSurveyId());
        assertEquals(2, sent.getAnswers().size());
        assertEquals(1, sent.getAnswers().get(0).getId());
        assertEquals(Integer.valueOf(4), sent.getAnswers().get(0).getValue());
        assertEquals("great pool", sent.getAnswers().get(1).getText());
    }

    @Test
    public void restoresAnswersOnlyForTheSameSurvey() {
        // The instance that stores answer 5 is dropped at once, so only the shared preferences
        // carry the answer to the next instance.
        storage().onQuestionAnswered(new SurveySingleQuestionAnswer(1, 5));

        SurveyAnswersStorage same = storage();
        same.restoreAnswers();
        assertEquals(Integer.valueOf(5), same.getAnswer(1).getValue());

        SurveyAnswersStorage other = new SurveyAnswersStorage(PreferencesUtils.getInstance(), new Gson());
        other.setCurrentId(SURVEY_ID + 1);
        other.restoreAnswers();
        // An instance set to survey 8 restores nothing for question 1, although survey 7's answer
        // is still stored.
        assertNull(other.getAnswer(1));
    }

    @Test
    public void sentSurveyIsRememberedAndItsAnswersDropped() {
        SurveyAnswersStorage storage = storage();
        storage.onQuestionAnswered(new SurveySingleQuestionAnswer(1, 3));
        assertFalse(storage.checkIfSurveyHasAlreadyBeenSend(SURVEY_ID));

        storage.surveySendProperly();

        // A fresh instance sees the flag, so the flag is kept in the preferences and not just in
        // the instance that set it.
        assertTrue(storage().checkIfSurveyHasAlreadyBeenSend(SURVEY_ID));
        assertFalse(storage.checkIfSurveyHasAlreadyBeenSend(SURVEY_ID + 1));
        SurveyAnswersStorage restored = storage();
        restored.restoreAnswers();
        assertNull(restored.getAnswer(1));
    }
}
