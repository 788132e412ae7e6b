/*
 * Shows one banner per process at the top of the current activity's window, and hides it on
 * request or after a set time. Show and hide are messages 100 and 101, sent to a ReplayHandler on
 * the main looper. That handler builds, adds, updates or removes the banner view using the static
 * wm and params that init fills. getInstance must have bound a non-null activity before showToast
 * or hideToast is called, because only that creates the handler. The chained setters store values
 * that the banner text, its click handlers and hideToast's matching read back.
 */
package me.garsavio.model.utils;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.cyutil.garsavio.DisplayUtils;

public class DoctorReplayManager {
    public static final String ACTION_DOCTOR_RELPAY = "ACTION_DOCTOR_RELPAY";
    public static final String DOCTOR_IMAGE = "doctor_image";
    public static final String DURATION = "duration";
    public static final String IS_HOSP_GUIDE = "IS_HOSP_GUIDE";
    public static final String LISTENER = "listener";
    public static final String OPERATION = "operation";
    public static final int OPERATION_HIDE = 101;
    public static final int OPERATION_SHOW = 100;
    public static final String PROBLEM_ID = "problem_id";
    public static final String SEND_INTENT_CLASS = "SEND_INTENT_CLASS";
    public static final String SERVICE_TYPE = "service_type";
    public static final String TAG = "DoctorReplayManager";
    /**
     * Static so ReplayHandler can reach them; init rebuilds both whenever a new activity is bound.
     */
    static WindowManager.LayoutParams params;
    private static DoctorReplayManager sInstance;
    static WindowManager wm;
    /**
     * Built on the first show and kept afterwards. Its parent is non-null only while it is
     * attached to the window.
     */
    FrameLayout btnFloatView;
    /**
     * Auto-hide delay in milliseconds. Any value of 0 or less, including this default of -1, keeps
     * the banner until it is hidden.
     */
    private long mDuration = -1L;
    String mDoctorName;
    boolean mIsHospGuide;
    String mProblemId;
    TextView msgView;
    Activity mActivity = null;
    Handler mHandler = null;

    private DoctorReplayManager() {
        this.mIsHospGuide = false;
    }

    /**
     * Wraps the inflated layout in a FrameLayout at full width and wrap height. The text set here
     * is replaced on every show.
     */
    final void createFloatView() {
        this.btnFloatView = new FrameLayout(this.mActivity);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        View content = LayoutInflater.from(this.mActivity).inflate(R.layout.toast_doctor_replay, null);
        this.btnFloatView.addView(content, layoutParams);
        this.msgView = (TextView) this.btnFloatView.findViewById(R.id.doctor_replay_toast_tv_msg);
        this.msgView.setOnClickListener(new ReplayClickListener(this));
        ((ImageView) this.btnFloatView.findViewById(R.id.cancel)).setOnClickListener(new CloseClickListener(this));
        this.msgView.setText(this.mActivity.getString(R.string.abc_action_bar_home_description, new Object[]{this.mDoctorName}));
    }

    /**
     * Creates the single instance on the first call, then rebinds it to the given activity on
     * every call, so the latest caller's activity hosts later shows.
     */
    public static DoctorReplayManager getInstance(Activity activity) {
        if (sInstance == null) {
            sInstance = new DoctorReplayManager();
        }
        sInstance.setActivity(activity);
        return sInstance;
    }

    /**
     * An application window that takes no focus, at the top; y places the banner 51dp below the
     * top.
     */
    private void init() {
        wm = (WindowManager) this.mActivity.getSystemService("window");
        params = new WindowManager.LayoutParams();
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        params.format = PixelFormat.RGBA_8888;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.y = DisplayUtils.dip2px(this.mActivity, 51.0f);
        params.gravity = Gravity.TOP;
    }

    public String getDoctorName() {
        return this.mDoctorName;
    }

    public long getDuration() {
        return this.mDuration;
    }

    public String getProblemId() {
        return this.mProblemId;
    }

    /**
     * Non-forced hide: only a banner showing this problem id and flag is removed.
     */
    public void hideToast(String problemId, boolean isHospGuide) {
        hideToast(problemId, isHospGuide, false);
    }

    /**
     * A forced hide always runs. Otherwise the problem id and hospital-guide flag must both
     * match the shown banner. Pending timed hides are dropped before the immediate one.
     */
    public void hideToast(String problemId, boolean isHospGuide, boolean force) {
        // Example: a banner shown for problem 7 with the flag false is hidden by hideToast("7",
        // false), but not by hideToast("7", true) or by a null id.
        if (force || (this.mIsHospGuide == isHospGuide && !TextUtils.isEmpty(problemId) && problemId.equals(this.mProblemId))) {
            this.mHandler.removeMessages(101);
            this.mHandler.sendEmptyMessage(101);
        }
    }

    public boolean isHospGuide() {
        return this.mIsHospGuide;
    }

    /**
     * addView gives the view a parent and removeViewImmediate clears it, so this tracks whether
     * the banner is on screen.
     */
    public boolean isShow() {
        return this.btnFloatView != null && this.btnFloatView.getParent() != null;
    }

    /**
     * Rebinding the same activity keeps the existing params. A different activity gets fresh
     * params; the one handler (all activities share the main looper) is kept, so a pending timed
     * hide stays where showToast clears it.
     */
    public DoctorReplayManager setActivity(Activity activity) {
        if (activity != null && this.mActivity != activity) {
            this.mActivity = activity;
            init();
            if (this.mHandler == null) {
                this.mHandler = new ReplayHandler(this, activity.getMainLooper());
            }
        }
        return this;
    }

    public DoctorReplayManager setDoctorName(String doctorName) {
        this.mDoctorName = doctorName;
        return this;
    }

    public DoctorReplayManager setDuration(long duration) {
        this.mDuration = duration;
        return this;
    }

    public DoctorReplayManager setIsHospGuide(boolean isHospGuide) {
        this.mIsHospGuide = isHospGuide;
        return this;
    }

    public DoctorReplayManager setProblemId(String problemId) {
        this.mProblemId = problemId;
        return this;
    }

    /**
     * Clearing pending hides first stops an earlier timer from cutting this showing short.
     * Example: with duration 600000 the hide is queued ten minutes after this call; with -1 none
     * is queued.
     */
    public void showToast() {
        this.mHandler.removeMessages(101);
        this.mHandler.sendEmptyMessage(100);
        if (this.mDuration > 0) {
            this.mHandler.sendEmptyMessageDelayed(101, this.mDuration);
        }
    }
}
