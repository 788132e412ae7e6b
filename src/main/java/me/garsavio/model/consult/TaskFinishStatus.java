/*
 * Two completion flags, one read from the sms key and one from the weixin key.
 */
package me.garsavio.model.consult;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class TaskFinishStatus extends JsonModel {
    @PrefBinding(key = "sms")
    public boolean isFinishedSMS;
    @PrefBinding(key = "weixin")
    public boolean isFinishedWX;
}
