/*
 * Carries the server's reply to the UnionPay paid-state check: each field is filled from the JSON
 * key in its JSONDict annotation and read through a getter.
 */
package me.garsavio.GarsavioDoctor.Activities.Payment.UnionPay;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

public class UnionPayWaittingActivity$OrderStateResult extends JSONableObject {
    @JSONDict(key = { "error_msg" })
    protected String mErrorMsg;

    /**
     * A hint of 1 makes the waiting screen open the result screen even for an unpaid automatic
     * check.
     */
    @JSONDict(key = { "hint" })
    protected int mHint;

    @JSONDict(key = { "order_status" })
    protected String mOrderStatus;

    @JSONDict(key = { "success" })
    protected boolean mSuccess;

    public String getErrorMsg() {
        return mErrorMsg;
    }

    public int getHint() {
        return mHint;
    }

    public String getOrderStatus() {
        return mOrderStatus;
    }

    public boolean getSuccess() {
        return mSuccess;
    }
}
