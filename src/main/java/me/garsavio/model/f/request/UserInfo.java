/*
 * Plain mutable holder for a user's profile, question quota and timing counters, session cookie,
 * feature flags and VIP details; it has no behavior of its own.
 */
package me.garsavio.model.f.request;

import me.garsavio.model.payment.VipInfo;

public final class UserInfo {
    public int userId;

    public String username;

    public String displayName;

    public String nick;

    public int dailyQuota;

    public int problemLeft;

    public String userCurrentProblem;

    public int nextAskTime;

    public int nextClinicAskTime;

    public VipInfo mVipInfo;

    public boolean mHasFree;

    public String personalServiceStatus;

    public String newUpdates;

    public String cookie;

    public String newVersion;

    public boolean showWearableEquip;

    public boolean problemAvailable;

    public boolean mHasBindPhone;

    public String image;

    public String mVideoToken;

    public boolean mIsNeedVideoRegister;

    public String mFakeName;

    public String welcomeText;
}
