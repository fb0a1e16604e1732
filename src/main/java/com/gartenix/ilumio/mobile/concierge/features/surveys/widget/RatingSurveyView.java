/*
 * Star-rating answer widget. A RatingBar sized from the question's max is restored from the stored
 * value and sends a whole-star answer whenever the user changes it.
 */
package com.gartenix.ilumio.mobile.concierge.features.surveys.widget;

import android.content.Context;
import android.widget.RatingBar;

import com.gartenix.ilumio.mobile.concierge.features.surveys.model.response.SurveyConfig;
import com.gartenix.ilumio.mobile.concierge.features.surveys.model.response.answers.SurveySingleQuestionAnswer;

/**
 * Star rating: as many stars as the question's maximum (5 when it has none); the answer is the
 * number of stars.
 */
public class RatingSurveyView extends BaseSurveyView {

    private static final int DEFAULT_STARS = 5;

    public RatingSurveyView(Context context) {
        super(context);
    }

    @Override
    protected void createViews(SurveySingleQuestionAnswer storedAnswer) {
        SurveyConfig config = question.getConfig();
        RatingBar ratingBar = new RatingBar(getContext());
        ratingBar.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // A missing config or a max of zero or less falls back to DEFAULT_STARS; for example, max
        // 10 gives ten stars and max 0 gives five.
        ratingBar.setNumStars(config != null && config.getMax() > 0 ? config.getMax() : DEFAULT_STARS);
        // Whole steps keep the rating a whole number of stars.
        ratingBar.setStepSize(1f);
        if (storedAnswer != null && storedAnswer.getValue() != null) {
            ratingBar.setRating(storedAnswer.getValue());
        }
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            // Only changes made by the user are answered, so programmatic calls such as setRating
            // send nothing.
            if (fromUser) {
                // Math.round turns the float rating into an int; for example, 4.0 gives 4.
                answer(new SurveySingleQuestionAnswer(question.getServerId(), Math.round(rating)));
            }
        });
        addView(ratingBar);
    }
}
