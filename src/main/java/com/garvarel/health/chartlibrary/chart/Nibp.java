/*
 * Holds two public lists of ValueAndDate entries, mSys and mDia, and carries them across an
 * Android Parcel, where CREATOR rebuilds an instance through the parcel constructor.
 */
package com.garvarel.health.chartlibrary.chart;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Nibp implements Parcelable {

    public ArrayList<ValueAndDate> mSys = new ArrayList<>();
    public ArrayList<ValueAndDate> mDia = new ArrayList<>();

    public Nibp() {
    }

    /**
     * Reads mSys then mDia, so this order must match writeToParcel, or the two lists come back
     * swapped.
     */
    protected Nibp(Parcel in) {
        mSys = in.createTypedArrayList(ValueAndDate.CREATOR);
        mDia = in.createTypedArrayList(ValueAndDate.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(mSys);
        dest.writeTypedList(mDia);
    }

    @Override
    public int describeContents() {
        // Zero declares no special contents such as file descriptors.
        return 0;
    }

    public static final Creator<Nibp> CREATOR = new Creator<Nibp>() {
        @Override
        public Nibp createFromParcel(Parcel in) {
            return new Nibp(in);
        }

        @Override
        public Nibp[] newArray(int size) {
            return new Nibp[size];
        }
    };
}
