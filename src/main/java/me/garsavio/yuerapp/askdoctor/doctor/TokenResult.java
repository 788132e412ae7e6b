/*
 * JSON model for a token reply: a success flag, the token, and its deadline kept as a raw string.
 */
package me.garsavio.yuerapp.askdoctor.doctor;

import me.garsavio.pref.bind.PrefBinding;

public final class TokenResult extends me.garsavio.pref.JsonModel {
    @PrefBinding(key = "success")
    public boolean mSuccess;

    @PrefBinding(key = "token")
    public String mToken;

    @PrefBinding(key = "deadline")
    public String mDeadline;
}
