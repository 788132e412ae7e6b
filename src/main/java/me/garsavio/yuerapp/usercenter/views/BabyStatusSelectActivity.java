/*
 * Lets the user choose a born baby's gender and birthday and then saves them. Taps on a gender go
 * through setGenderStatus, which restyles both buttons and records mSelectGender. A date pick goes
 * through onDateSet, which stores a yyyy-MM-dd string in mBabyBirthDayStr and shows a
 * display-formatted date in mBirthView. onBabyStatusDone checks both values, then saveUserInfo
 * either sends a profile update for a logged-in user or writes the choice to the local UserSession
 * and requests tips. Response handling lives in separate listener classes, each given this
 * activity.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.base.date.DateHelper;
import me.garsavio.g7anno.annotation.ClickResponder;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.account.User;
import me.garsavio.yuerapp.global.BabyGender;
import me.garsavio.yuerapp.global.MainTabActivity;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.global.UserStatus;
import me.garsavio.yuerapp.home.request.TipsRequest;
import me.garsavio.yuerapp.usercenter.request.UserProfileUpdateRequest;

/**
 * Select the born baby's gender and birthday.
 */
@ContentView(id = R.layout.activity_baby_born)
public class BabyStatusSelectActivity extends CYSupportNetworkActivity implements
        DatePickerDialog.OnDateSetListener {

    /**
     * Login dialog ID.
     */
    protected static final String LOGIN_DIALOG = "UserStatusSelectActivity";

    /**
     * Baby prince button.
     */
    @ViewBinding(id = R.id.baby_prince_tv)
    TextView mBoyView;

    /**
     * Baby princess button.
     */
    @ViewBinding(id = R.id.baby_princess_tv)
    TextView mGirlView;

    /**
     * Baby birthday text.
     */
    @ViewBinding(id = R.id.my_baby_birthday_tv)
    TextView mBirthView;

    /**
     * Select gender.
     */
    private BabyGender mSelectGender = BabyGender.UNKONW;

    /**
     * Selected baby birthday.
     */
    private String mBabyBirthDayStr;

    /**
     * Date picker dialog.
     */
    DatePickerDialog mDatePickerDialog;

    @ClickResponder(id = R.id.baby_prince_tv)
    protected void onClickBabyPrinceTextView(View v) {
        setGenderStatus(BabyGender.BOY);
    }

    @ClickResponder(id = R.id.baby_princess_tv)
    protected void onClickBabyPrincessTextView(View v) {
        setGenderStatus(BabyGender.GIRL);
    }

    @ClickResponder(id = R.id.baby_setting_ll_date_pick)
    protected void onClickBabyBirthdayTextView(View v) {
        //防止点击太快弹出两个dialog
        if (mDatePickerDialog != null && mDatePickerDialog.isShowing()) {
            // While a dialog is already showing, no second one is built. Instead a
            // BabyStatusDismissDialogTask is posted to run 100 ms later on this thread's Handler.
            new Handler().postDelayed(new BabyStatusDismissDialogTask(this), 100);
        } else {
            showSelectBirthdayDialog();
        }
    }

    @ClickResponder(id = R.id.baby_status_done)
    public void onBabyStatusDone(View v) {
        // UNKONW is the starting value, so a gender must either be tapped or restored from the
        // session in initBabyStatus.
        if (mSelectGender == BabyGender.UNKONW) {
            this.showToast(R.string.patient_manage_add_sex);
            return;
        }
        String birthString = mBirthView.getText().toString();
        // The birthday counts as unset only while mBirthView still shows exactly the
        // patient_manage_add_birthday placeholder. Any other text, such as a date written by
        // onDateSet or initBabyStatus, passes this check.
        if (getResources().getString(R.string.patient_manage_add_birthday)
                .equals(birthString)) {
            this.showToast(R.string.patient_manage_add_birthday);
            return;
        }
        saveUserInfo();
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle("宝宝出生啦");
        initBabyStatus();
    }

    /**
     * Initialize baby status in Activity.
     */
    private void initBabyStatus() {
        UserSession session = UserSession.getInstance(this);
        if (session != null) {
            try {
                // A birthday that fails to parse is logged and skipped. A past or current birthday
                // also leaves mBirthView and mBabyBirthDayStr untouched; only a future birthday is
                // written back, as today.
                long time = DateHelper.defaultDateFormat.get().parse(session.babyBirthday)
                        .getTime();
                // a birthday in the future is reset to today.
                if (time > System.currentTimeMillis()) {
                    String birth = DateHelper.defaultDateFormat.get().format(
                            new Date(System.currentTimeMillis()));
                    mBirthView.setText(birth);
                    mBabyBirthDayStr = birth;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // A stored gender of 1 selects boy and 2 selects girl. Any other value keeps UNKONW,
            // so the user must still tap a gender.
            if (session.babyGender == 1) {
                setGenderStatus(BabyGender.BOY);
            } else if (session.babyGender == 2) {
                setGenderStatus(BabyGender.GIRL);
            }
        }
    }

    /**
     * Save baby information.
     */
    private void saveUserInfo() {
        showProgressDialog(getString(R.string.msg_modifying_settings));
        User user = User.getUser(getApplicationContext());
        // The progress dialog above is shown on both branches. The logged-in branch sends
        // mBabyBirthDayStr and mSelectGender to the server.
        if (user.isLoggedIn()) {
            new UserProfileUpdateRequest().setBabyGenderAndBirthday(mBabyBirthDayStr,
                    mSelectGender).setListener(new BabyStatusProfileResponseListener(this, this))
                    .setErrorListener(new BabyStatusProfileErrorListener(this)).send(this, this);
        } else {
            UserSession userSession = UserSession.getInstance(this);
            // With no saved session, a fresh UserSession is created, filled and saved, so the
            // guest choice is kept on the device.
            if (userSession == null) {
                userSession = new UserSession();
            }
            TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            userSession.username = tm.getDeviceId();
            userSession.babyBirthday = mBabyBirthDayStr;
            // The gender is stored as the enum's ordinal, not as the 1/2 codes compared in
            // initBabyStatus.
            userSession.babyGender = mSelectGender.ordinal();
            userSession.setUserStatus(UserStatus.YUER);
            UserSession.saveToFile(this, userSession);
            new TipsRequest(mBabyBirthDayStr).setListener(
                    new BabyStatusYuerTipResponseListener(this, this)).setErrorListener(
                    new BabyStatusYuerTipErrorListener(this)).send(this, this);
        }
    }

    /**
     * Go to home page.
     */
    private void goHomePageActivity() {
        NV.o(this, MainTabActivity.class);
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // DatePicker's month is zero-based like Calendar's, so it goes straight into
        // GregorianCalendar; month 0 is January.
        Calendar calendar = new GregorianCalendar(year, monthOfYear, dayOfMonth);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat bstrDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd");
        // mBabyBirthDayStr holds the yyyy-MM-dd form that saveUserInfo sends and stores, while
        // mBirthView shows a separate display format, so the two strings differ in format.
        mBabyBirthDayStr = bstrDateFormat.format(calendar.getTime());

        SimpleDateFormat sdfFmt = new SimpleDateFormat("yyyy年MM月dd日");
        mBirthView.setText(sdfFmt.format(calendar.getTime()));
    }

    /**
     * Show date picker dialog selecting birthday.
     */
    private void showSelectBirthdayDialog() {
        Calendar c = Calendar.getInstance();
        mDatePickerDialog = new BabyStatusDatePickerDialog(this, this, this,
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // The maximum is set before c is moved back ten years; reversing these steps would cap the
        // picker ten years in the past. The range runs from ten years ago minus one hour to now
        // plus one hour.
        mDatePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis() + 60 * 60 * 1000);
        c.add(Calendar.YEAR, -10);
        mDatePickerDialog.getDatePicker().setMinDate(c.getTimeInMillis() - 60 * 60 * 1000);
        mDatePickerDialog.setTitle(R.string.patient_manage_add_setting_birthday);

        // Locale.setDefault changes the process-wide default, so later default-locale formatting
        // anywhere in the app also uses the resources' locale.
        Locale.setDefault(this.getResources().getConfiguration().locale);
        mDatePickerDialog.show();

    }

    /**
     * Set baby gender.
     */
    private void setGenderStatus(BabyGender babyGender) {
        // Any value other than GIRL takes the boy styling. The shown callers pass only BOY or
        // GIRL.
        if (babyGender == BabyGender.GIRL) {
            mGirlView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.baby_princess, 0, 0);
            mBoyView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.baby_prince_unselect, 0,
                    0);

            mGirlView.setTextColor(getResources().getColor(R.color.yuer_girl_pink));
            mBoyView.setTextColor(getResources().getColor(R.color.text_gray));
        } else {
            mGirlView.setCompoundDrawablesWithIntrinsicBounds(0,
                    R.drawable.baby_princess_unselect, 0, 0);
            mBoyView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.baby_prince, 0, 0);

            mGirlView.setTextColor(getResources().getColor(R.color.text_gray));
            mBoyView.setTextColor(getResources().getColor(R.color.yuer_boy_blue));
        }
        this.mSelectGender = babyGender;
    }
}
