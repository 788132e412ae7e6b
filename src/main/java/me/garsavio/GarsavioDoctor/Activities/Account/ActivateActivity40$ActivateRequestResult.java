/*
 * Parses a server reply into a success flag and a message, reading "error_msg" first and falling
 * back to "msg" when that is empty.
 */
package me.garsavio.GarsavioDoctor.Activities.Account;

import android.text.TextUtils;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

import org.json.JSONObject;

public class ActivateActivity40$ActivateRequestResult extends JSONableObject {
    @JSONDict(key = { "success" })
    protected boolean mSucc;

    @JSONDict(key = { "error_msg" })
    protected String mMsg;

    @Override
    public Object fromJSONObject(JSONObject object) {
            // The superclass fills the annotated fields first, so the fallback below runs only
            // when "error_msg" was absent or empty.
            super.fromJSONObject(object);
            if (TextUtils.isEmpty(mMsg)) {
                    mMsg = object.optString("msg");
            }
            return this;
    }
}
