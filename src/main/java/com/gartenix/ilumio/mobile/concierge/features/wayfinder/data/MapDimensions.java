/*
 * Holds a map rectangle as four doubles and lets Android pass it between components as a
 * Parcelable. The Parcel constructor and writeToParcel move the fields in the same order (left,
 * top, right, bottom), and CREATOR is the static field Android looks up to rebuild instances.
 */
package com.gartenix.ilumio.mobile.concierge.features.wayfinder.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A rectangle on a map in relative coordinates (left, top, right, bottom).
 */
public class MapDimensions implements Parcelable {

    private double left;
    private double top;
    private double right;
    private double bottom;

    public MapDimensions() {
    }

    /**
     * Reads happen in exactly the order writeToParcel wrote. Since every value is a double,
     * swapping two reads would silently swap those edges.
     */
    protected MapDimensions(Parcel in) {
        left = in.readDouble();
        top = in.readDouble();
        right = in.readDouble();
        bottom = in.readDouble();
    }

    public static final Creator<MapDimensions> CREATOR = new Creator<MapDimensions>() {
        @Override
        public MapDimensions createFromParcel(Parcel in) {
            return new MapDimensions(in);
        }

        @Override
        public MapDimensions[] newArray(int size) {
            return new MapDimensions[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(left);
        dest.writeDouble(top);
        dest.writeDouble(right);
        dest.writeDouble(bottom);
    }

    @Override
    public int describeContents() {
        // 0 means no special objects, such as file descriptors, are written.
        return 0;
    }

    public double getLeft() {
        return left;
    }

    public void setLeft(double left) {
        this.left = left;
    }

    public double getTop() {
        return top;
    }

    public void setTop(double top) {
        this.top = top;
    }

    public double getRight() {
        return right;
    }

    public void setRight(double right) {
        this.right = right;
    }

    public double getBottom() {
        return bottom;
    }

    public void setBottom(double bottom) {
        this.bottom = bottom;
    }
}
