/*
 * Holds one transit route plan as a route of transit steps plus optional taxi info, and moves it
 * through Android Parcels. The Parcel constructor must read fields in the same order that
 * writeToParcel writes them: the parent's fields first, then the taxi info.
 */
package com.baidu.mapapi.search.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteLine$TYPE;
import com.baidu.mapapi.search.core.TaxiInfo;

/**
 * 公交路线规划的结果
 */
public final class TransitRouteLine extends RouteLine<TransitRouteLine$TransitStep> implements Parcelable {

    private TaxiInfo taxiInfo;

    /**
     * Leaves taxiInfo null.
     */
    TransitRouteLine() {
    }

    protected TransitRouteLine(Parcel in) {
        super(in);
        // Read last, matching the write order in writeToParcel.
        taxiInfo = in.readParcelable(TaxiInfo.class.getClassLoader());
    }

    public static final Creator<TransitRouteLine> CREATOR = new Creator<TransitRouteLine>() {
        @Override
        public TransitRouteLine createFromParcel(Parcel in) {
            return new TransitRouteLine(in);
        }

        @Override
        public TransitRouteLine[] newArray(int size) {
            return new TransitRouteLine[size];
        }
    };

    /**
     * Returns null when no taxi info was set or read.
     */
    @Deprecated
    public TaxiInfo getTaxitInfo(){
        return taxiInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Tags the route as transit before the parent writes its fields.
        super.setType(RouteLine$TYPE.TRANSITSTEP);
        super.writeToParcel(dest, flags);
        dest.writeParcelable(taxiInfo, PARCELABLE_WRITE_RETURN_VALUE);
    }


}
