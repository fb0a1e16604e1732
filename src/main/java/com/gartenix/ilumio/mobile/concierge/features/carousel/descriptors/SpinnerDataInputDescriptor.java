/*
 * Extends the input descriptor with a list of spinner keys, a list of spinner values and a dialog
 * label. The constructors store the given lists by reference, so later changes the caller makes to
 * them show through the getters. When parcelled, the two lists and the dialog label are appended
 * after the base fields and read back in that order.
 */
package com.gartenix.ilumio.mobile.concierge.features.carousel.descriptors;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

public class SpinnerDataInputDescriptor extends DataInputDescriptor {
    protected List<String> spinnerKeys = new ArrayList<>();
    protected List<String> spinnerValues = new ArrayList<>();
    protected String dialogLabel = "";

    /**
     * Uses the base label/hint overload, so index stays 0 and dataType stays DEFAULT.
     */
    public SpinnerDataInputDescriptor(
        String key,
        String value,
        String label,
        String hint,
        boolean readOnly,
        List<String> spinnerKeys,
        List<String> spinnerValues,
        String dialogLabel
        ) {
        super (key, value, label, hint, readOnly);
        this.spinnerKeys = spinnerKeys;
        this.spinnerValues = spinnerValues;
        this.dialogLabel = dialogLabel;

    }

    /**
     * Passes index 0 to the base hint/index constructor, so the label equals the hint.
     */
    public SpinnerDataInputDescriptor(
        String key,
        String value,
        String hint,
        List<String> spinnerKeys,
        List<String> spinnerValues,
        String dialogLabel
        ) {
        super(key, value, hint, 0);
        this.spinnerKeys = spinnerKeys;
        this.spinnerValues = spinnerValues;
        this.dialogLabel = dialogLabel;
    }

    public SpinnerDataInputDescriptor(
        String key,
        String value,
        String hint,
        List<String> spinnerKeys,
        List<String> spinnerValues,
        String dialogLabel,
        int index
        ) {
        // The index is set afterwards because the delegated constructor fixes it at 0.
        this(key, value, hint, spinnerKeys, spinnerValues, dialogLabel);
        setIndex(index);
    }

    protected SpinnerDataInputDescriptor(Parcel in) {
        super(in);
        // Field initialisers run after super(in) returns, so these are fresh empty ArrayLists.
        // readList fills them in the order writeList wrote them.
        in.readList(this.spinnerKeys, String.class.getClassLoader());
        in.readList(this.spinnerValues, String.class.getClassLoader());
        this.dialogLabel = in.readString();
    }

    public static final Creator<SpinnerDataInputDescriptor> CREATOR = new Creator<SpinnerDataInputDescriptor>() {
        @Override
        public SpinnerDataInputDescriptor createFromParcel(Parcel in) {
            return new SpinnerDataInputDescriptor(in);
        }

        @Override
        public SpinnerDataInputDescriptor[] newArray(int size) {
            return new SpinnerDataInputDescriptor[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeList(this.spinnerKeys);
        dest.writeList(this.spinnerValues);
        dest.writeString(this.dialogLabel);
    }

    public List<String> getSpinnerKeys() {
        return spinnerKeys;
    }

    public List<String> getSpinnerValues() {
        return spinnerValues;
    }

    public String getDialogLabel() {
        return dialogLabel;
    }

    public void setSpinnerKeys(List<String> spinnerKeys) {
        this.spinnerKeys = spinnerKeys;
    }

    public void setSpinnerValues(List<String> spinnerValues) {
        this.spinnerValues = spinnerValues;
    }

    public void setDialogLabel(String dialogLabel) {
        this.dialogLabel = dialogLabel;
    }

    @Override
    public boolean selectOnFocus() {
        return false;
    }
}
