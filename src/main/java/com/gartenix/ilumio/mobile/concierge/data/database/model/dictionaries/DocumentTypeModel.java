/*
 * Stores a document type, a code plus a multilingual name, as an ActiveAndroid row, and lets it
 * pass through a Parcel. Lombok generates the no-argument constructor and the accessors for both
 * columns. The second constructor converts the network form into this model.
 */
package com.gartenix.ilumio.mobile.concierge.data.database.model.dictionaries;

import android.os.Parcel;
import android.os.Parcelable;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.gartenix.ilumio.mobile.concierge.data.network.data.MultiLang;
import com.gartenix.ilumio.mobile.concierge.data.network.data.dictionaries.DocumentTypeData;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * The generated no-argument constructor leaves both fields null.
 */
@NoArgsConstructor
public class DocumentTypeModel extends Model implements Parcelable {

    @Column
    @Getter
    @Setter
    private String code;

    @Column
    @Getter
    @Setter
    private MultiLang name;

    public DocumentTypeModel(DocumentTypeData documentTypeData) {
        this.code = documentTypeData.getCode();
        this.name = documentTypeData.getName();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is code first, then name, and the Parcel constructor reads them back in this
        // same order.
        dest.writeString(this.code);
        dest.writeParcelable(this.name, flags);
    }

    protected DocumentTypeModel(Parcel in) {
        this.code = in.readString();
        // The class loader lets the nested MultiLang Parcelable be found.
        this.name = in.readParcelable(MultiLang.class.getClassLoader());
    }

    public static final Creator<DocumentTypeModel> CREATOR = new Creator<DocumentTypeModel>() {
        @Override
        public DocumentTypeModel createFromParcel(Parcel source) {
            return new DocumentTypeModel(source);
        }

        @Override
        public DocumentTypeModel[] newArray(int size) {
            return new DocumentTypeModel[size];
        }
    };
}
