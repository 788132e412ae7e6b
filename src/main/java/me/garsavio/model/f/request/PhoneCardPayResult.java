package me.garsavio.model.f.request;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

/**
 * Payment outcome: an error message and a success flag, each tagged with its binding key.
 */
public final class PhoneCardPayResult extends JsonModel {

    @PrefBinding(key = "error_msg")
    public String errorMsg;

    @PrefBinding(key = "success")
    public boolean success;
}
