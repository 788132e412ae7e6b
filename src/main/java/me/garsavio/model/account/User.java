/*
 * Keeps one process-wide account object whose fields mirror the "autologin" preferences file. The
 * constructor loads every stored value, and nearly every setter writes its new value straight back
 * with a synchronous commit. Login state changes all pass through setIsLoggedIn. It persists or
 * wipes the identity, may start the replies_pull service, copies HTTP cookies into the WebView
 * store on login, and broadcasts "login_changed". logout adds cookie clearing and a second
 * broadcast around it. VIP details live only in memory and are supplied from outside through
 * setVipInfo, and callers reach the instance only through getUser.
 */
package me.garsavio.model.account;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.g.a.g;

import java.net.CookieHandler;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URISyntaxException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.garsavio.G7Annotation.Service.SV;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.auth.Account;
import me.garsavio.c.result.ParsableResult;
import me.garsavio.model.app.AppConfig;
import me.garsavio.model.local.AppPreferences;
import me.garsavio.model.payment.VipInfo;
import me.garsavio.model.utils.DebugConfig;
import me.garsavio.model.utils.RefreshPage;
import me.garsavio.model.utils.RefreshTracker;
import me.garsavio.G7Annotation.Network.Http.HttpRequest.G7CookieStore;
import me.garsavio.yuerapp.account.YuerLoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class User extends Account {

    private static final boolean DEBUG = DebugConfig.DEBUG;
    /**
     * Public and mutable: assigning it directly skips the preference write and the broadcast that
     * setIsLoggedIn performs.
     */
    public boolean mIsLoggedIn = false;
    public static final int UNLOGIN_USER_ID = -1;
    /**
     * True unless the stored last active day is more than seven days old. hasProblemOperationToday
     * reads it to decide whether a login starts the replies_pull service.
     */
    private boolean mAppendedProblemToday = false;
    private String mPushClientID = null;
    private String mVersionName = null;
    private int mLevel = 0;
    private int mGolds = 0;

    private static User sUser = null;
    private Context mContext;
    /**
     * Opened once in the constructor. Every setter writes through it with commit, so the write has
     * finished when the setter returns.
     */
    private SharedPreferences mPreferences;

    private static final String GOLDS = "user_golds";
    private static final String LEVEL = "user_level";
    private static final String VERSION_NAME = "version_name";
    private static final String PUSH_CLIENT_ID = "push_client_id";
    /**
     * The constructor passes this same name as a literal when it opens the file. Changing any key
     * string below orphans values already saved under the old one.
     */
    public static final String PREF_NAME = "autologin";
    public static final String RELOGIN_KEY = "relogin_key";
    public static final String NAME_KEY = "name";
    private static final String NICK_KEY = "nick";
    private static final String PASS_KEY = "pass";
    public static final String IMAGE_KEY = "image";
    public static final String DISPLAY_NAME_KEY = "display_name";
    private static final String IS_LOGGEDIN_KEY = "is_loogedin";
    private static final String ACCOUNT_TYPE_KEY = "accountType";
    private static final String DEFAULT_EHR_ID = "default_ehr_id";
    public static final String USER_ID_KEY = "user_id";
    private static final String LAST_ACTIVE_DAY_KEY = "activeDay";
    private static final String HAS_FREE_KEY = "has_free";
    /**
     * vip_status values of the VIP info: a member, and a membership that has run out.
     */
    public static final String VIP_STATUS_VIP = "vip";
    public static final String VIP_STATUS_EXPIRED = "expired";
    public static final String VIP_TYPE_ALIPAY = "alipay";
    private boolean mHasFree;
    /**
     * Never persisted, so after a restart it is null and every VIP check answers false until
     * setVipInfo is called again.
     */
    private VipInfo mVipInfo;
    /**
     * Public: writing it directly changes the in-memory id without storing it, unlike setUserId.
     */
    public int mUserId;
    public String mDisplayName;
    private int mAccountType;
    /**
     * A logout sets this to true and stores it under RELOGIN_KEY. Only setReLogin sets it back to
     * false.
     */
    public boolean mReLogin;

    @SuppressLint("HandlerLeak")
    private User(Context context) {
        mContext = context;
        mPreferences = mContext.getSharedPreferences("autologin",
                Context.MODE_PRIVATE);

        mUserId = mPreferences.getInt(USER_ID_KEY, 0);
        // This value does not survive construction. setUsername and then setNickname below each
        // overwrite mDisplayName and persist it, so the stored nickname wins. Example: stored
        // display name "Ann", name "u1" and nick "" leave a display name of "".
        mDisplayName = mPreferences.getString(DISPLAY_NAME_KEY, "");
        setPortraitUrl(mPreferences.getString(IMAGE_KEY, ""));
        setUsername(mPreferences.getString(NAME_KEY, ""));
        setPassword(mPreferences.getString(PASS_KEY, ""));
        setNickname(mPreferences.getString(NICK_KEY, ""));
        mAccountType = mPreferences.getInt(ACCOUNT_TYPE_KEY, 0);
        mIsLoggedIn = mPreferences.getBoolean(IS_LOGGEDIN_KEY, false);
        mReLogin = mPreferences.getBoolean(RELOGIN_KEY, false);
        mPushClientID = mPreferences.getString(PUSH_CLIENT_ID, "");
        mVersionName = mPreferences.getString(VERSION_NAME, "");
        mLevel = mPreferences.getInt(LEVEL, 0);
        mGolds = mPreferences.getInt(GOLDS, 0);
        mHasFree = mPreferences.getBoolean(HAS_FREE_KEY, false);
        String lastActiveDay = mPreferences.getString(LAST_ACTIVE_DAY_KEY, "");
        // Starts true so that a missing or unparsable last active day counts as recent; only a
        // parsed day more than seven days old clears it. Example: a day twenty days back gives a
        // gap above 604800000 ms and clears the flag, while three days back leaves it set.
        mAppendedProblemToday = true;
        try {
            if (!TextUtils.isEmpty(lastActiveDay)) {
                // The parsed date is midnight of the stored day, so the gap is measured from the
                // start of that day.
                Date date = getDateFormat().parse(lastActiveDay);
                long time = new Date().getTime() - date.getTime();
                // more than seven days since the last active day
                if (time > 604800000) {
                    mAppendedProblemToday = false;
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
            mAppendedProblemToday = true;
        }
        // Copies any stored HTTP cookies into the WebView as soon as the account is loaded,
        // whether or not the user is logged in.
        syncWapCookie();
    }

    /**
     * Builds a new formatter on each call, so no SimpleDateFormat instance is shared between
     * callers. The same eight-digit year-month-day pattern both writes and parses the last active
     * day.
     */
    private SimpleDateFormat getDateFormat() {
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
    }

    /**
     * Creates the singleton on the first call and returns it ever after, so only the first context
     * passed is kept. In debug builds a non-Application context raises AssertionError, since the
     * instance outlives any activity.
     */
    public static User getUser(Context context) {
        if ((!(context instanceof Application)) && DEBUG)
            throw new AssertionError(
                    "Must use application context to instantiate instance of User");
        if (sUser == null) {
            sUser = new User(context);
        }
        return sUser;
    }

    /**
     * Returns the login state; when logged out it also opens the login screen from the given
     * context before returning false.
     */
    public final boolean checkLogin(Context context) {
        boolean flag;
        if (!isLoggedIn()) {
            (new IntentEx(context, YuerLoginActivity.class))
                    .startActivity(context);
            flag = false;
        } else {
            flag = true;
        }
        return flag;
    }

    /**
     * Empties both cookie stores, the WebView's and the default java.net handler's. The default
     * handler must be set and must be a java.net.CookieManager, or the cast and call fail.
     */
    public final void clearCookie() {
        CookieManager.getInstance().removeAllCookie();
        CookieHandler cookieHandler = CookieHandler.getDefault();
        java.net.CookieManager cookieManager = (java.net.CookieManager) cookieHandler;
        cookieManager.getCookieStore().removeAll();
    }

    /**
     * Acts only when the current username starts with a fixed prefix: it then copies the calling
     * thread's stack into a new exception object. Any error along the way is printed, not thrown.
     */
    public final void debugSetUsername(String username) {
        try {
            if (getUsername() != null && getUsername().startsWith("oONgnu")) {
                Map map = Thread.getAllStackTraces();
                Thread thread = Thread.currentThread();
                StackTraceElement[] stackTrace = (StackTraceElement[]) map
                        .get(thread);
                Exception exception = new Exception("Debug setUsername: "
                        + username);
                exception.setStackTrace(stackTrace);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final ParsableResult fromString(String response) {
        ParsableResult result;
        try {
            JSONObject json = new JSONObject(response);
            setPortraitUrl(json.optString("image"));
            String name = json.optString("user_name", "");
            // setNickname also sets the display name, so a non-empty display_name applied next
            // takes precedence over user_name.
            setNickname(name);
            String displayName = json.optString("display_name");
            if (!TextUtils.isEmpty(displayName)) setDisplayName(displayName);
            if (json.has("user_id")) mUserId = json.optInt("user_id");
            // Runs after the id is updated, so setIsLoggedIn stores the new user id; it also sends
            // the "login_changed" broadcast.
            setIsLoggedIn(true);
            // Missing fields fall back to "1.0.0" and an empty update text before they are handed
            // to AppPreferences.
            String newVersion = json.optString("new_version", "1.0.0");
            String newUpdates = json.optString("new_updateds", "");
            AppPreferences preferences = AppPreferences.getInstance(mContext);
            preferences.setNewVersion(newVersion, newUpdates);
            result = this;
        } catch (JSONException e) {
            result = this;
        }
        return result;
    }

    @Override
    public final int getAccountType() {
        return mAccountType;
    }

    public final String getDisplayName() {
        return mDisplayName;
    }

    public final int getGolds() {
        return mGolds;
    }

    public final int getLevel() {
        return mLevel;
    }

    @Override
    public final String getNickname() {
        String s;
        if (!TextUtils.isEmpty(mDisplayName))
            s = mDisplayName;
        else
            s = "";
        return s;
    }

    public final String getPushCLientID() {
        return mPushClientID;
    }

    public final int getUserId() {
        return mUserId;
    }

    public final String getVersionName() {
        return mVersionName;
    }

    /**
     * True when the last recorded problem day is unknown or within the past seven days, as worked
     * out in the constructor, or after appendProblem has run in this process.
     */
    public final boolean hasProblemOperationToday() {
        return mAppendedProblemToday;
    }

    /**
     * Marks today as the last day the user asked or appended a problem.
     */
    public final void appendProblem() {
        mAppendedProblemToday = true;
        // Stores today in the pattern the constructor parses, so the next launch treats the user
        // as recently active.
        mPreferences.edit().putString(LAST_ACTIVE_DAY_KEY, getDateFormat().format(new Date())).commit();
    }

    /**
     * Whether the user still has a free problem to ask.
     */
    public final boolean isHasFree() {
        return mHasFree;
    }

    public final void setHasFree(boolean hasFree) {
        mHasFree = hasFree;
        mPreferences.edit().putBoolean(HAS_FREE_KEY, hasFree).commit();
    }

    /**
     * The VIP info last fetched for this user (/api/vip/info/); null before the first fetch.
     */
    public final VipInfo getVipInfo() {
        return mVipInfo;
    }

    public final void setVipInfo(VipInfo vipInfo) {
        mVipInfo = vipInfo;
    }

    public final boolean isVip() {
        return mVipInfo != null && VIP_STATUS_VIP.equals(mVipInfo.getVipStatus());
    }

    public final boolean isVipExpire() {
        return mVipInfo != null && VIP_STATUS_EXPIRED.equals(mVipInfo.getVipStatus());
    }

    /**
     * Neither a member nor one whose membership ran out.
     */
    public final boolean isNotVip() {
        return !isVip() && !isVipExpire();
    }

    public final boolean isVipAlipay() {
        return mVipInfo != null && VIP_TYPE_ALIPAY.equals(mVipInfo.getVipType());
    }

    /**
     * The server's text for the VIP button; empty when it gives none.
     */
    public final String getVipButtonText() {
        return mVipInfo == null || mVipInfo.getVipTitle() == null ? "" : mVipInfo.getVipTitle();
    }

    public final String getBindPhone() {
        return mVipInfo == null ? null : mVipInfo.getBindPhone();
    }

    public final boolean isHasBindPhone() {
        // False when there is no VIP info, or when its phone is null or empty.
        return !TextUtils.isEmpty(getBindPhone());
    }

    public final boolean isLoggedIn() {
        return mIsLoggedIn;
    }

    public final boolean isReLogin() {
        return mReLogin;
    }

    public final void logout() {
        // Does nothing when already logged out. setIsLoggedIn runs first, so "login_changed" goes
        // out before the cookies are cleared and before the logout action is broadcast.
        if (isLoggedIn()) {
            setIsLoggedIn(false);
            g.c();
            RefreshTracker.setRefresh(RefreshPage.PATIENT_PROFILE_LIST);
            clearCookie();
            LocalBroadcastManager mgr = LocalBroadcastManager
                    .getInstance(mContext.getApplicationContext());
            mgr.sendBroadcast(new Intent(
                    "me.garsavio.GarsavioYuerIntent.ACTION_LOGOUT"));
        }
    }

    @Override
    public final void setAccountType(int accountType) {
        mAccountType = accountType;
        mPreferences.edit().putInt(ACCOUNT_TYPE_KEY, mAccountType).commit();
    }

    public final void setDisplayName(String displayName) {
        mDisplayName = displayName;
        mPreferences.edit()
                .putString(DISPLAY_NAME_KEY, displayName).commit();
    }

    public final void setGolds(int golds) {
        mGolds = golds;
        mPreferences.edit().putInt(GOLDS, golds).commit();
    }

    public final void setIsLoggedIn(boolean isLoggedIn) {
        // On login it stores the current username, account type and id, so callers must set those
        // first. It then starts replies_pull when hasProblemOperationToday is true, and copies
        // cookies into the WebView.
        mIsLoggedIn = isLoggedIn;
        if (mIsLoggedIn) {
            mPreferences
                    .edit()
                    .putString(NAME_KEY, getUsername())
                    .putBoolean(IS_LOGGEDIN_KEY,
                            mIsLoggedIn).putInt(ACCOUNT_TYPE_KEY, mAccountType)
                    .putInt(USER_ID_KEY, mUserId)
                    .commit();

            if (hasProblemOperationToday())
                SV.startService(mContext, "replies_pull");

            syncWapCookie();
        } else {
            // Each identity setter here writes its own empty value. The batch below writes them
            // again, together with type 0, default EHR id -1, user id 0 and the relogin flag;
            // mUserId is zeroed only after that commit.
            mDisplayName = "";
            setPortraitUrl("");
            setUsername("");
            setPassword("");
            setNickname("");
            mReLogin = true;
            mPreferences
                    .edit()
                    .putString(DISPLAY_NAME_KEY, "")
                    .putString(IMAGE_KEY, "")
                    .putString(NAME_KEY, "")
                    .putString(PASS_KEY, "")
                    .putString(NICK_KEY, "")
                    .putBoolean(IS_LOGGEDIN_KEY,
                            mIsLoggedIn)
                    .putInt(ACCOUNT_TYPE_KEY, 0)
                    .putInt(DEFAULT_EHR_ID, -1)
                    .putInt(USER_ID_KEY, 0)
                    .putBoolean(RELOGIN_KEY, mReLogin)
                    .commit();
            mUserId = 0;
        }
        // Sent on both paths, so listeners must read isLoggedIn to tell a login from a logout.
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(
                new Intent("login_changed"));
    }

    public final void setLevel(int level) {
        mLevel = level;
        mPreferences.edit().putInt(LEVEL, level).commit();
    }

    @Override
    public final void setNickname(String nickName) {
        // Also replaces the display name, so a later setNickname or setUsername overrides an
        // earlier setDisplayName.
        super.setNickname(nickName);
        setDisplayName(nickName);
        mPreferences.edit().putString(NICK_KEY, nickName).commit();
    }

    @Override
    public final void setPassword(String pwd) {
        super.setPassword(pwd);
        // Persists what getPassword returns after the superclass has stored the value, not the raw
        // argument.
        mPreferences.edit().putString(PASS_KEY, getPassword()).commit();
    }

    @Override
    public final void setPortraitUrl(String url) {
        super.setPortraitUrl(url);
        mPreferences.edit().putString(IMAGE_KEY,
                url).commit();
    }

    public final void setPushCLientID(String pushClientID) {
        mPushClientID = pushClientID;
        mPreferences.edit()
                .putString(PUSH_CLIENT_ID, mPushClientID).commit();
    }

    public final void setReLogin(boolean flag) {
        mReLogin = flag;
        mPreferences.edit().putBoolean(RELOGIN_KEY, mReLogin).commit();
    }

    public final void setUserId(int userId) {
        mUserId = userId;
        mPreferences.edit().putInt(USER_ID_KEY, userId).commit();
    }

    @Override
    public final void setUsername(String userName) {
        super.setUsername(userName);
        debugSetUsername(userName);
        // The username overwrites the display name too, so whichever of setUsername and
        // setNickname runs last decides what getNickname returns.
        setDisplayName(userName);
        mPreferences.edit().putString(NAME_KEY, userName)
                .commit();
    }

    public final void setVersionName(String versionName) {
        mVersionName = versionName;
        mPreferences.edit()
                .putString(VERSION_NAME, mVersionName).commit();
    }

    /**
     * Copies the cookies that the HTTP layer stored for the main host onto every host in
     * AppConfig.possibleHosts, then flushes the WebView store. Example: two hosts and three
     * cookies give six setCookie calls. A malformed main host URI ends the method before anything
     * is copied.
     */
    public final void syncWapCookie() {
        List<HttpCookie> cookies;
        try {
            G7CookieStore cookieStore2 = new G7CookieStore(mContext);
            String sURL = AppConfig.getInstance(mContext).mainHost();
            URI uri = new URI(sURL);
            cookies = cookieStore2.get(uri);
        } catch (URISyntaxException e) {
            e.printStackTrace();
            return;
        }

        // The joined string only serves to test for an empty cookie list.
        String cookieStr = TextUtils.join(";", cookies);
        if (!TextUtils.isEmpty(cookieStr)) {
            CookieManager inst = CookieManager.getInstance();
            inst.setAcceptCookie(true);
            for (int i = 0; i < AppConfig.possibleHosts.length; i++)
                for (HttpCookie cookie : cookies)
                    inst.setCookie(AppConfig.possibleHosts[i], cookie.toString());
            CookieSyncManager syncManager = CookieSyncManager.getInstance();
            if (syncManager != null)
                syncManager.sync();
        }
    }

    /**
     * Takes the account of the other version's password login: logged in, with the server's id,
     * nickname and portrait.
     */
    public final void setLoginResult(me.garsavio.GarsavioDoctor.net.api.LoginResultData res, boolean loggedIn) {
        // setIsLoggedIn stores the old id and fires its broadcast first; setUserId then stores the
        // server id. The nickname and portrait are replaced only when non-empty. With loggedIn
        // false the identity is wiped, and the server id is still stored afterwards.
        setIsLoggedIn(loggedIn);
        setUserId(res.userId);
        if (!TextUtils.isEmpty(res.nickname)) {
            setNickname(res.nickname);
        }
        if (!TextUtils.isEmpty(res.portrait)) {
            setPortraitUrl(res.portrait);
        }
    }
}
