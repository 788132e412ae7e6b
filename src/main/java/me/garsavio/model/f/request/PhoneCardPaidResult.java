/*
 * JSON model for the phone-card paid check reply, binding error_msg, hint and success to public
 * fields.
 */
package me.garsavio.model.f.request;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class PhoneCardPaidResult extends JsonModel {
    @PrefBinding(key="error_msg")
    public String errorMsg;
    @PrefBinding(key="hint")
    public int hint;
    @PrefBinding(key="success")
    public boolean success;
}
