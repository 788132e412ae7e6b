/*
 * Builds the prenatal checkup schedule and keeps its reminders in step. On create it loads rows
 * from the database. If there are none, or they were computed for another due date, it parses
 * bundled raw JSON, derives each row's date window, checkup day and alarm time from the due date,
 * saves the rows in a posted Handler task and arms alarms. Otherwise it only refreshes flags that
 * depend on today. The adapter shows mDatas, a date dialog moves one row's day within its window,
 * and the set-time screen's result recomputes rows or cancels alarms.
 */
package me.garsavio.yuerapp.yuertoolbox.chanjian.views;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.base.date.DateHelper;
import me.garsavio.model.utils.FileUtils;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.yuertoolbox.chanjian.alarm.AlarmScheduler;
import me.garsavio.yuerapp.yuertoolbox.chanjian.db.ChanjianDao;
import me.garsavio.yuerapp.yuertoolbox.chanjian.model.ChanjianConstants;
import me.garsavio.yuerapp.yuertoolbox.chanjian.model.ChanjianData;

@ContentView(id = R.layout.activity_chanjian_time_list)
public class ChanjianTimeListActivity extends CYSupportActivity {

    @ViewBinding(id = R.id.chanjian_time_listview)
    ListView mTimeListView;

    ChanjianDao mDBManager;
    private SharedPreferences mPreferences;
    private String mStoredTime;
    private ChanjianTimeListAdapter mAdapter;
    List<ChanjianData> mDatas;
    private String mBabyBirthday;
    /**
     * Index of the first row whose window contains today and is not yet past. It stays -1 when no
     * row is current and is used to scroll the list.
     */
    private int mCurrentIndex = -1;
    /**
     * 产检提醒初始值0是不提醒
     */
    private int mAlarmType;

    private DatePickerDialog mDatePickerDialog;

