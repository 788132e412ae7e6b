/*
 * Estimates a due date from the last period date and the cycle length, then saves it either to the
 * server or to the local session. The last period date is picked in a date dialog and the cycle in
 * a wheel dialog at the bottom of the screen. updateEstimatedYuchanqi combines mLastYuejing with
 * YuejingCycles[mSelectedCycleIndex] to fill mExpectedDate and the result view. On submit,
 * onClickFinish checks both input fields and calls saveUserInfoAndGoNext. When the user is logged
 * in, that method sends a profile update; otherwise it stores the values in UserSession and
 * requests tips for the due date.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.fragment.CYDoctorFragment;
import me.garsavio.cyutil.os.LogUtils;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.account.User;
import me.garsavio.model.utils.CountlyTracker;
import me.garsavio.widget.widget.wheel.ArrayWheelAdapter;
import me.garsavio.widget.widget.wheel.WheelView;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.global.UserStatus;
import me.garsavio.yuerapp.home.request.TipsRequest;
import me.garsavio.yuerapp.usercenter.request.UserProfileUpdateRequest;

@ContentView(id = R.layout.fragment_yuchanqi_calculate)
public class YuchanqiCalculateFragment extends CYDoctorFragment {
    private static final String TAG = YuchanqiCalculateFragment.class.getSimpleName();

    /**
     * Selectable cycle lengths in days, 20 to 45 inclusive (26 entries); mSelectedCycleIndex
     * indexes this array.
     */
    static final int[] YuejingCycles = new int[] {20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45};
    AlertDialog mAlertDialog;
    int mDay;
    private String mExpectedDate;

    @ViewBinding(id = R.id.yuchanqi_cal_result_ll)
    View mCalculateResultView;
    int mMonth;
    /**
     * Display format for the due date. The yyyy-MM-dd formatter below parses mLastYuejing and
     * formats the saved value. Both formatters take the default locale at construction, so later
     * Locale.setDefault calls do not change them.
     */
    SimpleDateFormat mFormatDateText = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
    SimpleDateFormat mFormatYYYYMMDD = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * Last period date as yyyy-MM-dd text; updateEstimatedYuchanqi parses it.
     */
    String mLastYuejing;

    @ViewBinding(id = R.id.input_last_menstrual_time_tv)
    TextView mLastYuejingTV;

    String mLastYuejingText;
    /**
     * The default index 8 selects a 28-day cycle.
     */
    int mSelectedCycleIndex = 8;
    /**
     * Measured the first time the wheel dialog opens and then cached; 0 means not yet measured.
     */
    private int mScreenWidth;

    @ViewBinding(id = R.id.pre_product_tv_product_time)
    TextView mYuchanDateTv;

    @ViewBinding(id = R.id.input_menstrual_cycle_tv)
    TextView mYuejingCycleTV;
    int mYear;
	private DatePickerDialog mDatePickerDialog;

    /**
     * Builds and shows a new cycle picker on each call, starting the wheel at the current
     * selection. Cancel and confirm are wired to listeners built with this fragment. The confirm
     * listener also receives the wheel, so it has access to the chosen item.
     */
    private void initWheelView4YuejinCycle() {
        View dialogView = LayoutInflater.from(getAppContext()).inflate(R.layout.seek_dialog_one, null);
        ((TextView)dialogView.findViewById(R.id.seek_title)).setText(R.string.menstrual_cycle_title);

        WheelView wheelView = (WheelView)dialogView.findViewById(R.id.wheelContent);
        wheelView.setVisibleItems(5);
        ArrayList<String> cycles = new ArrayList<String>();
        for (int day : YuejingCycles) {
            cycles.add(day + "天");
        }
        // Labels follow YuejingCycles order, so a wheel position equals an index into that array.
        wheelView.setAdapter(new ArrayWheelAdapter<String>(cycles.toArray(new String[0])));

        wheelView.setCurrentItem(this.mSelectedCycleIndex);
        if (this.mScreenWidth == 0) {
            WindowManager windowManager = (WindowManager) getAppContext().getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            this.mScreenWidth = metrics.widthPixels;
        }

        // The content is set after show() so that it replaces the content the AlertDialog installs
        // while showing.
        this.mAlertDialog = new AlertDialog.Builder(this.getActivity()).create();
        this.mAlertDialog.show();

        Window window = this.mAlertDialog.getWindow();
        window.setContentView(dialogView);
        window .setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(android.R.style.Animation_Dialog);
        this.mAlertDialog.setCanceledOnTouchOutside(true);
        // WheelView text size is static and chosen by screen width: 20 below 500 px, 50 above 1000
        // px, otherwise 35. For example, a 720 px wide screen gets 35.
        if (this.mScreenWidth < 500) {
            WheelView.setTextSize(20);
        } else if (this.mScreenWidth > 1000){
            WheelView.setTextSize(50);
        }
        else{
            WheelView.setTextSize(35);
        }

        dialogView.findViewById(R.id.cancel_but).setOnClickListener(new CalculateDismissListener(this));
        ((Button)dialogView.findViewById(R.id.finish)).setOnClickListener(new CalculateCycleConfirmListener(this, wheelView));
    }

    /**
     * 保存用户设置的最后一次月经时间\周期时间，并且跳转到下一个activity
     */
    private void saveUserInfoAndGoNext()
    {
        // The progress dialog opens before either branch; nothing in this method closes it.
        showProgressDialog(getString(R.string.msg_modifying_settings));
        FragmentActivity activity = getActivity();
        if (User.getUser(activity.getApplicationContext()).isLoggedIn()) {
            // UserProfileUpdateRequest
            final UserProfileUpdateRequest request = new UserProfileUpdateRequest();
            // Logged-in users get a server update with the due date, the last period date and the
            // cycle length in days. Success and error go to listeners built with this fragment.
            request.setYuchanqi(mExpectedDate, mLastYuejing, YuejingCycles[mSelectedCycleIndex]).setListener(new YuchanqiSaveSuccessListener(this, activity)).setErrorListener(new YuchanqiSaveErrorListener(this)).send(activity, this);
        }
        else {
            // UserSession
            UserSession session = UserSession.getInstance(getActivity());
            // If there is no stored session, a new one is created, so the values below are always
            // saved.
            if (session == null) {
                session = new UserSession();
            }

            // The device id from TelephonyManager becomes the username of the local session.
            session.username = ((TelephonyManager)getActivity().getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            session.yuchanqi = this.mExpectedDate;
            session.yuejingLast = this.mLastYuejing;
            session.yuejingZhouqi = YuejingCycles[this.mSelectedCycleIndex];
            // Marks the local user as pregnant before the session is written to file.
            session.setUserStatus(UserStatus.PREGNANT);
            UserSession.saveToFile(getActivity(), session);

            // Once the session is saved, tips for the due date are requested.
            TipsRequest request = new TipsRequest(mExpectedDate);
            request.setListener(new YuchanqiTipSuccessListener(this, activity))
            .setErrorListener(new YuchanqiTipErrorListener(this)).send(getActivity(), this);
        }
    }

    /** 根据选择的日期和周期得出预产期 */
    final void updateEstimatedYuchanqi()
    {
        // Adds cycle + 252 days to the last period date. A 28-day cycle gives 280 days, a 35-day
        // cycle gives 287 days and a 20-day cycle gives 272 days.
        int cycle = YuejingCycles[mSelectedCycleIndex];
        try {
            Date parsedDate = mFormatYYYYMMDD.parse(mLastYuejing);
            // 24L makes the product a long. 280 days in milliseconds alone exceed the int range,
            // so int arithmetic would overflow.
            long timeInMS = (cycle + 280 - 28) * 24L * 60 * 60 * 1000;
            Date date = new Date(parsedDate.getTime() + timeInMS);
            mExpectedDate = mFormatYYYYMMDD.format(date);
            String prodTime = mFormatDateText.format(date);
            mYuchanDateTv.setText(prodTime);
            mCalculateResultView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            mCalculateResultView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void initView(View contentView)
    {
        super.initView(contentView);
    }

    @ClickResponder(id = R.id.yuchanqi_cal_sub_tc)
    protected void onClickFinish(View view){
        LogUtils.i(TAG, "enter onClickFinish");
        // The last-period field is checked before the cycle field, and only the first missing one
        // is reported.
        if (TextUtils.isEmpty(this.mLastYuejingTV.getText().toString())) {
            showToast(R.string.input_last_menstrual_time);
        }
        else if (TextUtils.isEmpty(this.mYuejingCycleTV.getText().toString())) {
            showToast(R.string.input_menstrual_cycle);
        }
        else {
            // The analytics event is recorded after the save request has been started.
            saveUserInfoAndGoNext();
            CountlyTracker.getInstance(getActivity()).addEvent("预产期提交");
        }
    }

    @ClickResponder(id = R.id.last_menses_selec_tv)
    protected void onLastYuejingClick(View view)
    {
        LogUtils.i(TAG, "enter onClickSettingsBabyBirthday");

        // The picker is built once and reused, so its range stays fixed to the time of the first
        // opening: from 60 days back to one hour ahead.
        if (this.mDatePickerDialog == null)
        {
            Calendar calendar = Calendar.getInstance();
            this.mDatePickerDialog = new CalculateDatePickerDialog(this, getActivity(), new LastYuejingDateSetListener(this), calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
            this.mDatePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis() + 3600000L);
            this.mDatePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis() - 60L * 24 * 60 * 60 * 1000);
            this.mDatePickerDialog.setTitle(R.string.patient_manage_add_setting_birthday);
        }
        // Before each show, the process default locale is set to the locale of the resource
        // configuration.
        Locale.setDefault(getResources().getConfiguration().locale);
        this.mDatePickerDialog.show();
    }

    @ClickResponder(id = R.id.menses_cycle_selec_tv)
    protected void onYuejinCycleClick(View view)
    {
        LogUtils.i(TAG, "enter onClickMenstrualCycle");
        // A new wheel dialog is built on every click, and mAlertDialog is replaced with the new
        // instance.
        initWheelView4YuejinCycle();
        CountlyTracker.getInstance(getActivity()).addEvent("月经周期");
    }
}
