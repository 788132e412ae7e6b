/*
 * Collects a child's nickname, sex and birthday and subscribes them to the health program given by
 * mProgramId. In modify mode the existing subscription is first fetched with a blocking request
 * and rendered into the form; otherwise the birthday field shows mCalendar's initial date.
 * mCalendar is the single source of the birthday: the date picker is seeded from it and submission
 * formats it. mToday is captured at creation and used only to ask for confirmation when the chosen
 * date equals it. Submission shows a progress dialog and sends the request asynchronously, with
 * SubscribeResultListener receiving the result.
 */
package me.garsavio.GarsavioDoctor.Activities.MediaCenter;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Calendar;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.GarsavioDoctor.Dialog.AlertDialogFragment;
import me.garsavio.G7Annotation.Dialog.ProgressDialogFragment;
import me.garsavio.GarsavioDoctor.DrawableRes;
import me.garsavio.GarsavioDoctor.textwatcher.NicknameTextWatcher;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.GarsavioDoctor.data.program.HealthProgram;
import me.garsavio.model.f.request.HealthProgramSubscribeRequest;
import me.garsavio.model.f.request.UserProfile;
import me.garsavio.GarsavioDoctor.net.request.SubscribeHealthProgramOperation;
import me.garsavio.GarsavioDoctor.net.request.SubscribeHealthProgramRequest;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.URLRegister;

/**
 * 添加、修改孩子订阅信息页面。
 */
@URLRegister(url = "garsavio://mediacenter/healthprogram_subscribe/")
@ContentView(idStr = "activity_health_program_subscribe")
public class HealthProgramSubscribeActivity extends CYSupportNetworkActivity {
    private static final int DATE_DIALOG_ID = 1;
    private static final String DIALOG_SUBMIT = "s";
    /**
     * Three spaces go before each radio label; the icon span covers the first one, leaving two as
     * padding.
     */
    private static final String EMPTY_SEP = "   ";

    @IntentArgs(key = "hp20")
    protected boolean mIsModify = false;

    @IntentArgs(key = "z0")
    protected int mProgramId;

    /**
     * Holds the selected birthday. It starts at the current date and time, so an untouched form
     * submits today's date.
     */
    Calendar mCalendar = Calendar.getInstance();
    Calendar mToday;

    @ViewBinding(idStr = "subscribe_edit_text_nickname")
    protected EditText mNickname;

    @ViewBinding(idStr = "subscribe_radio_button_boy")
    protected RadioButton mRadioBoy;

    @ViewBinding(idStr = "subscribe_radio_button_girl")
    protected RadioButton mRadioGirl;

    @ViewBinding(idStr = "subscribe_relative_layout_birthday")
    protected RelativeLayout mBirthdayBar;

    @ViewBinding(idStr = "subscribe_text_view_birthday")
    protected TextView mBirthdayView;

    @ViewBinding(idStr = "subscribe_button_subscribe", click = "subscribeHealthProgram")
    protected Button mSubscribe;

    protected HealthProgram mProgram;

    @Override
    protected void onContentViewSet() {
        super.onContentViewSet();
        initRadioButton();
        initListeners();
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        // Captured once per creation, so the today check in subscribeHealthProgram(View) compares
        // against this moment, not the time of submission.
        mToday = Calendar.getInstance();

        if (mIsModify) {
            loadSubscribeInfo();
        } else {
            updateBirthdayView();
        }
        setTitle(StringRes.health_program_subscribe_settings);
    }

    private void initRadioButton() {
        final int starLen = 1;
        final int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        Spannable spBoy = new SpannableString(EMPTY_SEP + getString(StringRes.health_program_boy));
        // The icon replaces characters 0 to 1, the first separator space; SPAN_EXCLUSIVE_EXCLUSIVE
        // keeps text inserted at either edge out of the span.
        spBoy.setSpan(new ImageSpan(getApplicationContext(), DrawableRes.icon_boy, ImageSpan.ALIGN_BOTTOM), 0, starLen,
                flag);
        mRadioBoy.setText(spBoy);
        Spannable spGirl = new SpannableString(EMPTY_SEP + getString(StringRes.health_program_girl));
        spGirl.setSpan(new ImageSpan(getApplicationContext(), DrawableRes.icon_girl, ImageSpan.ALIGN_BOTTOM), 0, starLen,
                flag);
        mRadioGirl.setText(spGirl);
    }

    private void initListeners() {
        mNickname.addTextChangedListener(new NicknameTextWatcher(mSubscribe));
    }

    private String buildBirthdayString() {
        // Calendar.MONTH is zero-based, hence the +1: MONTH 0 and DAY_OF_MONTH 5 give the suffix
        // "-01-05". The year is printed unpadded.
        return String.format("%s-%02d-%02d", mCalendar.get(Calendar.YEAR),
                mCalendar.get(Calendar.MONTH) + 1,
                mCalendar.get(Calendar.DAY_OF_MONTH));
    }

