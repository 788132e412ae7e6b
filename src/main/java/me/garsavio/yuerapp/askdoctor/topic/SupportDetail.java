/*
 * Holds whether the current user supports a topic and how many supports it has, bound from the
 * JSON keys supported and support_num; unbound values stay false and 0.
 */
package me.garsavio.yuerapp.askdoctor.topic;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public class SupportDetail extends JsonModel {
    @PrefBinding(key = "supported")
    public boolean mIsSupported = false;
    @PrefBinding(key = "support_num")
    int mSupportNum = 0;
}
