/*
 * A compound view with three number wheels for the reminder setting. The wheels pick the day
 * relative to the checkup (no reminder, same day, one day before, three days before), the hour
 * 0–23 and the minute 0–59. setCurrentTime clamps a value and shows it. getSettingTime returns it
 * as the "day;hour;minute" string the activities store, and getDisplaySettingTime returns it as
 * readable text. The static defaults are index 3, hour 9 and minute 0.
 */
package me.garsavio.yuerapp.yuertoolbox.chanjian.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import me.garsavio.GarsavioYuer.R;

/**
 * 产检提醒闹钟设置Picker, 包含三个NumberPicker，所有未滚动显示的文本为中间那一行
 * <li>day NumberPicker，有不提醒、产检当天、前一天、前三天 4个选择项</li>
 * <li>hour NumberPicker，有0-23个选择项</li>
 * <li>minute NumberPicker，有0-59个选择项</li>
 * */
public class ChanjianTimePicker extends FrameLayout {
    
    /**
     * Indexed by the day value; ChanjianSetTimeActivity also uses it to label the stored day
     * index.
     */
    public static final String[] mDayValues = { "不提醒", "产检当天", "产检前一天", "产检前三天" };
    public static final int DEFAULT_DAY_INDEX = 3;
    public static final int DEFAULT_HOUR_INDEX = 9;
    public static final int DEFAULT_MINUTE_INDEX = 0;
    
    private NumberPicker mDayPicker;
    private NumberPicker mHourPicker;
    private NumberPicker mMinutePicker;
    
    private OnDateTimeSetListener mListener;
    
    /**
     * These stay -1 until setCurrentTime runs. getDisplaySettingTime indexes mDayValues with
     * mDayValue, so it needs a prior setCurrentTime.
     */
    int mDayValue = -1;
    int mHourValue = -1;
    int mMinuteValue = -1;

    public ChanjianTimePicker(Context context) {
        super(context);
        initView(context);
    }

    public ChanjianTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * 默认提醒时间的显示文本：产检前三天;9;00
     */
    public static String getDefaultDisplayTime() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(mDayValues[DEFAULT_DAY_INDEX]).append(";")
                    .append(DEFAULT_HOUR_INDEX).append(";");
        // The "0" is always prepended, so the result has two digits only while the default minute
        // is below 10.
        return buffer.append("0").append(DEFAULT_MINUTE_INDEX).toString();
    }
    
    /**
     * Builds the stored default "3;9;0", the fallback both activities use when nothing is saved.
     */
    public static String getDefaultTime() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(DEFAULT_DAY_INDEX).append(";")
                    .append(DEFAULT_HOUR_INDEX);
        return buffer.append(";").append(DEFAULT_MINUTE_INDEX).toString();
    }
    
    private void initView(Context context) {
        final ChanjianTimePicker view = this;
        inflate(context, R.layout.view_chanjian_timepicker, view);
        mDayPicker = (NumberPicker) view.findViewById(R.id.chanjian_timepicker_day);
        // The labels are set before the range so that value v shows mDayValues[v] for 0 to 3.
        mDayPicker.setDisplayedValues(mDayValues);
        mDayPicker.setMaxValue(mDayValues.length - 1);
        mDayPicker.setMinValue(0);
        mDayPicker.setOnValueChangedListener(mOnDayValueChangeListener);
        // Blocking descendant focus keeps each wheel's text field from taking focus, so values
        // change only by scrolling.
        mDayPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        
        mHourPicker = (NumberPicker) view.findViewById(R.id.chanjian_timepicker_hour);
        mHourPicker.setMaxValue(23);
        mHourPicker.setMinValue(0);
        mHourPicker.setOnValueChangedListener(mOnHourValueChangeListener);
        mHourPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        
        mMinutePicker = (NumberPicker) view.findViewById(R.id.chanjian_timepicker_minute);
        mMinutePicker.setMaxValue(59);
        mMinutePicker.setMinValue(0);
        mMinutePicker.setOnValueChangedListener(mOnMinuteValueChangeListener);
        mMinutePicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        
    }
    
    /**
     * These fields are initialized before the constructor body runs, so initView already sees
     * non-null listeners.
     */
    private NumberPicker.OnValueChangeListener mOnDayValueChangeListener = 
            new DayValueChangeListener(this);
    
    private NumberPicker.OnValueChangeListener mOnHourValueChangeListener = 
            new HourValueChangeListener(this);
    
    private NumberPicker.OnValueChangeListener mOnMinuteValueChangeListener = 
            new MinuteValueChangeListener(this);
    
    /**
     * Forwards the three current values only when a listener is set.
     */
    final void notifyTimeChanged() {
        if (mListener != null) {
            mListener.onDateTimechanged(mDayValue, mHourValue, mMinuteValue);
        }
    }
    
    public String getDisplaySettingTime() {
        StringBuffer buffer = new StringBuffer();
        // Example: values 1, 9 and 5 give "产检当天 9:05".
        buffer.append(mDayValues[mDayValue]).append(" ").append(mHourValue).append(":");
        if (mMinuteValue >= 0 && mMinuteValue < 10) {
            buffer.append("0");
        }
        
        return buffer.append(mMinuteValue).toString();
    }

    /**
     * Example: values 1, 9 and 5 give "1;9;5"; before setCurrentTime the result is "-1;-1;-1".
     */
    public String getSettingTime() {
        StringBuffer buffer = new StringBuffer();
        return buffer.append(mDayValue).append(";").append(mHourValue)
                .append(";").append(mMinuteValue).toString();
    }
    
    public void setCurrentTime(int dayValue, int hourValue, int miniteValue) {
        mDayValue = dayValue;
        mHourValue = hourValue;
        mMinuteValue = miniteValue;
        // Each out-of-range part falls back to its own default independently. For example, 5, 25,
        // 60 becomes 3, 9, 0, while 1, 25, 30 becomes 1, 9, 30.
        if (mDayValue < 0 || mDayValue > mDayValues.length - 1) {
            mDayValue = DEFAULT_DAY_INDEX;
        }
        if (mHourValue < 0 || mHourValue > 23) {
            mHourValue = DEFAULT_HOUR_INDEX;
        }
        if (mMinuteValue < 0 || mMinuteValue > 59) {
            mMinuteValue = DEFAULT_MINUTE_INDEX;
        }
        mDayPicker.setValue(mDayValue);
        mHourPicker.setValue(mHourValue);
        mMinutePicker.setValue(mMinuteValue);
    }
}
