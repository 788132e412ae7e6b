package me.garsavio.GarsavioDoctor.net.api;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * Answer to a password login: the account the server logged in, and the quick pass it hands out.
 */
public class LoginResultData extends JSONableObject {
    @JSONDict(key = "user_id")
    public int userId;

    @JSONDict(key = "nickname")
    public String nickname;

    @JSONDict(key = "image")
    public String portrait;

    @JSONDict(key = "quick_pass")
    public String quickPass;
}
