/*
 * Shows and edits the prenatal checkup reminder setting, which is kept in private
 * SharedPreferences as a "day;hour;minute" string. On create the screen loads the saved string,
 * falling back to the picker's default "3;9;0", and shows it as readable text. Tapping the setting
 * row opens a picker dialog seeded with that same string. Pressing back hands the current string
 * to the list screen as the "result" extra.
 */
package me.garsavio.yuerapp.yuertoolbox.chanjian.views;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;

@ContentView(id = R.layout.activity_chanjian_set_time)
public class ChanjianSetTimeActivity extends CYSupportActivity {

    /** 提醒设置时间的SharedPreferences的名字*/
    public static final String PREF_NAME = "chanjian";
    /**提醒设置时间的索引SharedPreferences的Key*/
    public static final String STORED_CHANJIAN_TIME = "storedtime";

    @ViewBinding(id = R.id.chanjian_setting_time_button)
    View SettingItem;
    
    @ViewBinding(id = R.id.chanjian_setted_time)
    TextView mSettedTimeView;

    ChanjianTimePicker mTimePicker;
    Dialog mTimePickerDialog;

    /** 本地保存的提醒时间的SharedPreferences*/
    private SharedPreferences mPreferences;
    /** 本地保存当前提醒时间*/
    private String mStoredTime;
    
    /*
     * 设置时间的索引格式为 mDayValue;mHourValue;mMinuteValue
     * 如: 1;9;0 表示产检当天，9:00闹钟提醒
     *
    0:不提醒
    1:产检当天
    2:产检前一天
    3:产检前三天(默认)
     */
    
    private void initStoredTime() {
        // The list screen opens this same preference file and key, so both screens read one stored
        // value.
        mPreferences = getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // 设置默认提醒的时间点：产检前三天 上午9:00
        mStoredTime = mPreferences.getString(STORED_CHANJIAN_TIME, ChanjianTimePicker.getDefaultTime());
        mSettedTimeView.setText(tranferStoredTimeToDisplay(mStoredTime));
    }

    /**
     * Seeds the picker only when the string has exactly three parts; any other string leaves the
     * picker at its initial values. A non-numeric part makes Integer.valueOf throw
     * NumberFormatException, and numbers out of range are reset to defaults by setCurrentTime.
     */
    private void initTimePicker(ChanjianTimePicker timerPicker, String settingTime) {
        if (timerPicker != null && !TextUtils.isEmpty(settingTime)) {
            // 考虑到设置提醒时间的多样性，此处需要考虑文本的解析
            String[] stores = settingTime.split(";");
            if (stores.length == 3) {
                timerPicker.setCurrentTime(Integer.valueOf(stores[0]), Integer.valueOf(stores[1]), Integer.valueOf(stores[2]));
            }
        }
    }
    
    /**
     * commit writes synchronously before returning. Updating mStoredTime afterwards means the next
     * dialog and the back-press result both use the new value.
     */
    final void saveSettingTime(String newSettingTime) {
        mPreferences.edit().putString(STORED_CHANJIAN_TIME, newSettingTime).commit();
        // 同时保存提醒设置时间点
        mStoredTime = newSettingTime;
    }

    /**
     * Any open dialog is dismissed and dropped first, so at most one picker dialog and one picker
     * exist at a time.
     */
    final void showTimePickerDialog() {
        // 弹出时间选择框
        if (mTimePickerDialog != null) {
            mTimePickerDialog.dismiss();
            mTimePickerDialog = null;
            mTimePicker = null;
        }

        // A fresh picker is seeded from mStoredTime, so each dialog starts at the last saved
        // value.
        mTimePicker = new ChanjianTimePicker(this);
        initTimePicker(mTimePicker, mStoredTime);
        mTimePickerDialog = new AlertDialog.Builder(this)
                    .setTitle(R.string.set_alarm_time)
                    .setView(mTimePicker)
                    .setPositiveButton(android.R.string.ok, new SetTimeConfirmListener(this))
                    .setNegativeButton(android.R.string.cancel, new TimePickerCancelListener(this))
                .create();
        mTimePickerDialog.show();
    }

    /**
     * Turns "day;hour;minute" into display text and clamps each part separately. The day index
     * maps to a picker label (default index 3), the hour must be 0–23 (else 9), and the minute
     * must be 0–59 and is padded to two digits (else 00). Example: "2;8;5" gives "产检前一天 8:05", and
     * "7;30;99" gives "产检前三天 9:00". Returns "" when the string is empty or does not have three
     * parts.
     */
    private String tranferStoredTimeToDisplay(String settingTime) {
        StringBuffer buffer = new StringBuffer();
        if (!TextUtils.isEmpty(settingTime)) {
            // 考虑到设置提醒时间的多样性，此处需要考虑文本的解析
            String[] stores = settingTime.split(";");
            if (stores.length == 3) {

                int dayIndex = Integer.valueOf(stores[0]);
                if (dayIndex >= 0 && dayIndex < ChanjianTimePicker.mDayValues.length) {
                    buffer.append(ChanjianTimePicker.mDayValues[dayIndex]);
                } else {
                    buffer.append(ChanjianTimePicker.mDayValues[ChanjianTimePicker.DEFAULT_DAY_INDEX]);

                }

                int hour = Integer.valueOf(stores[1]);
                if (hour >= 0 && hour <= 23) {
                    buffer.append(" ").append(hour);
                } else {
                    buffer.append(" 9");
                }
                
                int miniute = Integer.valueOf(stores[2]);
                if (miniute >= 0 && miniute <= 59) {
                    if (miniute < 10) {
                        buffer.append(":0").append(miniute);
                    } else {
                        buffer.append(":").append(miniute);
                    }
                } else {
                    buffer.append(":00");
                }
            }
        }
        return buffer.toString();
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle(R.string.chanjian_alarm_title);

        initStoredTime();

        // Tapping the row opens the picker dialog through SetTimeClickListener.
        SettingItem.setOnClickListener(new SetTimeClickListener(this));

    }
    
    /**
     * 重写过 {@link CYSupportActivity}的onBackPress方法，返回产检日历界面时将提醒时间设置的结果返回给父界面
     */
    @Override
    public void onBackPressed() {
        // The stored string goes back under "result". ChanjianTimeListActivity.onActivityResult
        // reads it and either recomputes the rows or cancels the alarms.
        Intent intent = new Intent(this, ChanjianTimeListActivity.class);
        intent.putExtra("result", mStoredTime);
        setResult(Activity.RESULT_OK, intent);
        finish();
        
        super.onBackPressed();
    }

}
