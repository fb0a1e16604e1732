/*
 * Holds one survey question: its type string, multilingual title and body, answer options, image
 * and config, plus parentId linking it to its survey. Instances come from a
 * SurveySingleQuestionResponse together with the owning survey's id, from explicit values, or from
 * a Parcel, and are carried inside a SurveySingleQuestionModelList. The Parcel path writes a
 * marker byte so that a null options list survives the round trip. getQuestionTypeParsed maps the
 * raw type string onto SurveySinglePageType for callers that branch on question kind.
 */
package com.gartenix.ilumio.mobile.concierge.features.surveys.model.database;

import android.os.Parcel;
import android.os.Parcelable;

import com.activeandroid.annotation.Column;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.features.surveys.model.response.SurveyConfig;
import com.gartenix.ilumio.mobile.concierge.features.surveys.model.response.SurveySinglePageType;
import com.gartenix.ilumio.mobile.concierge.features.surveys.model.response.SurveySingleQuestionResponse;
import com.gartenix.ilumio.mobile.concierge.features.surveys.model.response.SurveysOptions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class SurveySingleQuestionModel implements Parcelable, Serializable {
    @Column(name = "serverId", onUniqueConflict = Column.ConflictAction.REPLACE, unique = true)
    private int serverId;

    /**
     * Holds the owning survey's serverId, not a question id, even though the response
     * constructor's parameter is named parentQuestionId.
     */
    @Column
    private int parentId;

    /**
     * Kept as the raw string received; getQuestionTypeParsed converts it on each call instead of
     * storing the enum.
     */
    @Column
    private String questionType;

    @Column
    private MultiLang title;

    @Column
    private MultiLang body;

    /**
     * May be null; parceling writes a flag byte so that null stays distinct from an empty list.
     */
    @Column
    private List<SurveysOptions> options;

    @Column
    private String imageUrl;

    @Column
    private SurveyConfig config;

    public SurveySingleQuestionModel(int serverId, int parentId, String questionType, MultiLang title, MultiLang body, List<SurveysOptions> options, String imageUrl, SurveyConfig config) {
        this.serverId = serverId;
        this.parentId = parentId;
        this.questionType = questionType;
        this.title = title;
        this.body = body;
        this.options = options;
        this.imageUrl = imageUrl;
        this.config = config;
    }

    public SurveySingleQuestionModel() {
    }


    public int getServerId() {
        return serverId;
    }

    /**
     * When called from SurveyModel's response constructor, parentQuestionId is that survey's
     * serverId.
     */
    public SurveySingleQuestionModel(SurveySingleQuestionResponse singleQuestion, int parentQuestionId) {
        this.serverId = singleQuestion.getId();
        this.questionType = singleQuestion.getQuestionType();
        this.title = singleQuestion.getTitle();
        this.body = singleQuestion.getBody();
        this.options = singleQuestion.getOptions();
        this.imageUrl = singleQuestion.getImageUrl();
        this.parentId = parentQuestionId;
        this.config = singleQuestion.getConfig();
    }

    /**
     * Mirrors writeToParcel field by field: serverId, questionType, title, body, the options flag
     * and list, imageUrl, parentId, config.
     */
    protected SurveySingleQuestionModel(Parcel in) {
        this.serverId = in.readInt();
        this.questionType = in.readString();
        this.title = (MultiLang) in.readSerializable();
        this.body = (MultiLang) in.readSerializable();
        // A flag of 0x01 means a list follows; any other value leaves options null. A non-null
        // empty list comes back as an empty ArrayList.
        if (in.readByte() == 0x01) {
            options = new ArrayList<>();
            in.readList(options, SurveysOptions.class.getClassLoader());
        } else {
            options = null;
        }
        this.imageUrl = in.readString();
        this.parentId = in.readInt();
        // readValue is the counterpart of writeValue, which records a type tag first, so a null
        // config reads back as null.
        this.config = (SurveyConfig) in.readValue(SurveyConfig.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.serverId);
        dest.writeString(this.questionType);
        dest.writeSerializable(this.title);
        dest.writeSerializable(this.body);
        // A null list writes only the 0x00 marker and no list, so the reader must check the byte
        // before calling readList.
        if (options == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            // writeList writes each element with writeValue, so SurveysOptions entries must be a
            // type Parcel can write. The reader passes SurveysOptions' class loader to rebuild
            // them.
            dest.writeList(options);
        }
        dest.writeString(this.imageUrl);
        // parentId is written and read just before config, which comes last. Any new field must
        // keep the same position on both sides.
        dest.writeInt(this.parentId);
        dest.writeValue(this.config);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SurveySingleQuestionModel> CREATOR = new Parcelable.Creator<SurveySingleQuestionModel>() {
        @Override
        public SurveySingleQuestionModel createFromParcel(Parcel source) {
            return new SurveySingleQuestionModel(source);
        }

        @Override
        public SurveySingleQuestionModel[] newArray(int size) {
            return new SurveySingleQuestionModel[size];
        }
    };

    /**
     * Parses the stored type on every call. A null type throws NullPointerException, and an
     * unlisted name makes valueOf throw IllegalArgumentException. For example, "text" yields TEXT,
     * but "rating" fails.
     */
    public SurveySinglePageType getQuestionTypeParsed() {
        return SurveySinglePageType.findProper(questionType);
    }


    public SurveyConfig getConfig() {
        return config;
    }

    public int getParentId() {
        return parentId;
    }

    public String getQuestionType() {
        return questionType;
    }

    public MultiLang getTitle() {
        return title;
    }

    public MultiLang getBody() {
        return body;
    }

    public List<SurveysOptions> getOptions() {
        return options;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public void setTitle(MultiLang title) {
        this.title = title;
    }

    public void setBody(MultiLang body) {
        this.body = body;
    }

    public void setOptions(List<SurveysOptions> options) {
        this.options = options;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setConfig(SurveyConfig config) {
        this.config = config;
    }
}
