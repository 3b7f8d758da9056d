/*
 * A mutable pair of a value and a time that can travel in a Parcel. writeToParcel writes the int
 * and then the long, and the Parcel constructor reads them back in that same order. The two must
 * keep that order.
 */
package com.garvarel.health.chartlibrary.chart;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One reading of a chart series: its value and the time it was taken, in ms.
 */
public class ValueAndDate implements Parcelable {

    public int value;
    public long date;

    public ValueAndDate() {
    }

    protected ValueAndDate(Parcel in) {
        value = in.readInt();
        date = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(value);
        dest.writeLong(date);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<ValueAndDate> CREATOR = new Creator<ValueAndDate>() {
        @Override
        public ValueAndDate createFromParcel(Parcel in) {
            return new ValueAndDate(in);
        }

        @Override
        public ValueAndDate[] newArray(int size) {
            return new ValueAndDate[size];
        }
    };
}
