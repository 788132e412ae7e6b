package me.garsavio.libs;

import com.a.a.a.c_2;

/**
 * Reward data parsed from ApiResult's "mission_msg" field.
 */
public final class MissionInfo
{
    @c_2(a = "success")
    public boolean success;
    @c_2(a = "gold")
    public int gold;
    @c_2(a = "msg")
    public String msg;
}
