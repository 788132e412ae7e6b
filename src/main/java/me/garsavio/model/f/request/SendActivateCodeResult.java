package me.garsavio.model.f.request;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

/**
 * Reply model for sending an activation code: a message and a success flag, each tagged with its
 * binding key.
 */
public final class SendActivateCodeResult extends JsonModel {

    @PrefBinding(key = "msg")
    public String mMsg;

    @PrefBinding(key = "isSucceed")
    public boolean mSuccess;
}
