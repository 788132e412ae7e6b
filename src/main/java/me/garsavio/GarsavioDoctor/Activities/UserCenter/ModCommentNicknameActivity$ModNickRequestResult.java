/*
 * Holds the nickname change reply: the msg, nick_name and success JSON keys fill three public
 * fields, which are read directly since there are no getters.
 */
package me.garsavio.GarsavioDoctor.Activities.UserCenter;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

public class ModCommentNicknameActivity$ModNickRequestResult extends JSONableObject {
    private static final long serialVersionUID = -8341210773182317399L;

    @JSONDict(key = { "msg" })
    public String mMsg;

    @JSONDict(key = { "nick_name" })
    public String mNickname;

    @JSONDict(key = { "success" })
    public boolean mSucc;
}
