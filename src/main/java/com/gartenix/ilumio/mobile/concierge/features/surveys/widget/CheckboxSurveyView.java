/*
 * Multiple-choice answer widget. createViews adds one check box per question option, checks those
 * whose position is in the stored answer, and listens to every box. Any change rebuilds the whole
 * answer from all boxes and hands it to answer in the base class.
 */
package com.gartenix.ilumio.mobile.concierge.features.surveys.widget;

import android.content.Context;
import android.widget.CheckBox;

import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.features.surveys.model.response.SurveysOptions;
import com.gartenix.ilumio.mobile.concierge.features.surveys.model.response.answers.SurveySingleQuestionAnswer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Multiple choice: one check box per option; the answer is the set of checked positions and their
 * options, in the order of the options.
 */
public class CheckboxSurveyView extends BaseSurveyView {

    /**
     * Boxes are kept in option order, so a box's index is the option position used in answers.
     */
    private final List<CheckBox> boxes = new ArrayList<>();

    public CheckboxSurveyView(Context context) {
        super(context);
    }

    @Override
    protected void createViews(SurveySingleQuestionAnswer storedAnswer) {
        // setSurveyBaseData removes all views and calls createViews again, so the old boxes must
        // go, or they would still count toward the answer.
        boxes.clear();
        List<SurveysOptions> options = question.getOptions();
        // A question without options gets no boxes.
        if (options == null) {
            return;
        }
        for (int position = 0; position < options.size(); position++) {
            CheckBox box = new CheckBox(getContext());
            box.setText(MultiLang.getValue(options.get(position).getValue()));
            // For example, stored positions {0, 2} check the first and third box.
            box.setChecked(storedAnswer != null && storedAnswer.getSelectedPositions() != null
                    && storedAnswer.getSelectedPositions().contains(position));
            // The listener is attached after setChecked, so restoring the stored answer does not
            // send it back as a new answer.
            box.setOnCheckedChangeListener((buttonView, isChecked) -> onSelectionChanged());
            boxes.add(box);
            addView(box);
        }
    }

    private void onSelectionChanged() {
        HashSet<Integer> positions = new HashSet<>();
        ArrayList<String> selected = new ArrayList<>();
        for (int position = 0; position < boxes.size(); position++) {
            if (boxes.get(position).isChecked()) {
                positions.add(position);
                // Records the text shown on the box, which is the localized option value and not
                // the option id.
                selected.add(boxes.get(position).getText().toString());
            }
        }
        answer(new SurveySingleQuestionAnswer(question.getServerId(), positions, selected));
    }
}