    int mYear;
    int mMonth;
    int mDay;

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        setTitle(R.string.chanjian_time_list);
        initData();
        initView();
    }

    private void initData() {
        // The due date string from the session drives both the row comparison below and every date
        // computed in calculateData.
        mBabyBirthday = UserSession.getInstance(this).yuchanqi;
        new StringBuilder("预产期: ").append(mBabyBirthday);

        mDBManager = new ChanjianDao(this);
        // 不是第一次进入产检日历的时候，需要去本地取创建产检提醒的日期
        mDatas = mDBManager.queryChanjianInfo();

        mPreferences = getSharedPreferences(ChanjianSetTimeActivity.PREF_NAME, Context.MODE_PRIVATE);
        // 设置默认提醒的时间点：产检前三天 上午9:00
        mStoredTime = mPreferences.getString(ChanjianSetTimeActivity.STORED_CHANJIAN_TIME, ChanjianTimePicker.getDefaultTime());
        // This is the same "day;hour;minute" string ChanjianSetTimeActivity writes. Its day part
        // is the alarm type, where 0 means no reminder.
        String[] settingTimes = mStoredTime.split(";");
        int alarmType = Integer.valueOf(settingTimes[0]);
        int hourIndex = Integer.valueOf(settingTimes[1]);
        int minuteIndex = Integer.valueOf(settingTimes[2]);
        mAlarmType = alarmType;
        // 第一次进入产检日历的时候，本地没有产检提醒的日期
        boolean isEmptyData = mDatas.isEmpty() || !mBabyBirthday.equals(mDatas.get(0).yuchanqi);
        if (isEmptyData) {
            // 比对预产期不同步更新本地数据库
            // 资源中获取产检日历的原始数据
            String content = FileUtils.readFromRaw(this, R.raw.chanjian_data);
            // 解析原始数据
            mDatas = new com.google.gson.Gson().fromJson(content, new ChanjianTimeListTypeToken(this).getType());
            // 此处对初次进入产检日历的数据计算，并保存到本地数据中
            calculateData(mDatas, alarmType, hourIndex, minuteIndex);

            final List<ChanjianData> datas = mDatas;
            // The save is queued on the current thread's looper, so it runs after this method
            // returns while the list already shows the in-memory rows.
            new Handler().post(new ImportDataRunnable(this, datas));
            // 因为产检提醒是针对所有产检，而不是单独一个的，所以统一设置
            if (alarmType != 0) {
                // Alarms are armed for the whole list at once; alarm type 0 skips arming.
                setAlarms(mDatas);
            }
        } else {
            // Stored rows keep their saved dates. Only the past and current flags and the weekday
            // text, which depend on today, are recomputed.
            Calendar current = Calendar.getInstance();
            for (int i = 0; i < mDatas.size(); i++) {
                ChanjianData data = mDatas.get(i);
                if (data != null) {
                    try {
                        Calendar.getInstance();
                        Date medium = DateHelper.defaultDateFormat.get().parse(data.examineTimeMin);
                        Calendar timeout = getTimeout(data.examineTimeMax);

                        // 第一步计算是否过期
                        data.isTimeout = current.compareTo(timeout) >= 0;

                        // 第二步计算是否是当月需要产检
                        timeout.setTime(medium);
                        // The same calendar now holds examineTimeMin. A row is current when today
                        // is on or after its window start and the row is not already past.
                        data.isCurrentCheck = current.compareTo(timeout) >= 0;
                        data.isCurrentCheck = data.isCurrentCheck && !data.isTimeout;
                        
                        // Only the first current row is recorded.
                        if (mCurrentIndex == -1 && data.isCurrentCheck) {
                            mCurrentIndex = i;
                        }
                        // 第三步计算星期
                        data.examineTimeDisplay = getWeekDay(data.examineTime);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                new StringBuilder("data: ").append(data.toString());
            }
        }

    }

    /**
     * Derives each row's dates from the due date's day of year and the gestational week in
     * ChanjianConstants.CHANJIAN_WEEKS, treating the due date as week 40. A window starts (40 −
     * week) weeks plus 6 days before the due date and ends the day before the next row's window
     * starts. The last row runs from 6 days before the due date to the due date. Example: due day
     * 200, week 36, next week 37 gives min day 200 − 6 − 28 = 166 and max day 200 − 6 − 21 − 1 =
     * 172. Null or empty lists are left untouched.
     */
    private void calculateData(List<ChanjianData> datas,
            int alarmType, int hour, int minute) {
        if (datas == null || datas.isEmpty()) {
            return;
        }

        int advanceDay = ChanjianConstants.getDelDay(3);
        // 产检时间是预产期算定制时使用
        advanceDay = ChanjianConstants.getDelDay(alarmType);

        try {
            Calendar calendar = Calendar.getInstance();

            Calendar calendarForCurrentMounth = Calendar.getInstance();
            // If the due date fails to parse, every row is skipped and keeps its previous field
            // values.
            calendar.setTime(DateHelper.defaultDateFormat.get().parse(mBabyBirthday));
            int day = calendar.get(Calendar.DAY_OF_YEAR);
            int mounth = calendar.get(Calendar.MONTH);
            int year = calendar.get(Calendar.YEAR);
            for (int i = 0; i < datas.size(); i++) {
                ChanjianData data = datas.get(i);
                if (data != null) {
                    int nextMonthTimtOut = -1;
                    int currentMonthTimeOut = -1;
                    // Compared against mDatas, which is the list both callers pass, so this
                    // selects the last row.
                    if (i == mDatas.size() - 1) {
                        nextMonthTimtOut = day;
                        currentMonthTimeOut = day - 6;
                    } else {
                        nextMonthTimtOut = 
                                day - 6 - (40 - ChanjianConstants.CHANJIAN_WEEKS[i + 1]) * 7 - 1;
                        currentMonthTimeOut = 
                                day - 6 - (40 - ChanjianConstants.CHANJIAN_WEEKS[i]) * 7;
                    }
                    // Year and month are reset before each DAY_OF_YEAR set because every step
                    // moves the calendar and step six replaces it. Day values below 1 or beyond
                    // the year's length roll into the adjacent year under the calendar's default
                    // lenient mode.
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, mounth);
                    calendar.set(Calendar.DAY_OF_YEAR, nextMonthTimtOut);
                    // 产检最大时间，是下一个月开始减一天的时间
                    data.examineTimeMax = DateHelper.defaultDateFormat.get().format(calendar.getTime());

                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, mounth);
                    calendar.set(Calendar.DAY_OF_YEAR, currentMonthTimeOut);
                    // 根据当月周数，可以知道当月需要产检时间的最小值
                    data.examineTimeMin = DateHelper.defaultDateFormat.get().format(calendar.getTime());

                    // 此时去判断当前时间
                    boolean isCurrentCheck = calendarForCurrentMounth.compareTo(calendar) >= 0;

                    // 第四步计算产检时间
                    calendar.set(Calendar.YEAR, year);
                    calendar.set(Calendar.MONTH, mounth);
                    // Example: if getDelDay returned 2 for the type, window start day 166 would
                    // give checkup day 168.
                    calendar.set(Calendar.DAY_OF_YEAR, currentMonthTimeOut + advanceDay);
                    data.examineTime = DateHelper.defaultDateFormat.get().format(calendar.getTime());

                    // 第五步计算提醒时间
                    calendar.set(Calendar.HOUR_OF_DAY, hour);
                    calendar.set(Calendar.MINUTE, minute);
                    // The alarm time is the checkup day itself, at the chosen hour and minute.
                    data.alarmTime = DateHelper.defaultDateTimeFormat.get().format(calendar.getTime());

                    // 第六步计算是否过期
                    calendar = getTimeout(data.examineTimeMax);
                    data.isTimeout = calendarForCurrentMounth.compareTo(calendar) >= 0;

                    // 第七步计算是否是当月需要产检
                    data.isCurrentCheck = isCurrentCheck && !data.isTimeout;
                    if (mCurrentIndex == -1 && data.isCurrentCheck) {
                        mCurrentIndex = i;
                    }
                    // 第八步计算星期
                    data.examineTimeDisplay = getWeekDay(data.examineTime);
                    // Stamping the due date lets initData detect a changed due date on the next
                    // visit.
                    data.yuchanqi = mBabyBirthday;

                }
                new StringBuilder("data: ").append(data.toString());
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    private void setAlarms(List<ChanjianData> chanjianDatas) {
        // Both helpers pass the whole list to the shared AlarmScheduler, since the reminder is one
        // setting for all checkups.
        AlarmScheduler.getInstance().setAlarms(chanjianDatas);
    }
    
    private void cancelAlarms(List<ChanjianData> chanjianDatas) {
        AlarmScheduler.getInstance().cancelAlarms(chanjianDatas);
    }

    private void initView() {
        // 设置Action Bar 的 Button
        TextView naviButton = getCYSupportActionBar().getNaviButton();
        naviButton.setVisibility(View.VISIBLE);
        naviButton.setText(R.string.chanjian_time_list_alarm_btn);
        naviButton.setOnClickListener(new AddTimeClickListener(this));

        // 将数据与view绑定
        mAdapter = new ChanjianTimeListAdapter(this, (byte) 0);
        mTimeListView.setAdapter(mAdapter);

        // Index 0 is already at the top and -1 means no current row, so only a later current row
        // scrolls the list.
        if (mCurrentIndex > 0) {
            mTimeListView.setSelection(mCurrentIndex);
        }
        new StringBuilder("产检 mCurrentIndex： ").append(mCurrentIndex);
    }
    
    /**
     * Recomputes the in-memory rows, stores them through ImportDataRunnable and re-arms the
     * alarms.
     */
    private void notifyDataSetChanged(int alarmType, int hour, int minute) {
        // Recomputing overwrites every examineTime with window start plus the new advance,
        // replacing any day picked by hand in the date dialog.
        calculateData(mDatas, alarmType, hour, minute);
        mAdapter.notifyDataSetChanged();
        new Handler().post(new ImportDataRunnable(this, mDatas));
        setAlarms(mDatas);
    }

    /**
     * Returns a calendar one day after examineTimeMax, which is the first moment a row counts as
     * past. If parsing fails, the calendar keeps the time of the call.
     */
    private Calendar getTimeout(String examineTimeMax) {
        Calendar timeout = Calendar.getInstance();
        try {
            timeout.setTime(DateHelper.defaultDateFormat.get().parse(examineTimeMax));
            // Adding one to DAY_OF_YEAR on the last day of a year rolls into the next year under
            // lenient mode.
            timeout.set(Calendar.DAY_OF_YEAR, timeout.get(Calendar.DAY_OF_YEAR) + 1);
            new StringBuilder("getTimeout date: ").append(examineTimeMax)
            .append(", timeout: ").append(DateHelper.defaultDateTimeFormat.get().format(timeout.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeout;
    }

    /**
     * 在产检日期后追加星期的显示文本
     * */
    final String getWeekDay(String examineTime) {
        Calendar calendar = Calendar.getInstance();
        String week = null;
        StringBuffer buffer = new StringBuffer(examineTime);
        try {
            calendar.setTime(DateHelper.defaultDateFormat.get().parse(examineTime));
            // The buffer starts with the input, so a parse failure returns it unchanged. Sunday
            // gets three spaces of padding and every other day six.
            switch (calendar.get(Calendar.DAY_OF_WEEK)) {
                case Calendar.SATURDAY:
                    week = "周六";
                    buffer.append("      ").append(week);
                    break;
                case Calendar.SUNDAY:
                    week = "周日";
                    buffer.append("   ").append(week);
                    break;
                case Calendar.MONDAY:
                    week = "周一";
                    buffer.append("      ").append(week);
                    break;
                case Calendar.TUESDAY:
                    week = "周二";
                    buffer.append("      ").append(week);
                    break;
                case Calendar.WEDNESDAY:
                    week = "周三";
                    buffer.append("      ").append(week);
                    break;
                case Calendar.THURSDAY:
                    week = "周四";
                    buffer.append("      ").append(week);
                    break;
                case Calendar.FRIDAY:
                    week = "周五";
                    buffer.append("      ").append(week);
                    break;
                default:
                    break;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return buffer.toString();
    }

    /**
     * Opens a date dialog for one row. It starts at the row's checkup day and allows dates from
     * window start plus the current alarm type's advance days up to examineTimeMax. With an
     * unchanged alarm type the lower bound equals the computed checkup day, so the day can only
     * move later.
     */
    protected void showDatePickerDialog(int position, View v) {
        // 弹出时间选择框
        if (mDatePickerDialog != null) {
            mDatePickerDialog.dismiss();
            mDatePickerDialog = null;
        }
        ChanjianData data = mDatas.get(position);
        Date minimum, maximum, examine;
        minimum = maximum = examine = null;
        Calendar calendar = Calendar.getInstance();
        try {
            minimum = DateHelper.defaultDateFormat.get().parse(data.examineTimeMin);
            maximum = DateHelper.defaultDateFormat.get().parse(data.examineTimeMax);
            examine = DateHelper.defaultDateFormat.get().parse(data.examineTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        calendar.setTime(examine);

        mDatePickerDialog = new ChanjianDatePickerDialog(this, this,
                new ExamineDateSetListener(this, position, v), 
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        calendar.setTime(minimum);
        calendar.set(Calendar.DAY_OF_YEAR, ChanjianConstants.getDelDay(mAlarmType)
                + calendar.get(Calendar.DAY_OF_YEAR));
        mDatePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
        calendar.setTime(maximum);
        mDatePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        mDatePickerDialog.setTitle(R.string.set_alarm_time);
        mDatePickerDialog.show();
    }
    
    /**
     * 重写{@link CYSupportActivity#onActivityResult(int, int, Intent)}方法
     * 用来获取从ChanjianSetTimeActivity返回来的提醒时间设置
     */
    @Override
    protected void onActivityResult(int requestCode, 
            int resultCode, Intent data) {
        // The "result" extra is the string ChanjianSetTimeActivity puts on back press.
        String result = data.getStringExtra("result");
        //刚进入该界面和Setting时间未改变时为防止不必要的重复计算及提醒设置，在这里只做判断接收到Setting时间
        if (!TextUtils.isEmpty(result)) {
            // 考虑到设置提醒时间的多样性，此处需要考虑文本的解析
            String[] settingTimes = result.split(";");
            if (settingTimes.length == 3) {
                int alarmType = Integer.valueOf(settingTimes[0]);
                int hourIndex = Integer.valueOf(settingTimes[1]);
                int minuteIndex = Integer.valueOf(settingTimes[2]);
                mAlarmType = alarmType;
                // Type 0 only cancels alarms and leaves the rows' dates as they are. Types 1–3
                // recompute the rows with the new advance and re-arm every alarm. Any other value
                // is ignored, though mAlarmType has already been updated.
                switch (alarmType) {
                    case 0:
                        cancelAlarms(mDatas);
                        break;
                    case 1:
                    case 2:
                    case 3:
                        notifyDataSetChanged(alarmType, hourIndex, minuteIndex);
                        break;
                    default:
                        break;
                }
            }
        }
    }
    
    /**
     * 在onDestroy方法中关闭数据库
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the database behind the ChanjianDao created in initData.
        mDBManager.closeDB();
    }
}
