/*
 * Shows the doctor-reply banner as a system-alert overlay from a service, so it can appear outside
 * the app's activities. The view is built and added to the window in onCreate. Each start intent
 * then sets the doctor name, problem id and duration, and posts show (100) or hide (101) to a
 * ServiceHandler, which shares the static wm and params. onDestroy drops all pending messages and
 * detaches the view.
 */
package me.garsavio.model.utils;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.cyutil.garsavio.DisplayUtils;

public class DoctorReplyService extends Service {
    public static final String DOCTOR_IMAGE = "doctor_image";
    public static final String DOCTOR_NAME = "doctor_name";
    public static final String DURATION = "duration";
    public static final String LISTENER = "listener";
    public static final String OPERATION = "operation";
    public static final int OPERATION_HIDE = 101;
    public static final int OPERATION_SHOW = 100;
    public static final String PROBLEM_ID = "problem_id";
    static WindowManager.LayoutParams params;
    static WindowManager wm;
    View btn_floatView;
    /**
     * Milliseconds before auto-hide. -1, the default when the intent has no value, disables it.
     */
    private long mDuration = -1;
    private String mDoctorImage;
    String mDoctorName;
    String mProblemId;
    /**
     * The no-argument Handler constructor binds to the creating thread's looper. A service is
     * created on the main thread, so messages run there.
     */
    Handler mHandler = new ServiceHandler(this);
    TextView msgView = null;

    /**
     * Adds the view right away, so the banner is visible from service creation; later show
     * messages swap in the reply text and update its layout.
     */
    private void createFloatView() {
        this.btn_floatView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.toast_doctor_replay, null);
        this.msgView = (TextView) this.btn_floatView.findViewById(R.id.doctor_replay_toast_tv_msg);
        ImageView imageView = (ImageView) this.btn_floatView.findViewById(R.id.cancel);
        this.msgView.setOnClickListener(new ViewProblemClickListener(this));
        imageView.setOnClickListener(new DoctorReplyCloseClickListener(this));
        this.msgView.setText(getApplicationContext().getString(R.string.abc_action_bar_home_description, new Object[]{this.mDoctorName}));
        wm = (WindowManager) getApplicationContext().getSystemService("window");
        params = new WindowManager.LayoutParams();
        // TYPE_SYSTEM_ALERT needs the overlay permission. Not focusable and not touch modal, so
        // touches outside the banner reach the windows below.
        params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        params.format = PixelFormat.RGBA_8888;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.y = DisplayUtils.dip2px(getApplicationContext(), 51.0f);
        params.gravity = Gravity.TOP;
        wm.addView(this.btn_floatView, params);
    }

    private boolean isShow() {
        return this.btn_floatView != null && this.btn_floatView.getParent() != null;
    }

    @Override // android.app.Service
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override // android.app.Service
    public void onCreate() {
        super.onCreate();
        createFloatView();
    }

    @Override // android.app.Service
    public void onDestroy() {
        this.mHandler.removeCallbacksAndMessages(null);
        // WindowManager.removeView throws for a view that is not attached, so a banner that is
        // already hidden is skipped.
        if (isShow()) {
            wm.removeView(this.btn_floatView);
        }
        super.onDestroy();
    }

    /**
     * Uses the older onStart callback, which the default onStartCommand calls with the same
     * intent.
     */
    @Override // android.app.Service
    public void onStart(Intent intent, int i) {
        super.onStart(intent, i);
        if (intent != null) {
            // A missing operation defaults to show. Each intent overwrites the name, problem id
            // and duration, even when it only hides.
            int intExtra = intent.getIntExtra(OPERATION, 100);
            this.mDuration = intent.getLongExtra(DURATION, -1L);
            this.mDoctorImage = intent.getStringExtra(DOCTOR_IMAGE);
            this.mDoctorName = intent.getStringExtra(DOCTOR_NAME);
            this.mProblemId = intent.getStringExtra(PROBLEM_ID);
            switch (intExtra) {
                case 100:
                    this.mHandler.sendEmptyMessage(100);
                    // Removing only message 101 keeps the show message just sent, while clearing
                    // an earlier timed hide before a new one is set.
                    this.mHandler.removeMessages(101);
                    if (this.mDuration > 0) {
                        this.mHandler.sendEmptyMessageDelayed(101, this.mDuration);
                        return;
                    }
                    return;
                case 101:
                    this.mHandler.removeMessages(101);
                    this.mHandler.sendEmptyMessage(101);
                    return;
                default:
                    return;
            }
        }
    }
}
