package me.garsavio.weibohelper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.LocalBroadcastManager;

import com.sina.weibo.sdk.e.c_2;

/**
 * Weibo sign-in and share. Each opens its screen (WeiboLoginActivity, WeiboShareActivity), which
 * reports by local broadcast; the result goes to the caller's listener once.
 */
public final class WeiboHelper {
    static final String ACTION_WEIBO_LOGGEDIN = "me.garsavio.cyauth.auth.CYAuth.ACTION_WEIBO_LOGGEDIN";
    static final String ACTION_WEIBO_FAILED = "me.garsavio.cyauth.auth.CYAuth.ACTION_WEIBO_FAILED";

    private static BroadcastReceiver sLoginReceiver = null;
    private static BroadcastReceiver sShareReceiver = null;

    private WeiboHelper() {
    }

    public static void login(FragmentActivity activity, WeiboLoginCallback callback) {
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(activity);
        if (sLoginReceiver != null) {
            manager.unregisterReceiver(sLoginReceiver);
        }
        sLoginReceiver = new LoginReceiver(callback);
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_WEIBO_LOGGEDIN);
        filter.addAction(ACTION_WEIBO_FAILED);
        manager.registerReceiver(sLoginReceiver, filter);
        activity.startActivity(new Intent(activity, WeiboLoginActivity.class));
    }

    /**
     * Shares text with the page link and the image at imagePath (all optional). Code 0 of the
     * share screen is success; any other is an error.
     */
    public static void share(FragmentActivity activity, String text, String link, String imagePath,
                             com.sina.weibo.sdk.net.j listener) {
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(activity);
        if (sShareReceiver != null) {
            manager.unregisterReceiver(sShareReceiver);
        }
        sShareReceiver = new ShareReceiver(listener);
        manager.registerReceiver(sShareReceiver, new IntentFilter(WeiboShareActivity.ACTION_WEIBO_SHARE));
        Intent intent = new Intent(activity, WeiboShareActivity.class);
        intent.putExtra(WeiboShareActivity.ARG_CONTENT, text);
        intent.putExtra(WeiboShareActivity.ARG_PAGE_URL, link);
        intent.putExtra(WeiboShareActivity.ARG_IMAGE_PATH, imagePath);
        activity.startActivity(intent);
    }

    static final class LoginReceiver extends BroadcastReceiver {
        final WeiboLoginCallback callback;

        LoginReceiver(WeiboLoginCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
            sLoginReceiver = null;
            if (ACTION_WEIBO_LOGGEDIN.equals(intent.getAction())) {
                callback.onWeiboLoginReturn(intent.getStringExtra("userid"), intent.getStringExtra("token"),
                        intent.getStringExtra("username"));
            } else {
                callback.onWeiboLoginFailed();
            }
        }
    }

    static final class ShareReceiver extends BroadcastReceiver {
        final com.sina.weibo.sdk.net.j listener;

        ShareReceiver(com.sina.weibo.sdk.net.j listener) {
            this.listener = listener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
            sShareReceiver = null;
            int code = intent.getIntExtra(WeiboShareActivity.KEY_SHARE_ERR_CODE, 2);
            if (code == 0) {
                listener.a("");
            } else {
                listener.a(new c_2(code == 1 ? "cancelled" : "failed"));
            }
        }
    }
}
