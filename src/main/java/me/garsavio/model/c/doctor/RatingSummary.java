/*
 * Holds a star rating and a count in private fields, which outside code can read only through the
 * getters.
 */
package me.garsavio.model.c.doctor;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class RatingSummary extends JsonModel {
    @PrefBinding(key = "number")
    private int mNumber;
    @PrefBinding(key = "star")
    private int mStar;

    /**
     * Defaults are four stars and zero ratings, and they remain when no value is set.
     */
    public RatingSummary() {
        this.mStar = 4;
        this.mNumber = 0;
    }

    public final int getNumber() {
        return this.mNumber;
    }

    public final int getStar() {
        return this.mStar;
    }
}
