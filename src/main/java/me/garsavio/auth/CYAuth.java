/*
 * Static entry point for account operations. The task-starting methods check their input and
 * return a negative code at once when it is bad; otherwise they start an asynchronous task or
 * third-party login and return 0, which only means the work began, since the outcome arrives later
 * on a callback. Login results pass through LoginResultCallback or AutoLoginCallback, which store
 * the last successful login time in a private SharedPreferences file named after this class.
 * autoLogin reads that time to skip a login made within two days. Static fields hold the host and
 * URL parameters, set through setHost and setURLGetParams.
 */
package me.garsavio.auth;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import me.garsavio.cyauth.callback.AuthTaskCallback;
import me.garsavio.cyauth.callback.LoginCallback;
import me.garsavio.c.task.ActivateAccountTask;
import me.garsavio.c.task.BindPhoneTask;
import me.garsavio.c.task.ForgetPasswordTask;
import me.garsavio.c.task.LoginTask;
import me.garsavio.c.task.NewActivateTask;
import me.garsavio.c.task.NewRegisterTask;
import me.garsavio.c.task.QuickRegisterTask;
import me.garsavio.c.task.RegisterTask;
import me.garsavio.c.task.RetryingLoginTask;
import me.garsavio.cyauth.task.SendVerifyCodeTask;
import me.garsavio.cyauth.task.VerifyPhoneTask;
import me.garsavio.cyauth.task.VerifyRegisteredTask;
import me.garsavio.cyauth.util.RegisterHelper;
import me.garsavio.cyauth.util.Validator;
import me.garsavio.qqhelper.QQHelper;
import me.garsavio.weibohelper.WeiboHelper;
import me.garsavio.weixinhelper.WeixinHelper;

public class CYAuth {

    /**
     * Local broadcast sent by AutoLoginCallback after a successful automatic login.
     */
    public static final String ACTION_AUTO_LOGIN = "me.garsavio.cyauth.auth.CYAuth.ACTION_AUTO_LOGIN";
    /**
     * Local broadcast sent when an automatic login fails, and also by autoLogin directly when it
     * is forced but credentials or the device id are missing.
     */
    public static final String ACTION_AUTO_LOGOUT = "me.garsavio.cyauth.auth.CYAuth.ACTION_AUTO_LOGOUT";
    /**
     * fastRegister registers SmsSentReceiver for this action before it sends the SMS.
     */
    public static final String ACTION_SMS_SENT = "me.garsavio.cyauth.auth.CYAuth.ACTION_SMS_SENT";

    /**
     * Default value of DEVICE_ID until setURLGetParams replaces it.
     */
    public static final String DEVICE_ID_NOT_SET = "me.garsavio.cyauth.auth.CYAuth.DEVICE_ID_NOT_SET";

    public static final int REQCODE_SMS_SENT = 49;

    /**
     * Public mutable request parameters; setURLGetParams overwrites all five of them together.
     */
    public static int APP_ID = 0;

    public static String API_VERSION = "1.0.0";
    private static final String KEY_LAST_LOGIN = "me.garsavio.cyauth.auth.CYAuth.KEY_LAST_LOGIN";
    /**
     * Server host; it stays null until setHost is called.
     */
    private static String sHost = null;

    // 其他参数
    public static String APP_VERSION = "1.0.0";

    public static String VENDOR = "garsavio";

    public static String DEVICE_ID = DEVICE_ID_NOT_SET;

    /**
     * Returns -100 without starting anything when username is not a valid cellphone number.
     * Otherwise it passes username and code to the task and returns 0 before any result arrives.
     */
    public static int activate(Context context, String username, String activeCode, AuthTaskCallback callback) {
        if (!Validator.isCellphoneValid(username)) {
            return -100;
        }

        ActivateAccountTask task = new ActivateAccountTask(context, callback);
        task.execute(username, activeCode);

        return 0;
    }

