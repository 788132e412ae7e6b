/*
 * User record from a login response: a numeric id, whether a phone is bound, and the bound phone
 * number read from bind_phone.
 */
package me.garsavio.model.consult;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class UserInfo extends JsonModel {

    @PrefBinding(key = "user_id")
    public int userId;

    @PrefBinding(key = "has_bind_phone")
    public boolean hasBindPhone;

    @PrefBinding(key = "bind_phone")
    public String phone;
}
