/*
 * One review of a problem, bound from JSON and exposed through getters only, with no setters.
 */
package me.garsavio.model.consult;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class ProblemReview extends JsonModel {
    @PrefBinding(key = "remark")
    private String mRemark;
    @PrefBinding(key = "id")
    private int mProblemId;
    @PrefBinding(key = "star")
    private double mStar;
    @PrefBinding(key = "time")
    private String mProblemTime;

    {
        // The instance initializer gives these starting values on every construction: id -1, star
        // 4.5, and an empty remark and time.
        this.mProblemId = -1;
        // The float literal is widened to double; 4.5 is exact in both types, so mStar is exactly
        // 4.5.
        this.mStar = 4.5f;
        this.mRemark = "";
        this.mProblemTime = "";
    }

    public final int getProblemId() {
        return this.mProblemId;
    }

    public final String getProblemTime() {
        return this.mProblemTime;
    }

    public final String getRemark() {
        return this.mRemark;
    }

    public final double getStar() {
        return this.mStar;
    }
}
