package me.garsavio.GarsavioDoctor.data;

import java.io.Serializable;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * A phone ask order already made: the doctor (id, name, portrait), the order and its problem, the
 * time booked and the cost.
 */
public class AskOrderInfo extends JSONableObject implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONDict(key = "doctor_id")
    protected String mDoctorId;
    @JSONDict(key = "doctor_name")
    protected String mDoctorName;
    @JSONDict(key = "doctor_image")
    protected String mDoctorImageUrl;
    @JSONDict(key = "order_id")
    protected String mOrderId;
    @JSONDict(key = "problem_id")
    protected String mProblemId;
    @JSONDict(key = "time")
    protected String mTime;
    @JSONDict(key = "cost")
    protected int mCost;

    public String getDoctorId() {
        return mDoctorId;
    }

    public String getDoctorName() {
        return mDoctorName;
    }

    public String getDoctorImageUrl() {
        return mDoctorImageUrl;
    }

    public String getOrderId() {
        return mOrderId;
    }

    public String getProblemId() {
        return mProblemId;
    }

    public String getTime() {
        return mTime;
    }

    public int getCost() {
        return mCost;
    }
}
