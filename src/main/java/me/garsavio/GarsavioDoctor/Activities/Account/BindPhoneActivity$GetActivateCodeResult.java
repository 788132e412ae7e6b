/*
 * Parsed reply to a bind-phone request, holding the "success" flag and the "msg" text.
 */
package me.garsavio.GarsavioDoctor.Activities.Account;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

public class BindPhoneActivity$GetActivateCodeResult extends JSONableObject {
    @JSONDict(key = { "success" })
    protected boolean mSucc;

    @JSONDict(key = { "msg" })
    protected String mMsg;
}