    final void updateBirthdayView() {
        mBirthdayView.setText(buildBirthdayString());
    }

    @ClickResponder(idStr = { "subscribe_relative_layout_birthday", "subscribe_iamgeview_birthday" })
    private void chooseBirthday(View view) {
        // Uses the activity-managed dialog mechanism, so onCreateDialog builds the picker once and
        // onPrepareDialog refreshes it on each show.
        showDialog(DATE_DIALOG_ID);
    }

    @Override
    protected Dialog onCreateDialog(int dialogId) {
        Dialog dialog = null;
        switch (dialogId) {
            case DATE_DIALOG_ID:
                dialog = new DatePickerDialog(this, mDateSetListener, mCalendar.get(Calendar.YEAR),
                        mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
                break;
            default:
                break;
        }
        return dialog;
    }

    @Override
    protected void onPrepareDialog(int dialogId, Dialog dialog) {
        switch (dialogId) {
            // Managed dialogs are reused, so without this update the picker would keep the date
            // from its first creation instead of mCalendar's current value.
            case DATE_DIALOG_ID:
                ((DatePickerDialog) dialog).updateDate(mCalendar.get(Calendar.YEAR),
                        mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
                break;
            default:
                break;
        }
    }

    private DatePickerDialog.OnDateSetListener mDateSetListener = new BirthdayDateSetListener(this);

    private void loadSubscribeInfo() {
        HealthProgramSubscribeRequest infoRequest = new HealthProgramSubscribeRequest(mProgramId,
                new SubscribeInfoListener(this, getApplication()));
        getScheduler().sendBlockOperation(this, infoRequest, getString(StringRes.loading));
    }

    final void renderSubscribeInfo(UserProfile info) {
        // A null profile leaves the form unchanged.
        if (info != null) {
            // Expects the birthday as three '-'-separated integers, year first. Fewer parts throw
            // ArrayIndexOutOfBoundsException, and non-numeric parts throw NumberFormatException.
            String[] vals = info.birthday.split("-");

            mCalendar.set(Calendar.YEAR, Integer.parseInt(vals[0]));
            // Subtracts 1 to turn the one-based month from the string back into Calendar's
            // zero-based MONTH, mirroring buildBirthdayString.
            mCalendar.set(Calendar.MONTH, Integer.parseInt(vals[1]) - 1);
            mCalendar.set(Calendar.DATE, Integer.parseInt(vals[2]));
            mBirthdayView.setText(info.birthday);
            // Sex values other than "m" or "f" leave both radio buttons as they were.
            if (info.sex.equals("m")) {
                mRadioBoy.setChecked(true);
            } else if (info.sex.equals("f")) {
                mRadioGirl.setChecked(true);
            }
            mNickname.setText(info.nickname);
        }
    }

    private void subscribeHealthProgram(View view) {
        // Compares only year, month and day, so the time of day held in mCalendar does not matter.
        if (mCalendar.get(Calendar.YEAR) == mToday.get(Calendar.YEAR)
                && mCalendar.get(Calendar.MONTH) == mToday.get(Calendar.MONTH)
                && mCalendar.get(Calendar.DAY_OF_MONTH) == mToday.get(Calendar.DAY_OF_MONTH)) {
            AlertDialogFragment dialog = new AlertDialogFragment();
            dialog.setTitle("宝宝生日确认")
                    .setMessage("您确定选择今天作为宝宝生日吗？")
                    .setButtons("确定", "重新选择")
                    .setOnButtonClickListener(new SubscribeAlertButtonListener(this));
            // In this branch submission depends on SubscribeAlertButtonListener; only the else
            // branch submits directly.
            dialog.show(getSupportFragmentManager(), "");
        } else {
            subscribeHealthProgram();
        }
    }

    final void subscribeHealthProgram() {
        String nickname = mNickname.getText().toString().trim();
        // Sex is the tag of the boy button when it is checked, otherwise the girl button's tag,
        // even if neither button is checked.
        String sex = (String) (mRadioBoy.isChecked() ? mRadioBoy.getTag() : mRadioGirl.getTag());
        // The birthday sent is built from mCalendar, not read from mBirthdayView.
        SubscribeHealthProgramRequest request = new SubscribeHealthProgramRequest(
                mProgramId, buildBirthdayString(), sex, nickname);
        showDialog(new ProgressDialogFragment().setTitle(getString(StringRes.please_wait)),
                DIALOG_SUBMIT);
        getScheduler().sendOperation(new SubscribeHealthProgramOperation(request,
                new SubscribeResultListener(this, getApplication())));
    }
}
