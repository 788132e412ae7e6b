// Stand-in for the Baidu map SDK (search): base of a planned route: its kind and length in metres
// (written to and read from a Parcel) and its steps (kept in memory only).
package com.baidu.mapapi.search.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public abstract class RouteLine<T> implements Parcelable {
    private RouteLine$TYPE type;
    private int distance;
    private List<T> steps = new ArrayList<>();

    protected RouteLine() {
    }

    protected RouteLine(Parcel in) {
        int ordinal = in.readInt();
        type = ordinal < 0 ? null : RouteLine$TYPE.values()[ordinal];
        distance = in.readInt();
    }

    protected void setType(RouteLine$TYPE type) {
        this.type = type;
    }

    public int getDistance() {
        return distance;
    }

    public List<T> getAllStep() {
        return steps;
    }

    public void setSteps(List<T> steps) {
        this.steps = steps;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type == null ? -1 : type.ordinal());
        dest.writeInt(distance);
    }
}