    /**
     * Background re-login with the stored credentials. It returns 0 in every case, and its outcome
     * is reported only through the ACTION_AUTO_LOGIN or ACTION_AUTO_LOGOUT broadcasts.
     */
    public static int autoLogin(Context context, Account account, String deviceId, int accountType, boolean always) {
        if (!always) {
            long lastRun = getLastLoggedInTime(context);
            long now = System.currentTimeMillis();

            // 24*60*60*1000*2 = 172,800,000 ms, which is two days. A stamp from 30 hours ago gives
            // a smaller gap, so nothing is sent. With no stamp, the default of 0 makes the gap
            // huge and the login goes ahead.
            if (now - lastRun < 24L * 60L * 60L * 1000L * 2L) {
                return 0;
            }
        }

        // The callback and broadcasts use the application context, which lives as long as the
        // process, so it is still valid when the result arrives later.
        Context applicationContext = context.getApplicationContext();

        String username = account.getUsername();
        String password = account.getPassword();

        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password) && !TextUtils.isEmpty(deviceId)) {

            AutoLoginCallback callback = new AutoLoginCallback(applicationContext);

            RetryingLoginTask task = new RetryingLoginTask(context, callback);
            task.setUser(account);
            task.setAccountType(accountType);
            // "0" is the retry flag in string form, the same value login sends for retry=false.
            task.execute(deviceId, "0");

        } else if (always) {
            Intent intent = new Intent(ACTION_AUTO_LOGOUT);
            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent);
        }

        return 0;
    }

    /**
     * Returns -100 for an invalid cellphone number; otherwise it starts the bind task with the
     * number alone.
     */
    public static int bindPhone(Context context, String username, AuthTaskCallback callback) {
        if (!Validator.isCellphoneValid(username)) {
            return -100;
        }
        BindPhoneTask bindPhoneTask = new BindPhoneTask(context, callback);
        bindPhoneTask.execute(username);
        return 0;
    }

    /**
     * Derives a registration token from the SMS text and reads the receiver number, then runs the
     * quick-register task with both. An empty SMS text returns -102 and starts nothing.
     */
    public static int checkFastRegisterResult(Context context, String smsContent, AuthTaskCallback callback) {
        if (TextUtils.isEmpty(smsContent)) {
            return -102;
        }
        String regToken = RegisterHelper.getRegToken(smsContent);
        String number = RegisterHelper.getSMSRegisterReceiverNumber(context);

        QuickRegisterTask task = new QuickRegisterTask(context, callback);
        task.execute(regToken, number);

        return 0;
    }

    /**
     * The receiver is registered before the SMS is sent, so a send-result broadcast that arrives
     * right away is still caught. It unregisters itself on the first matching broadcast and
     * reports true or false. For empty text the method returns -102, and the callback is never
     * called.
     */
    public static int fastRegister(Context context, String smsContent, final AuthTaskCallback callback) {
        if (TextUtils.isEmpty(smsContent)) {
            return -102;
        }

        SmsSentReceiver receiver = new SmsSentReceiver(context, callback);
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_SMS_SENT);
        context.registerReceiver(receiver, filter);

        RegisterHelper.sendFastRegSMS(context, smsContent);

        return 0;

    }

    /**
     * Returns -100 for an invalid cellphone number; otherwise it starts the password-recovery task
     * with it.
     */
    public static int findPassword(Context context, String username, AuthTaskCallback callback) {
        if (!Validator.isCellphoneValid(username)) {
            return -100;
        }
        ForgetPasswordTask task = new ForgetPasswordTask(context, callback);
        task.execute(username);
        return 0;
    }

    public static String getHost() {
        return sHost;
    }

    /**
     * Last successful login time in epoch milliseconds, or 0 when none has been stored.
     */
    private static long getLastLoggedInTime(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(CYAuth.class.getCanonicalName(), Context.MODE_PRIVATE);
        return preferences.getLong(KEY_LAST_LOGIN, 0L);
    }

    /**
     * Checks username, password and deviceId in that order and returns -100, -101 or -102 for the
     * first empty one. The caller's callback is wrapped, so a successful result also stamps the
     * login time before it is forwarded. retry is sent as the string "1" or "0".
     */
    public static int login(Context context, Account account, String deviceId, boolean retry, int accountType, AuthTaskCallback callback) {
        String username = account.getUsername();
        String password = account.getPassword();

        if (TextUtils.isEmpty(username)) {
            return -100;
        }

        if (TextUtils.isEmpty(password)) {
            return -101;
        }

        if (TextUtils.isEmpty(deviceId)) {
            return -102;
        }
        Context applicationContext = context.getApplicationContext();
        LoginResultCallback result = new LoginResultCallback(applicationContext, callback);
        LoginTask task = new LoginTask(context, result);
        task.setUser(account);
        task.setAccountType(accountType);
        task.execute(deviceId, retry ? "1" : "0");
        return 0;
    }

    /**
     * Same as the full login, with account type 0 (GARSAVIO_ACCOUNT).
     */
    public static int login(Context context, Account account, String deviceId, boolean retry, AuthTaskCallback callback) {
        return login(context, account, deviceId, retry, 0, callback);
    }

    /**
     * Returns -200 when the helper class or its login(FragmentActivity, Handler) method cannot be
     * found, or when the reflective call throws. Otherwise it returns 0, and the token arrives
     * later on MeizuLoginHandler on the activity's main looper.
     */
    public static int loginByMeizu(FragmentActivity activity, Account account, String deviceId, @NonNull LoginCallback callback) {
        // The Meizu helper is optional, so it is looked up by reflection
        try {
            Class<?> meizuHelperClass = Class.forName("me.garsavio.meizuhelper.MeizuHelper");
            Method method = meizuHelperClass.getMethod("login", FragmentActivity.class, Handler.class);
            method.setAccessible(true);

            Handler handler = new MeizuLoginHandler(activity.getMainLooper(), account, callback, activity, deviceId);
            // The target is null, so the looked-up login method must be static.
            method.invoke(null, activity, handler);
            return 0;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        return -200;
    }

    /**
     * Returns 0 at once; the outcome arrives through QqLoginListener.
     */
    public static int loginByTencent(FragmentActivity activity, Account account, String deviceId, @NonNull LoginCallback callback) {
        QqLoginListener listener = new QqLoginListener(account, callback, activity, deviceId);
        QQHelper.login(activity, listener);

        return 0;
    }

    /**
     * Unlike the QQ and Weibo variants, this returns whatever WeixinHelper.login returns rather
     * than a fixed 0.
     */
    public static int loginByWechat(FragmentActivity activity, Account account, String deviceId, @NonNull LoginCallback callback) {
        WeixinLoginListener listener = new WeixinLoginListener(account, callback, activity, deviceId);
        return WeixinHelper.login(activity, listener);
    }

    public static int loginByWeibo(FragmentActivity activity, Account account, String deviceId, @NonNull LoginCallback callback) {
        WeiboLoginListener listener = new WeiboLoginListener(account, callback, activity, deviceId);
        WeiboHelper.login(activity, listener);
        return 0;
    }

    /**
     * Clears only the QQ helper's session; the stored login time and other providers are left
     * untouched.
     */
    public static void logout(Context context) {
        QQHelper.logout(context);
    }

    public static int newActivate(Context context, String username, String activeCode, AuthTaskCallback callback) {
        if (!Validator.isCellphoneValid(username)) {
            return -100;
        }

        NewActivateTask task = new NewActivateTask(context, callback);
        task.execute(username, activeCode);

        return 0;
    }

    /**
     * Validates the phone number, then the password (-100, then -101); deviceId is passed on
     * without a check.
     */
    public static int newRegister(Context context, String username, String password, String deviceId, AuthTaskCallback callback) {
        if (!Validator.isCellphoneValid(username)) {
            return -100;
        }
        if (!Validator.isPasswordValid(password)) {
            return -101;
        }
        NewRegisterTask task = new NewRegisterTask(context, callback);
        task.execute(username, password, deviceId);
        return 0;
    }

    /**
     * Same checks as newRegister, but no device id is sent to the task.
     */
    public static int register(Context context, String username, String password, AuthTaskCallback callback) {
        if (!Validator.isCellphoneValid(username)) {
            return -100;
        }
        if (!Validator.isPasswordValid(password)) {
            return -101;
        }
        RegisterTask task = new RegisterTask(context, callback);
        task.execute(username, password);
        return 0;
    }

    /**
     * type is handed to the task unchanged; only the number is validated.
     */
    public static int sendVerifyCode(Context context, int type, String username, AuthTaskCallback callback) {
        if (!Validator.isCellphoneValid(username)) {
            return -100;
        }

        SendVerifyCodeTask task = new SendVerifyCodeTask(context, type, callback);
        task.execute(username);

        return 0;
    }

    public static void setHost(String host) {
        sHost = host;
    }

    /**
     * Stores the time that autoLogin compares against its two-day window. apply() writes in the
     * background, so the call does not block.
     */
    static void setLastLoggedInTime(Context context, long time) {
        SharedPreferences preferences = context.getSharedPreferences(CYAuth.class.getCanonicalName(), Context.MODE_PRIVATE);
        if (preferences.contains(KEY_LAST_LOGIN)) {
            preferences.edit().remove(KEY_LAST_LOGIN);
        }
        preferences.edit().putLong(KEY_LAST_LOGIN, time).apply();
    }

    /**
     * Replaces all five request parameters at once, with no check on any argument.
     */
    public static void setURLGetParams(int appId, String appVersion, String apiVersion, String vendor, String deviceId) {
        APP_ID = appId;
        APP_VERSION = appVersion;
        API_VERSION = apiVersion;
        VENDOR = vendor;
        DEVICE_ID = deviceId;
    }

    /**
     * Returns -100 for an invalid number; otherwise it starts the registration check and returns
     * 0.
     */
    public static int verifyIsRegistered(Context context, String username, AuthTaskCallback callback) {
        if (!Validator.isCellphoneValid(username)) {
            return -100;
        }

        VerifyRegisteredTask task = new VerifyRegisteredTask(context, callback);
        task.execute(username);

        return 0;
    }

    /**
     * Returns -100 for an invalid number; otherwise it sends number and code to the verify task.
     */
    public static int verifyPhone(Context context, String username, String activeCode, AuthTaskCallback callback) {
        if (!Validator.isCellphoneValid(username)) {
            return -100;
        }
        VerifyPhoneTask task = new VerifyPhoneTask(context, callback);
        task.execute(username, activeCode);
        return 0;
    }
}
