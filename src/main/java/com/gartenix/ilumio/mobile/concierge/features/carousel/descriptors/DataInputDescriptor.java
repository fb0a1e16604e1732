/*
 * Describes one input field by a key, a string value, a data type, a hint, a label, an index and a
 * read-only flag, and carries it across Android Parcels. The constructor overloads each fill a
 * different subset of fields and leave the rest at their defaults. The date, photo and spinner
 * descriptors build on these constructors. Subclasses extend the parcel format by appending their
 * own fields after the base ones, so the base write and read order must stay as it is.
 */
package com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors;

import android.os.Parcel;
import android.os.Parcelable;

public class DataInputDescriptor implements Parcelable, InputDescriptor {

    /**
     * The initialisers give empty strings, DEFAULT and index 0. A constructor that skips a field
     * keeps these defaults, but any argument passed in, null included, replaces them.
     */
    private String key = "";
    private String value = "";
    private DataType dataType = DataType.DEFAULT;
    private String hint = "";
    private String label = "";
    private int index = 0;
    private boolean readOnly;

    /**
     * Takes hint before label, while the five-argument overload takes label before hint. Both are
     * Strings, so swapped arguments still compile.
     */
    public DataInputDescriptor(
        String key,
        String value,
        DataType dataType,
        String hint,
        String label,
        int index,
        boolean readOnly
    ) {
        this.key = key;
        this.value = value;
        this.dataType = dataType;
        this.hint = hint;
        this.label = label;
        this.index = index;
        this.readOnly = readOnly;
    }

    /**
     * Leaves index at 0 and dataType at DEFAULT.
     */
    public DataInputDescriptor(
        String key,
        String value,
        String label,
        String hint,
        boolean readOnly
    ) {
        this.key = key;
        this.value = value;
        this.label = label;
        this.hint = hint;
        this.readOnly = readOnly;
    }


    /**
     * Delegates to the four-argument constructor, so the label also becomes the hint and readOnly
     * stays false.
     */
    public DataInputDescriptor(
        String key,
        String value,
        String hint,
        int index,
        DataType dataType) {
        this(key, value, hint, index);
        this.dataType = dataType;
    }
    public DataInputDescriptor(
        String key,
        String value,
        String label,
        String hint,
        boolean readOnly,
        DataType dataType) {
        this(key, value, label, hint, readOnly);
        this.dataType = dataType;
    }

    /**
     * Copies hint into label too, so getLabel returns the hint unless setLabel runs later.
     * readOnly stays false.
     */
    public DataInputDescriptor(
        String key,
        String value,
        String hint,
        int index
    ) {
        this.key = key;
        this.value = value;
        this.hint = hint;
        this.label = hint;
        this.index = index;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: key, value, hint, index, label,
     * readOnly, dataType. Changing one side without the other shifts every later field.
     */
    protected DataInputDescriptor(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
        this.hint = in.readString();
        this.index = in.readInt();
        this.label = in.readString();
        this.readOnly = in.readInt() != 0;
        // The type travels as its ordinal. Reordering DataType changes which constant comes back,
        // and an out-of-range number throws ArrayIndexOutOfBoundsException.
        this.dataType = DataType.values()[in.readInt()];
    }

    public static final Creator<DataInputDescriptor> CREATOR = new Creator<DataInputDescriptor>() {
        @Override
        public DataInputDescriptor createFromParcel(Parcel in) {
            return new DataInputDescriptor(in);
        }

        @Override
        public DataInputDescriptor[] newArray(int size) {
            return new DataInputDescriptor[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.value);
        dest.writeString(this.hint);
        dest.writeInt(this.index);
        dest.writeString(this.label);
        // Written as 1 or 0 and read back as true for any nonzero int.
        dest.writeInt(this.readOnly ? 1 : 0);
        dest.writeInt(this.dataType.ordinal());
    }

    public DataType getDataType() {
        return dataType;
    }

    public String getHint() {
        return hint;
    }

    public String getLabel() {
        return label;
    }

    /**
     * The base descriptor answers true; the date and spinner subclasses override this to return
     * false.
     */
    public boolean selectOnFocus() {
        return true;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setDataType(DataType dataType) {
        this.dataType = dataType;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public int getIndex() {
        return index;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /**
     * The order of these constants is part of the parcel format, because writeToParcel stores
     * ordinal().
     */
    public enum DataType {
        DEFAULT,
        PHONE,
        EMAIL,
        CVV,
        CARD_NUMBER
    }
}
