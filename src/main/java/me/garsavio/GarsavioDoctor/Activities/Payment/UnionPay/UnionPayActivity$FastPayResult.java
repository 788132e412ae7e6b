/*
 * Models the fast-pay response: JSONDict maps the error_msg key onto mErrorMsg and the success key
 * onto mSuccess.
 */
package me.garsavio.GarsavioDoctor.Activities.Payment.UnionPay;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

public class UnionPayActivity$FastPayResult extends JSONableObject {

    @JSONDict(key = "error_msg")
    public String mErrorMsg;
    @JSONDict(key = "success")
    public boolean mSuccess;
}
