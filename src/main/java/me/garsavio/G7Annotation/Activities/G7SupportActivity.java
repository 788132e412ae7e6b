/*
 * Abstract ActionBarActivity base with the same annotation-driven startup as its FragmentActivity
 * counterpart. onCreate applies @FullScreen, sends "g7_user_launch" for the main activity and
 * calls checkPrerequisite; only when that passes does onContinueCreate set the @ContentView
 * layout, parse the extras and register a receiver from BroadcastUtils. onDestroy unregisters that
 * receiver and flushes the installed HTTP response cache. The dialog path is where it differs:
 * showDialog sets the DialogFragment's internal flags by reflection and commits with state loss
 * allowed instead of calling show. Toasts can also be given a gravity.
 */
package me.garsavio.G7Annotation.Activities;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.http.HttpResponseCache;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.ActionBarActivity;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.FullScreen;
import me.garsavio.G7Annotation.Annotation.LoginRequired;
import me.garsavio.G7Annotation.Dialog.ProgressDialogFragment;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.G7Annotation.Utils.BroadcastUtils;
import me.garsavio.G7Annotation.Utils.ClickUtils;
import me.garsavio.G7Annotation.Utils.IntentArgsParser;
import me.garsavio.G7Annotation.Utils.ReflectUtils;
import me.garsavio.G7Annotation.Utils.ViewBinder;

/**
 * 注解支持：
 * 1. 全屏；
 * 定义与使用：
 * @FullScreen
 * 2. 登录支持；
 * 定义与使用：
 * @LoginRequired(entry = "me.garsavio.GarsavioDoctor.Activities.HomeActivity")
 * 3. 打开新页面；
 * 使用：
 * open(Cls, k1, v1, k2, v2, ...);
 * <p/>
 * 注意：
 * 重载期间，onCreate用onContinueCreate()替代。
 */

public abstract class G7SupportActivity extends ActionBarActivity {
    /**
     * Current toast; each new one cancels it first so that only one is ever visible.
     */
    private Toast mToast;

    /**
     * 配合LogInRequired注解，判断入口参数如果不正确，自动跳转到一个其他的Activity。
     * 非特殊情况，请勿覆写。
     */
    protected boolean checkPrerequisite() {
        // needLogin is true only for a @LoginRequired class whose hasLoggedIn returns false; the
        // redirect keeps all extras and sets "an_from" to the value that came in.
        if (needLogin()) {
            // 登录校验
            finish();
            String source = getIntent().getStringExtra("an_from");
            Intent newIntent = NV.buildIntent(G7SupportActivity.this, getClass().getAnnotation(LoginRequired.class).entry(), "an_from", source);
            if (getIntent().getExtras() != null) {
                newIntent.putExtras(getIntent().getExtras());
            }
            startActivity(newIntent);
            // Returning false stops onCreate before onContinueCreate, so no layout, extras or
            // receiver are set up on an instance that is finishing.
            return false;
        }
        return true;
    }

