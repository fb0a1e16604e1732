/*
 * Smiley-scale answer widget: a horizontal row of five text faces. Clicking a face marks it and
 * sends its value, counted from 1. A stored value is shown by marking its face once the row is
 * built.
 */
package com.gartenix.ilumio.mobile.concierge.features.surveys.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gartenix.ilumio.mobile.concierge.features.surveys.model.response.answers.SurveySingleQuestionAnswer;

/**
 * A row of faces from unhappy to happy; the answer is the position of the chosen face, from 1.
 */
public class SmilesSurveyView extends BaseSurveyView {

    /**
     * The faces run from least to most happy, and each face's index plus one is its answer value.
     */
    private static final String[] SMILES = {":-((", ":-(", ":-|", ":-)", ":-))"};
    /**
     * Text color of the chosen face; all other faces are drawn grey.
     */
    private static final int SELECTED_COLOR = Color.rgb(0x1B, 0x3A, 0x5C);

    public SmilesSurveyView(Context context) {
        super(context);
    }

    @Override
    protected void createViews(SurveySingleQuestionAnswer storedAnswer) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        for (int i = 0; i < SMILES.length; i++) {
            // Each face's listener captures its own value; for example, the middle face sends 3.
            final int value = i + 1;
            TextView smile = new TextView(getContext());
            // Width 0 with weight 1 shares the row equally among the faces.
            smile.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            smile.setGravity(Gravity.CENTER);
            smile.setText(SMILES[i]);
            smile.setOnClickListener(v -> {
                select(row, value);
                answer(new SurveySingleQuestionAnswer(question.getServerId(), value));
            });
            row.addView(smile);
        }
        addView(row);
        // Marking comes after the faces are added, because select walks the row's children.
        if (storedAnswer != null && storedAnswer.getValue() != null) {
            select(row, storedAnswer.getValue());
        }
    }

    private void select(LinearLayout row, int value) {
        for (int i = 0; i < row.getChildCount(); i++) {
            TextView smile = (TextView) row.getChildAt(i);
            // Only the face whose index plus one equals value is marked, so a value outside 1 to 5
            // marks none.
            boolean selected = i + 1 == value;
            smile.setSelected(selected);
            smile.setTextColor(selected ? SELECTED_COLOR : Color.GRAY);
        }
    }
}
