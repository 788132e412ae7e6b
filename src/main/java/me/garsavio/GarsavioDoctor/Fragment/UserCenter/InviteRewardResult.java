package me.garsavio.GarsavioDoctor.Fragment.UserCenter;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * Answer to claiming the invite reward: whether the coins were given, and how many.
 */
public class InviteRewardResult extends JSONableObject {
    @JSONDict(key = "success")
    public boolean mSuccess;

    @JSONDict(key = "gold_num")
    public int mGoldNum;
}
