/*
 * Holds the parsed activation reply, an error message and a success flag, each tagged with its
 * binding key.
 */
package me.garsavio.model.f.request;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class AccountActivateResult extends JsonModel {

    @PrefBinding(key = "error_msg")
    public String mMsg;

    @PrefBinding(key = "success")
    public boolean mSucc;
}
