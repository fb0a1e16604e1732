/*
 * Single-choice answer widget. createViews fills a RadioGroup with one button per option and
 * checks the button at the stored position. Each change of the checked button is sent as an answer
 * holding the option text and its position.
 */
package com.gartenix.ilumio.mobile.concierge.features.surveys.widget;

import android.content.Context;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.features.surveys.model.response.SurveysOptions;
import com.gartenix.ilumio.mobile.concierge.features.surveys.model.response.answers.SurveySingleQuestionAnswer;

import java.util.List;

/**
 * Single choice: one radio button per option; the answer is the chosen option and its position.
 */
public class RadioSurveyView extends BaseSurveyView {

    public RadioSurveyView(Context context) {
        super(context);
    }

    @Override
    protected void createViews(SurveySingleQuestionAnswer storedAnswer) {
        RadioGroup group = new RadioGroup(getContext());
        List<SurveysOptions> options = question.getOptions();
        if (options != null) {
            for (int position = 0; position < options.size(); position++) {
                RadioButton button = new RadioButton(getContext());
                // Each button needs its own id, because RadioGroup tracks the checked button by id
                // and the listener looks it up by that id.
                button.setId(generateViewId());
                button.setText(MultiLang.getValue(options.get(position).getValue()));
                group.addView(button);
                // The stored choice is checked before the group listener is set, so restoring it
                // sends no answer.
                if (storedAnswer != null && storedAnswer.getSelectedPosition() != null
                        && storedAnswer.getSelectedPosition() == position) {
                    button.setChecked(true);
                }
            }
        }
        group.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            // Turns the checked id into the button's index in the group. Buttons were added in
            // option order, so the index is the option position; for example, the third option
            // gives 2.
            int position = radioGroup.indexOfChild(radioGroup.findViewById(checkedId));
            // If the check is cleared, checkedId is -1 and no child is found, so indexOfChild
            // gives -1 and nothing is sent.
            if (position >= 0) {
                String option = ((RadioButton) radioGroup.getChildAt(position)).getText().toString();
                answer(new SurveySingleQuestionAnswer(question.getServerId(), option, position));
            }
        });
        addView(group);
    }
}
