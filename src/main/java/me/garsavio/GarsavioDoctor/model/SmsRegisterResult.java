package me.garsavio.GarsavioDoctor.model;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * Answer of the SMS registration check (/api/v4/register/quick/): the account the server made for
 * the phone that sent the SMS.
 */
public class SmsRegisterResult extends JSONableObject {
    @JSONDict(key = "username")
    public String username;

    @JSONDict(key = "password")
    public String password;

    @JSONDict(key = "first_reg")
    public boolean firstReg;
}
