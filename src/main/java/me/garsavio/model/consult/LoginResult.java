/*
 * Login response bound from JSON: a success flag, a message, the session age, and the user record
 * read from the data key into a UserInfo.
 */
package me.garsavio.model.consult;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class LoginResult extends JsonModel {
    @PrefBinding(key = "data")
    public UserInfo user;

    @PrefBinding(key = "success")
    public boolean isSuccess;

    @PrefBinding(key = "msg")
    public String msg;

    @PrefBinding(key = "session_age")
    public int sessionAge;

}
