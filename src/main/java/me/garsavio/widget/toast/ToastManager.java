/*
 * Shows a message in an overlay window anchored near the bottom of an activity, then fades it out
 * and removes it. The constructor sets up the window manager and layout parameters in static
 * fields shared by every instance. show builds the overlay from the toast_show layout, adds it to
 * the window and posts HideRunnable after the show duration. hide fades the message text and posts
 * RemoveViewRunnable after the animation duration, and that runnable detaches the overlay if it is
 * still attached. The setters must be called before show, which reads the message and the show
 * duration at that moment.
 */
package me.garsavio.widget.toast;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.cyutil.garsavio.DisplayUtils;

public final class ToastManager {
    public static final String TAG = "ToastManager";
    /**
     * Static and reassigned by each constructor, so every instance uses the window manager of the
     * most recently constructed manager.
     */
    static WindowManager wm;
    FrameLayout btn_floatView;
    private Activity mActivity;
    private int mBackgroundId = -1;
    private Animation mAnimation;
    private long mShowDuration = -1;
    private long mAnimationDuration = -1;
    /**
     * Shared in the same way, so each constructor replaces the parameters for all instances.
     */
    private static WindowManager.LayoutParams params = null;
    private TextView mTVMessage;
    private String mMessage;

    public ToastManager(Activity activity) {
        mActivity = activity;
        init();
    }

    private void createFloatView() {

        btn_floatView = new FrameLayout(mActivity);
        FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        LayoutInflater layoutInflater = LayoutInflater.from(mActivity);
        View view = layoutInflater.inflate(R.layout.toast_show, null);
        btn_floatView.addView(view, fp);
        mTVMessage = (TextView) btn_floatView.findViewById(R.id.toast_show_tv_msg);
        mTVMessage.setText(mMessage);
    }

    private void init() {
        if (mActivity != null) {
            //1.获取WindowManager
            wm = (WindowManager) mActivity.getSystemService("window");
            //2.设置LayoutParams(全局变量）相关参数
            params = new WindowManager.LayoutParams();
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
            // 设置图片格式，效果为背景透明
            params.format = PixelFormat.RGBA_8888;
            // 设置浮动窗口不可聚焦（实现操作除浮动窗口外的其他可见窗口的操作）
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            // 设置悬浮窗口长宽数据
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // With bottom gravity, y is the offset from the bottom edge, which places the overlay
            // 100 dp above it.
            params.y = DisplayUtils.dip2px(mActivity.getApplicationContext(), 100);
            params.gravity = Gravity.BOTTOM;

            // Fades from fully opaque to fully transparent; hide sets its duration before starting
            // it.
            mAnimation = new AlphaAnimation(1, 0);

        }


    }

    final boolean isShow() {
        // The overlay counts as shown while it is attached to a parent.
        return (btn_floatView != null) && (btn_floatView.getParent() != null);
    }

    public final void hide() {
        mAnimation.setDuration(mAnimationDuration);
        mTVMessage.startAnimation(mAnimation);


        // The removal is posted to the activity's main looper, mAnimationDuration ms later, so
        // that it runs when the fade ends.
        Handler handler = new Handler(mActivity.getMainLooper());
        handler.postDelayed(new RemoveViewRunnable(this), mAnimationDuration);
    }

    public final ToastManager setAnimationDuration(long duration) {
        this.mAnimationDuration = duration;
        return this;
    }

    public final ToastManager setBackgroundId(int backgroundId) {
        this.mBackgroundId = backgroundId;
        return this;
    }

    public final ToastManager setMessage(String message) {
        this.mMessage = message;
        return this;
    }

    public final ToastManager setShowDuration(long duration) {
        this.mShowDuration = duration;
        return this;
    }


    public final void show() {
        // Builds and adds the overlay only the first time; btn_floatView is never reset, so later
        // calls on the same instance do nothing.
        if (btn_floatView == null) {
            createFloatView();
            mTVMessage.setText(mMessage);

            if (ToastManager.this.isShow()) {
                wm.updateViewLayout(btn_floatView, params);


            } else {
                wm.addView(btn_floatView, params);

            }
            mTVMessage.setAnimation(null);
            Handler handler = new Handler(mActivity.getMainLooper());
            // hide is scheduled mShowDuration ms after the overlay is added.
            handler.postDelayed(new HideRunnable(this), mShowDuration);
        }
    }


}
