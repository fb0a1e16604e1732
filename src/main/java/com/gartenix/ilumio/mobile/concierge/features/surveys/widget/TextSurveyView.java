/*
 * Free-text answer widget: an EditText of at least three lines, filled with the stored text. After
 * every edit it sends the full current text as the answer.
 */
package com.gartenix.ilumio.mobile.concierge.features.surveys.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;

import com.gartenix.ilumio.mobile.concierge.features.surveys.model.response.answers.SurveySingleQuestionAnswer;

/**
 * Free text answer.
 */
public class TextSurveyView extends BaseSurveyView {

    public TextSurveyView(Context context) {
        super(context);
    }

    @Override
    protected void createViews(SurveySingleQuestionAnswer storedAnswer) {
        EditText editText = new EditText(getContext());
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        editText.setMinLines(3);
        // The stored text is set before the watcher is added, so restoring it sends no answer.
        if (storedAnswer != null && storedAnswer.getText() != null) {
            editText.setText(storedAnswer.getText());
        }
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit sends the whole current text, not just the change, so the last edit's
                // answer replaces the earlier ones for this question.
                answer(new SurveySingleQuestionAnswer(question.getServerId(), s.toString()));
            }
        });
        addView(editText);
    }
}
