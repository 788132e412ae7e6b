/*
 * JSON model with one flag, bound to the is_online_referral key.
 */
package me.garsavio.yuerapp.askdoctor.doctor;

import me.garsavio.pref.bind.PrefBinding;

public final class ExtraInfo extends me.garsavio.pref.JsonModel {
    @PrefBinding(key = "is_online_referral")
    public boolean isOnlineReferral;
}
