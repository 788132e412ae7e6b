package me.garsavio.h.upload;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

/**
 * Bound from the keys deadline, success and token; the deadline stays a string.
 */
public final class UploadTokenResult extends JsonModel {
    @PrefBinding(key = "deadline")
    public String mDeadline;
    @PrefBinding(key = "success")
    public boolean mSuccess;
    @PrefBinding(key = "token")
    public String mToken;
}
