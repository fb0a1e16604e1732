/*
 * Wraps the question list as an ArrayList that is itself Parcelable, so SurveyModel can store and
 * parcel all its questions as one value. The list constructor copies entries from the given list
 * and treats null as empty. Parceling writes the elements with writeList and reads them back into
 * this same instance using the question class loader.
 */
package com.gartenix.ilumio.mobile.concierge.features.surveys.model.database;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SurveySingleQuestionModelList extends ArrayList<SurveySingleQuestionModel> implements Parcelable {
    public SurveySingleQuestionModelList(List<SurveySingleQuestionModel> questions) {
        if (questions != null) {
            this.addAll(questions);
        }
    }

    public SurveySingleQuestionModelList() {
    }

    protected SurveySingleQuestionModelList(Parcel in) {
        in.readList(this, SurveySingleQuestionModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SurveySingleQuestionModelList> CREATOR = new Creator<SurveySingleQuestionModelList>() {
        @Override
        public SurveySingleQuestionModelList createFromParcel(Parcel source) {
            return new SurveySingleQuestionModelList(source);
        }

        @Override
        public SurveySingleQuestionModelList[] newArray(int size) {
            return new SurveySingleQuestionModelList[size];
        }
    };
}
