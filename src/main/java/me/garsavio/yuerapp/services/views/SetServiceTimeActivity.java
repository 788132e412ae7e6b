/*
 * Lets the user pick one day and one hour slot for a service. onContinueCreate opens the
 * preferences store and sends a ServiceTimeRequest for serviceId, with a response listener and an
 * error listener. mData holds the days, and each day has its own timeTable of TimeSlot entries.
 * checkSavedTime and initView both read mData, so it must be filled before either runs. Both an
 * hour pick and the back key schedule SaveServiceTimeTask instead of finishing directly.
 */
package me.garsavio.yuerapp.services.views;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.widget.widget.HorizontalListView;
import me.garsavio.yuerapp.services.model.DateSchedule;
import me.garsavio.yuerapp.services.model.TimeSlot;
import me.garsavio.yuerapp.services.request.ServiceTimeRequest;
import me.garsavio.yuerapp.services.views.servicehome.ServiceTimeDayViewHolder;

@ContentView(id = R.layout.activity_set_service_time)
public class SetServiceTimeActivity extends CYSupportActivity implements AdapterView.OnItemClickListener {

    /**
     * Preferences file read by checkSavedTime; the value under SAVED_TIME is split on SEPARATOR
     * into a date part and an hour part.
     */
    public static final String PREF_NAME = "set_service_time";

    public static final String SAVED_TIME = "saved_service_time";

    public static final String SEPARATOR = "#";

    @ViewBinding(id = R.id.service_time_day_list)
    HorizontalListView mDayList;

    SharedPreferences mSharedPreferences;

    ArrayList<DateSchedule> mData;

    ArrayList<TimeSlot> hourListData;

    @ViewBinding(id = R.id.service_time_gridview)
    GridView mHourList;

    /**
     * Index into mData of the selected day, and index into hourListData of the selected slot; -1
     * means nothing is selected.
     */
    int mSelectedDayIndex = -1;
    int mSelectedHourIndex = -1;

    @IntentArgs(key = "h18")
    public int serviceId;
    private G7BaseAdapter mDayAdapter;
    private HourGridAdapter mHoursAdapter;

    /**
     * Restores the selection from preferences. A saved value such as "D#H" splits into
     * items[0]="D" and items[1]="H". The first day whose date equals "D" is marked selected, its
     * timeTable becomes hourListData, and the first enabled slot whose hour is "H" is selected. If
     * no day matches, both indices stay -1. Without a saved value, the first day and its first
     * enabled slot are chosen, so mData must then hold at least one day.
     */
    final void checkSavedTime() {
        String time = mSharedPreferences.getString(SAVED_TIME, null);
        if (!TextUtils.isEmpty(time)) {
            String[] items = time.split(SEPARATOR);
            for (int i = 0; i < mData.size(); i++) {
                DateSchedule item = mData.get(i);
                if (item != null && item.date.equals(items[0])) {
                    mSelectedDayIndex = i;
                    item.selected = true;
                    hourListData = item.timeTable;
                    for (int j = 0; j < hourListData.size(); j++) {
                        if (hourListData.get(j).hour.equals(items[1]) && hourListData.get(j).enable) {
                            mSelectedHourIndex = j;
                            hourListData.get(j).selected = true;
                            break;
                        }
                    }
                    break;
                }
            }
        } else {
            mSelectedDayIndex = 0;
            DateSchedule daySchedule = mData.get(mSelectedDayIndex);
            daySchedule.selected = true;
            hourListData = daySchedule.timeTable;
            for (int j = 0; j < hourListData.size(); j++) {
                if (hourListData.get(j).enable) {
                    mSelectedHourIndex = j;
                    hourListData.get(j).selected = true;
                    break;
                }
            }
        }
    }

    /**
     * Builds both adapters and needs mData filled and the bound views present. The day adapter
     * renders each DateSchedule with ServiceTimeDayViewHolder. The day list's divider width comes
     * from a dimension resource, and hour-grid taps are reported to this activity's onItemClick.
     */
    final void initView() {
        mDayAdapter = new G7BaseAdapter(this);
        mDayAdapter.setHolderForObject(DateSchedule.class, ServiceTimeDayViewHolder.class);
        mDayAdapter.addAllItems(mData);
        mDayAdapter.setChildViewOnClickListener(new DaySelectClickListener(this));
        mDayList.setAdapter(mDayAdapter);
        mDayList.setDividerWidth(getResources().getDimensionPixelSize(R.dimen.service_time_item_day_spacing));
        mDayList.requestLayout();
        mHoursAdapter = new HourGridAdapter(this);
        mHourList.setAdapter(mHoursAdapter);
        mHourList.setOnItemClickListener(this);

        mHoursAdapter.notifyDataSetChanged();
    }

    /**
     * True only for a non-null, non-empty day list; checkSavedTime reads day 0 when nothing is
     * saved, so it needs at least one day.
     */
    final boolean isDataValid() {
        return mData != null && !mData.isEmpty();
    }

    private void loadData() {
        final ServiceTimeRequest req = new ServiceTimeRequest(serviceId);
        req.setListener(new ServiceTimeResponseListener(this));
        req.setErrorListener(new ServiceTimeErrorListener(this));
        req.send(this, this);
    }

    /**
     * The Handler is tied to the calling thread's looper, and the task runs about 20 ms later
     * rather than at once.
     */
    private void onTimeSelected() {
        new Handler().postDelayed(new SaveServiceTimeTask(this), 20);
    }

    /**
     * Makes the given day the only selected one. indexOf returns -1 for an item not in mData, and
     * Math.max turns that into 0, so an unknown day selects the first day. hourListData is
     * switched to that day's timeTable before the hour adapter is notified.
     */
    final void resetSelecteddDay(DateSchedule item) {
        mSelectedDayIndex = Math.max(0, mData.indexOf(item));
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).selected = mSelectedDayIndex == i;
        }
        mDayAdapter.notifyDataSetChanged();
        hourListData = mData.get(mSelectedDayIndex).timeTable;
        mHoursAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        onTimeSelected();
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        setTitle("选择服务时间");
        mSharedPreferences = getSharedPreferences(PREF_NAME,
                android.content.Context.MODE_PRIVATE);
        loadData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // Taps on disabled slots are ignored. An enabled slot becomes the only selected one, its
        // index is stored, and the save task is scheduled.
        if (hourListData.get(position).enable) {
            for (int i = 0; i < hourListData.size(); i++) {
                hourListData.get(i).selected = (i == position);
            }
            mHoursAdapter.notifyDataSetChanged();
            mSelectedHourIndex = position;
            onTimeSelected();
        }
    }

}
