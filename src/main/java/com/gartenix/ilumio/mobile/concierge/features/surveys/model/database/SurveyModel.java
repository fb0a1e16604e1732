/*
 * Holds one survey as an ActiveAndroid table row that can also travel between Android components
 * as a Parcelable. It is built in one of three ways: from a SurveyResponse, which turns each
 * question response into a SurveySingleQuestionModel tagged with this survey's serverId; from
 * explicit values; or from a Parcel. writeToParcel and the Parcel constructor must handle fields
 * in the same order. The question list is handed to SurveySingleQuestionModelList and, through it,
 * to each question's own parceling. The remaining members are plain getters and setters over the
 * stored columns.
 */
package com.gartenix.ilumio.mobile.concierge.features.surveys.model.database;

import android.os.Parcel;
import android.os.Parcelable;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.features.surveys.model.response.SurveyResponse;
import com.gartenix.ilumio.mobile.concierge.features.surveys.model.response.SurveySingleQuestionResponse;
import com.gartenix.ilumio.mobile.concierge.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;

@SuppressWarnings("unused")
public class SurveyModel extends Model implements Parcelable, Serializable {

    /**
     * Unique column with REPLACE on conflict: saving a survey whose serverId is already stored
     * replaces that row instead of adding a second one.
     */
    @Column(name = "serverId", onUniqueConflict = Column.ConflictAction.REPLACE, unique = true)
    private int serverId;

    @Column
    private MultiLang title;

    @Column
    private MultiLang description;

    @Column
    private String internalName;

    /**
     * The whole question list is stored as one column; when built from a response, each entry's
     * parentId equals this survey's serverId.
     */
    @Column
    private SurveySingleQuestionModelList questions;

    @Column
    private String image;

    @Column
    private boolean answered;

    @Column
    private boolean answeredAny;

    @Column
    private boolean showStartPage;


    /**
     * Copies the response's fields; survey.getQuestions() must be non-null, because the for-each
     * loop throws a NullPointerException otherwise.
     */
    public SurveyModel(SurveyResponse survey) {
        // serverId must be set before the loop below, which passes it to every question as its
        // parentId; if this line moved after the loop, every question would be tagged with 0.
        this.serverId = survey.getId();
        this.title = survey.getName();
        this.description = survey.getDescription();
        this.image = survey.getImage();
        this.showStartPage = survey.isShowStartPage();
        ArrayList<SurveySingleQuestionModel> questions = new ArrayList<>();
        for (SurveySingleQuestionResponse q : survey.getQuestions()) {
            questions.add(new SurveySingleQuestionModel(q, this.serverId));
        }
        this.internalName = survey.getInternalName();
        this.answered = survey.isAnswered();
        this.answeredAny = survey.isAnsweredAny();
        this.questions = new SurveySingleQuestionModelList(questions);

    }

    /**
     * Reads in exactly the order writeToParcel writes: serverId, title, description, image, the
     * three flags, internalName, then questions. Any flag byte other than 0 reads back as true.
     */
    protected SurveyModel(Parcel in) {
        this.serverId = in.readInt();
        this.title = (MultiLang) in.readSerializable();
        this.description = (MultiLang) in.readSerializable();
        this.image = in.readString();
        this.showStartPage = in.readByte() != 0;
        this.answered = in.readByte() != 0;
        this.answeredAny = in.readByte() != 0;
        this.internalName = in.readString();
        this.questions = (SurveySingleQuestionModelList) in.readParcelable(SurveySingleQuestionModelList.class.getClassLoader());
    }

    public SurveyModel(int serverId, MultiLang title, MultiLang description, String internalName, SurveySingleQuestionModelList questions, String image, boolean answered, boolean answeredAny, boolean showStartPage) {
        this.serverId = serverId;
        this.title = title;
        this.description = description;
        this.internalName = internalName;
        this.questions = questions;
        this.image = image;
        this.answered = answered;
        this.answeredAny = answeredAny;
        this.showStartPage = showStartPage;
    }

    /**
     * No-argument constructor that ActiveAndroid uses when it builds instances from stored rows;
     * all fields keep Java defaults (0, null, false).
     */
    public SurveyModel() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the nine fields of this class are written. The two MultiLang texts go through Java
        // serialization, and the question list goes through its own Parcelable with the same
        // flags.
        dest.writeInt(this.serverId);
        dest.writeSerializable(this.title);
        dest.writeSerializable(this.description);
        dest.writeString(this.image);
        // Booleans become single bytes: showStartPage true writes 1, and the reader turns it back
        // into true with != 0.
        dest.writeByte((byte) (this.showStartPage ? 1 : 0));
        dest.writeByte((byte) (this.answered ? 1 : 0));
        dest.writeByte((byte) (this.answeredAny ? 1 : 0));
        dest.writeString(this.internalName);
        dest.writeParcelable(this.questions, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SurveyModel> CREATOR = new Parcelable.Creator<SurveyModel>() {
        @Override
        public SurveyModel createFromParcel(Parcel source) {
            return new SurveyModel(source);
        }

        @Override
        public SurveyModel[] newArray(int size) {
            return new SurveyModel[size];
        }
    };

    public String getInternalName() {
        // Unlike the other getters, this one routes the stored name through StringUtils.ifEmpty,
        // with "" as the fallback value.
        return StringUtils.ifEmpty(internalName, "");
    }

    public boolean isAnsweredAny() {
        return answeredAny;
    }

    public boolean isShowStartPage() {
        return showStartPage;
    }

    public int getServerId() {
        return serverId;
    }

    public MultiLang getTitle() {
        return title;
    }

    public MultiLang getDescription() {
        return description;
    }

    public SurveySingleQuestionModelList getQuestions() {
        return questions;
    }

    public String getImage() {
        return image;
    }

    public boolean isAnswered() {
        return answered;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public void setTitle(MultiLang title) {
        this.title = title;
    }

    public void setDescription(MultiLang description) {
        this.description = description;
    }

    public void setInternalName(String internalName) {
        this.internalName = internalName;
    }

    public void setQuestions(SurveySingleQuestionModelList questions) {
        this.questions = questions;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setAnswered(boolean answered) {
        this.answered = answered;
    }

    public void setAnsweredAny(boolean answeredAny) {
        this.answeredAny = answeredAny;
    }

    public void setShowStartPage(boolean showStartPage) {
        this.showStartPage = showStartPage;
    }
}
