/*
 * Supplies the pages of a survey pager, one SurveySingleQuestionFragment per question, each built
 * from the question at its position; the page count follows the list size.
 */
package com.gartenix.ilumio.mobile.concierge.features.surveys.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gartenix.ilumio.mobile.concierge.features.surveys.fragment.SurveySingleQuestionFragment;
import com.gartenix.ilumio.mobile.concierge.features.surveys.model.database.SurveySingleQuestionModel;

import java.util.ArrayList;

public class SurveyAdapter extends FragmentPagerAdapter {

    private ArrayList<SurveySingleQuestionModel> questions;

    public SurveyAdapter(FragmentManager fm, ArrayList<SurveySingleQuestionModel> questions) {
        super(fm);
        this.questions = questions;
    }

    @Override
    public Fragment getItem(int position) {
        // The pager only asks for positions below getCount, so with a null or empty list this
        // branch is reached only by a direct call; it yields a page without a question, which then
        // calls back() in its own setData.
        if(questions != null && questions.size() > 0) {
            return SurveySingleQuestionFragment.newInstance(position, questions.get(position));
        } else {
            return SurveySingleQuestionFragment.newInstance(0, null);
        }
    }

    @Override
    public int getCount() {
        // A null list reports zero pages, matching the guard in getItem.
        return questions != null ? questions.size() : 0;
    }

}
