package me.garsavio.base.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.cyutil.garsavio.DisplayUtils;
import me.garsavio.widget.dialog.CYDialogFragment;
import me.garsavio.widget.widget.wheel.ArrayWheelAdapter;
import me.garsavio.widget.widget.wheel.WheelChangedListener;
import me.garsavio.widget.widget.wheel.WheelView;

/**
 * Bottom picker for a day, an hour and a minute in 5-minute steps. Confirm hands over the day's
 * timestamp with the hour and minute strings.
 */
public class DateTimeWheelDialog extends CYDialogFragment implements View.OnClickListener,
        WheelChangedListener {

    private static final String TAG = DateTimeWheelDialog.class.getSimpleName();
    private static final int VISABLE_SIZE = 5;

    public TextView cancelBtn;
    public TextView confirmBtn;
    public WheelView date;
    public WheelView timeHour;
    public WheelView timeMinute;
    protected int mTheme = -1;
    protected int mGravity = -1;

    public static final DateTimeWheelDialog getNewInstance(Context context) {

        return new DateTimeWheelDialog();
    }

    private List<String> dateList;
    private List<Long> timeStampList;
    public DateTimeConfirmListener callBack;

    private void initWheelViews() {

        Calendar calendar = Calendar.getInstance();
        // Four minutes ahead, as in the hour and minute lists: from 23:56 on, the next 5-minute
        // step (0:00) is tomorrow.
        Date nowDate = new Date(System.currentTimeMillis() + 4 * 60 * 1000);
        calendar.setTime(nowDate);

        dateList = new ArrayList<String>();
        timeStampList = new ArrayList<Long>();
        // The calendar moves one day before every entry but the first, so item 0 is today.
        // This builds 365 * 5 = 1825 days. Each timestamp keeps the time of day of nowDate.
        for (int i = 0; i < 365 * 5; i++) {
            calendar.add(Calendar.DAY_OF_YEAR, i == 0 ? 0 : 1);
            SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
            String dateStr = format.format(calendar.getTime());
            dateList.add(dateStr);
            timeStampList.add(calendar.getTime().getTime());
        }

        ArrayWheelAdapter<String> dateAdapter =
                new ArrayWheelAdapter<String>(dateList.toArray(new String[0]));
        date.setAdapter(dateAdapter);
        date.setCurrentItem(0);

        updateHour(true);
        updateMinute(true);
    }

    /**
     * When true, the list runs from the hour of the next 5-minute step and does not wrap. When
     * false, it runs 0 to 23 and wraps. The previous choice is kept by value: at 14:xx with 16
     * selected, the list is 14..23 and 16 lands at index 2.
     */
    private void updateHour(boolean update2current) {
        int lastHour = -1;
        if (timeHour.getAdapter() != null
                && !TextUtils.isEmpty(timeHour.getAdapter().getItem(timeHour.getCurrentItem()))) {

            lastHour = Integer.parseInt(timeHour.getAdapter().getItem(timeHour.getCurrentItem()));
        }

        Calendar calendar = Calendar.getInstance();
        // Four minutes ahead, as in the minute list: from 14:56 on, the next 5-minute step
        // (15:00) is in the next hour.
        Date nowDate = new Date(System.currentTimeMillis() + 4 * 60 * 1000);
        calendar.setTime(nowDate);
        List<String> hourList = new ArrayList<String>();
        int currentHour = 0;
        int hours = update2current ? calendar.getTime().getHours() : 0;
        timeHour.setCyclic(!update2current);
        for (int i = hours; i <= 23; i++) {
            hourList.add(String.valueOf(i));

            // 记录上次选中的小时在新列表中的位置
            if (lastHour == i)
                currentHour = i - hours;
        }

        ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(hourList.toArray(new String[0]));
        timeHour.setAdapter(adapter);

        // The old pick is kept only when it is later than the first entry. Otherwise the selection
        // resets to the first entry.
        if (lastHour > hours)
            timeHour.setCurrentItem(currentHour);
        else
            timeHour.setCurrentItem(0);
    }

    private void updateMinute(boolean update2current) {
        int lastMinute = -1;
        if (timeMinute.getAdapter() != null
                && !TextUtils.isEmpty(timeMinute.getAdapter().getItem(timeMinute.getCurrentItem()))) {

            lastMinute = Integer.parseInt(timeMinute.getAdapter().getItem(timeMinute.getCurrentItem()));
        }

        Calendar calendar = Calendar.getInstance();
        // Four minutes ahead, so that rounding down gives the next 5-minute step.
        Date nowDate = new Date(System.currentTimeMillis() + 4 * 60 * 1000);
        calendar.setTime(nowDate);
        List<String> minuteList = new ArrayList<String>();
        int currentMinute = 0;
        int minutes = update2current ? calendar.getTime().getMinutes() : 0;
        timeMinute.setCyclic(!update2current);

        // Rounds down to a multiple of 5: at 14:37 the list starts at 40, and at 14:57 at 0, as
        // the hour list then starts at 15.
        minutes -= minutes % 5;

        for (int i = minutes; i <= 59; i = i + 5) {
            minuteList.add(String.valueOf(i));

            // 记录上次选中的分钟在新列表中的位置
            if (lastMinute == i)
                currentMinute = (i - minutes) / 5;
        }

        ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(minuteList.toArray(new String[0]));
        timeMinute.setAdapter(adapter);
        if (lastMinute > minutes)
            timeMinute.setCurrentItem(currentMinute);
        else
            timeMinute.setCurrentItem(0);
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {

        // The date wheel rebuilds the others, the hour wheel the minutes. Item 0 limits the hour to
        // from now, and the minute too while its first hour is chosen; any later day or hour
        // offers the full range.
        if (wheel == date) {
            if (newValue > 0) {
                updateHour(false);
                updateMinute(false);

            } else {
                updateHour(true);
                updateMinute(timeHour.getCurrentItem() == 0);
            }
        } else if (wheel == timeHour) {
            updateMinute(date.getCurrentItem() == 0 && newValue == 0);
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_cancel:

                dismissAllowingStateLoss();
                break;

            case R.id.btn_confirm:

                // Without a callback, confirm does nothing and the dialog stays open.
                if (callBack != null) {
                    callBack.onClickConfirm(
                            timeStampList.get(date.getCurrentItem()),
                            timeHour.getAdapter().getItem(timeHour.getCurrentItem()),
                            timeMinute.getAdapter().getItem(timeMinute.getCurrentItem()));
                    dismissAllowingStateLoss();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // -1 means unset, so a subclass can set mTheme or mGravity before this runs.
        if (mTheme == -1) {
            mTheme = R.style.Widget_Dialog_Theme;
        }
        setStyle(STYLE_NO_TITLE, mTheme);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mGravity == -1) {
            mGravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        }
        // The dialog already exists when onCreateView runs, so its window can be set up here.
        getDialog().getWindow().setGravity(mGravity);
        getDialog().getWindow().setWindowAnimations(R.style.Widget_Dialog_Animation_Slide);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        View view = View.inflate(getActivity(),
                R.layout.fragment_choose_date_time, (ViewGroup) null);
        cancelBtn = (TextView) view.findViewById(R.id.btn_cancel);
        confirmBtn = (TextView) view.findViewById(R.id.btn_confirm);
        date = (WheelView) view.findViewById(R.id.wheel_date);
        timeHour = (WheelView) view.findViewById(R.id.wheel_time_hour);
        timeMinute = (WheelView) view.findViewById(R.id.wheel_time_minute);

        cancelBtn.setOnClickListener(this);
        confirmBtn.setOnClickListener(this);

        date.setVisibleItems(VISABLE_SIZE);
        timeHour.setVisibleItems(VISABLE_SIZE);
        timeMinute.setVisibleItems(VISABLE_SIZE);
        date.setTextSize(DisplayUtils.dip2px(getActivity(), 16));
        date.setTextSize(DisplayUtils.dip2px(getActivity(), 16));
        date.setTextSize(DisplayUtils.dip2px(getActivity(), 16));
        timeHour.setCyclic(true);
        timeMinute.setCyclic(true);

        date.addChangingListener(this);
        timeHour.addChangingListener(this);
        timeMinute.addChangingListener(this);

        // Must run after the wheels are found. On this first pass the adapters are null, so no
        // previous hour or minute is kept.
        initWheelViews();

        return view;
    }

    public void setCallBack(DateTimeConfirmListener callBack) {
        this.callBack = callBack;
    }

}