    /**
     * 关闭对话框。
     */
    public void dismissDialog(String tag) {
        // Looks the dialog up by tag; a missing tag does nothing. An IllegalStateException from
        // dismiss after state was saved is printed and swallowed.
        DialogFragment df = (DialogFragment) getSupportFragmentManager().findFragmentByTag(tag);
        if (df != null) {
            try {
                df.dismiss();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    public void dismissProgressDialog() {
        dismissDialog(PROGRESS_DIALOG_TAG);
    }

    /**
     * 返回当前Activity是否已登录，如果是需要登录保护的页面而用户未登录，该Activity退出。
     */
    protected boolean hasLoggedIn() {
        // Always false here, so every @LoginRequired subclass is redirected unless it overrides
        // this or needLogin.
        return false;
    }

    /**
     * 获取当前Activity是否需要登录。
     * 默认读取注解LoginRequired判断。
     */
    protected boolean needLogin() {
        return getClass().getAnnotation(LoginRequired.class) != null && !hasLoggedIn();
    }

    /**
     * 默认在ContentView设置之后，进行注解的绑定工作。
     */
    protected void onContentViewSet() {
        // Runs after every setContentView variant, binding the views and click handlers of the new
        // layout.
        ViewBinder.bindView(G7SupportActivity.this, this);
        ClickUtils.p(G7SupportActivity.this, this);
    }

    /**
     * 继续Activity的创建过程。
     * 默认读取@ContentView注解，并添加支持的广播。
     */
    protected void onContinueCreate(Bundle savedInstanceState) {
        ContentView annotation = getClass().getAnnotation(ContentView.class);
        if (annotation != null) {
            int id = annotation.id();
            // With no numeric id, idStr is resolved as a layout name in this package; if it is
            // unknown, getIdentifier yields 0 and no content view is set.
            if (id == 0) {
                String idStr = annotation.idStr();
                if (!TextUtils.isEmpty(idStr)) {
                    id = getResources().getIdentifier(idStr, "layout", getPackageName());
                }
            }
            if (id != 0) {
                setContentView(id);
            }
        }

        // 解析传入参数
        parseExtras();

        // 注册G7的一些广播
        if (mBroadcastReceiver == null) {
            // A null pair means there is nothing to register. Checking mBroadcastReceiver first
            // keeps a repeated onContinueCreate from registering a second receiver.
            Pair<BroadcastReceiver, IntentFilter> pair = BroadcastUtils.p(this, G7SupportActivity.this);
            if (pair != null) {
                mBroadcastReceiver = pair.first;
                LocalBroadcastManager.getInstance(G7SupportActivity.this).registerReceiver(pair.first, pair.second);
            }
        }
    }

    /**
     * G7SupportActivity处理了登录、广播监听、以及注解一些基本参数。
     * 在子类中请勿覆写onCreate，而是请覆写onContinueCreate。
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 全屏支持
        if (getClass().getAnnotation(FullScreen.class) != null) {
            // Has to happen before any content view is set; the layout is only set later, in
            // onContinueCreate.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // 如果是Launcher，发送一条特殊的广播，表示用户启动。
        if (getClass().getName().equals((NV.getMainActivityName()))) {
            // Sent locally before the login check, so it still goes out when this activity
            // redirects.
            Intent i = new Intent();
            i.setAction("g7_user_launch");
            LocalBroadcastManager.getInstance(this).sendBroadcast(i);
        }
        if (checkPrerequisite()) {
            onContinueCreate(savedInstanceState);
        }
    }

    /**
     * 销毁Activity。
     * 默认情况下，处理HTTP Cache的Flush和注销G7注册的广播。
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // 注销G7注册的广播
        if (mBroadcastReceiver != null) {
            // Nulling the field pairs this with the single registration made in onContinueCreate.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver);
            mBroadcastReceiver = null;
        }

        // 刷新HTTP Cache。
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // Skipped when no cache is installed; flush is invoked by reflection and any failure
            // is printed.
            HttpResponseCache cache = HttpResponseCache.getInstalled();
            if (cache != null) {
                try {
                    Class<?> klass = Class.forName("android.net.http.HttpResponseCache");
                    klass.getMethod("flush").invoke(cache);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * NV.o的快捷方式。
     */
    protected void open(Class<?> cls, Object... objects) {
        NV.o(this, cls, objects);
    }

    /**
     * NV.or的快捷方式。
     */
    protected void openForResult(int req, Class<?> cls, Object... objects) {
        NV.or(this, req, cls, objects);
    }

    /**
     * 解析传入参数。
     */
    protected void parseExtras() {
        // 解析传入参数
        IntentArgsParser.parseIntent(this, getIntent().getExtras());
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onContentViewSet();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onContentViewSet();
    }

    @Override
    public void setContentView(View view,
                               ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        ViewBinder.bindView(G7SupportActivity.this, this);
        onContentViewSet();
    }


    /**
     * Resolves msgId and shows a ProgressDialogFragment titled with it under tag.
     */
    public void showDialog(int msgId, String tag) {
        showDialog(getString(msgId), tag);
    }

    /**
     * 显示一个DialogFragment。
     */
    public void showDialog(DialogFragment dialogFragment, String tag) {
        try {
            // 强制允许丢失状态。
            FragmentManager manager = getSupportFragmentManager();
            // Sets the internal flags that DialogFragment.show would set, then adds the fragment
            // and commits with commitAllowingStateLoss, so showing after onSaveInstanceState does
            // not throw. If the fields are missing, NoSuchFieldException is printed and nothing is
            // shown.
            ReflectUtils.setFieldValue(dialogFragment, "mDismissed", false);
            ReflectUtils.setFieldValue(dialogFragment, "mShownByMe", true);
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(dialogFragment, tag);
            ft.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示一个带标题的ProgressDialog。
     */
    public void showDialog(String title, String tag) {
        DialogFragment f = new ProgressDialogFragment().setTitle(title);
        showDialog(f, tag);
    }

    /**
     * 显示一个ProgressDialog。
     */
    public void showProgressDialog() {
        showProgressDialog(null);
    }

    /**
     * PROGRESS_DIALOG_TAG lets dismissProgressDialog find this dialog; a null message gives no
     * title.
     */
    public void showProgressDialog(String message) {
        ProgressDialogFragment f = new ProgressDialogFragment();
        f.setTitle(message);
        showDialog(f, PROGRESS_DIALOG_TAG);
    }

    public void showToast(int msgId) {
        showToast(getString(msgId), Toast.LENGTH_SHORT);
    }

    protected void showToast(int msgId, int duration) {
        showToast(getString(msgId), duration);
    }

    public void showToast(String msg) {
        showToast(msg, Toast.LENGTH_SHORT);
    }

    /**
     * Passes a null gravity, so the toast keeps its default position.
     */
    public void showToast(String msg, int duration) {
        showToast(msg, duration, null);
    }

    /**
     * 显示Toast，先取消上一个；gravity不为null时设置其位置。
     */
    protected void showToast(final String msg, final int duration, final Integer gravity) {
        if (mToast != null) {
            mToast.cancel();
        }

        mToast = Toast.makeText(G7SupportActivity.this, msg, duration);
        if (gravity != null) {
            // Places the toast with zero x and y offsets; for example Gravity.CENTER puts it in
            // the middle of the window.
            mToast.setGravity(gravity, 0, 0);
        }
        mToast.show();
    }

    protected BroadcastReceiver mBroadcastReceiver = null;

    /**
     * Tag shared by showProgressDialog and dismissProgressDialog.
     */
    protected static final String PROGRESS_DIALOG_TAG = "progress_dialog";
}
