/*
 * Lets the user pick one phone-consultation slot from the doctor's schedule and enter a callback
 * number, which the pay activity reads when ordering. On resume it loads the doctor detail if the
 * schedule is missing, otherwise it builds the current day's slot grid with previous/next day
 * navigation. The selection is held as the TimeSlot object itself, and its date is found by an
 * identity search over the schedule. mDate, mTime and mCellPhone start from intent arguments, are
 * overwritten by orderModified, and are compared by dataNotChanged to detect edits. The host
 * activity must set mLoadingFragment before onResume.
 */
package me.garsavio.GarsavioDoctor.Modules.Clinics.Doctors.Ask;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

import me.garsavio.GarsavioDoctor.ColorRes;
import me.garsavio.GarsavioDoctor.Fragment.Base.CYDoctorNetworkFragment;
import me.garsavio.GarsavioDoctor.Fragment.Base.GarsavioLoadingFragment;
import me.garsavio.base.fragment.RetryCallback;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.model.c.doctor.DoctorProfile;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.consult.ScheduleDay;
import me.garsavio.model.consult.TimeSlot;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.model.account.User;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Utils.PreferenceUtils;

/**
 * 预约电话咨询时间选择页面。
 */
@ContentView(idStr = "fragment_doctor_phone_ask_time")
public class DoctorPhoneAskSelectTimeFragment extends
        CYDoctorNetworkFragment implements RetryCallback {

    @IntentArgs(key = "f4")
    protected String mDoctorId;
    @IntentArgs(key = "z13")
    protected DoctorProfile mDoctorDetail;
    /**
     * Starts from the intent; if empty, loadDoctorDetailViews fills it from preferences or the
     * account.
     */
    @IntentArgs(key = "g12")
    protected String mCellPhone;
    /**
     * The time first passed in, later the time last sent with an order.
     */
    @IntentArgs(key = "h13")
    private String mTime = "";
    /**
     * The date first passed in, later the date last sent with an order.
     */
    @IntentArgs(key = "h12")
    private String mDate = "";

    /**
     * Assigned by the host activity; onResume and the load methods use it without a null check.
     */
    protected GarsavioLoadingFragment mLoadingFragment;

    /**
     * Index of the shown day in mClinicHours; setupPhoneTable enables the navigation buttons to
     * keep it in range.
     */
    protected int mCurrentDay = 0;
    /**
     * Compared by identity with the TimeSlot objects of the current schedule.
     */
    protected TimeSlot mAskTime = null;

    @ViewBinding(idStr = "phone_time_textview_curday")
    protected TextView mDateView;

    @ViewBinding(idStr = "phone_time_layout_times")
    protected ViewGroup mTimesLayout;

    @ViewBinding(idStr = "phone_time_button_prevday")
    protected View mPrevDayButton;

    @ViewBinding(idStr = "phone_time_button_nextday")
    protected View mNextDayButton;

    @ViewBinding(idStr = "phone_time_edittext_phone_num")
    protected TextView mPhoneView;

    protected GarsavioLoadingFragment getLoadingFragment() {
        return this.mLoadingFragment;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registers this fragment so onRetryClicked reloads the detail.
        this.getLoadingFragment().setCallback(this);

        // Without a schedule there is nothing to draw, so the detail is fetched first.
        if (this.mDoctorDetail == null
                || this.mDoctorDetail.mClinicHours == null
                || this.mDoctorDetail.mClinicHours.size() == 0) {
            this.loadDoctorDetail();
        } else {
            this.loadDoctorDetailViews();
        }
    }

    protected void loadDoctorDetail() {
        this.getLoadingFragment().showLoading();
        String path = String.format(Locale.getDefault(), "/api/v4/doctor/%s/detail",
                this.mDoctorId);
        // The response goes to SelectTimeDoctorDetailCallback.
        ObjectRequest op = new ObjectRequest(path, DoctorProfile.class, new SelectTimeDoctorDetailCallback(this));
        op.sendOperation(this.getScheduler());
    }

    protected void loadDoctorDetailViews() {
        this.getLoadingFragment().hide();
        this.getGarsavioActionBar().setTitle(
                String.format(Locale.getDefault(), "购买%s医生电话咨询",
                        this.mDoctorDetail.mDoctorName));

        // Resolved to the actual slot object in mClinicHours, because the table and getDate match
        // slots by identity (==), not by value.
        // A selection that is still one of the current slot objects is kept.
        if (this.mAskTime == null || TextUtils.isEmpty(this.getDateFromAskTime(this.mAskTime))) {
            this.mAskTime = this.getAskTime(this.mDate, this.mTime);
        }

        this.setupPhoneTable(this.mCurrentDay);

        // Phone prefill order: intent value, then the "p2" preference, then the username for
        // account type 0, else empty.
        if (TextUtils.isEmpty(this.mCellPhone)) {
            String lastPhone = PreferenceUtils.get(this.getActivity(), "p2", "");
            if (TextUtils.isEmpty(lastPhone)) {
                User user = User.getUser(this.getActivity());
                if (user.getAccountType() == 0) {
                    this.mCellPhone = user.getUsername();
                } else {
                    this.mCellPhone = "";
                }
            } else {
                this.mCellPhone = lastPhone;
            }
        }
        // A number the user already typed is kept across resumes.
        if (TextUtils.isEmpty(this.getPhoneNum())) {
            this.mPhoneView.setText(this.mCellPhone);
        }
    }

    protected void setupPhoneTable(int i) {
        // Cleared first, so an out-of-range day leaves the label empty.
        this.mDateView.setText("");

        // A resolved slot shows its schedule date; otherwise the raw passed-in date and time are
        // shown if both exist.
        if (this.mAskTime != null) {
            TextView title = (TextView) findViewById(IdRes.phone_time_textview_selected_time);
            title.setText(this.getDateFromAskTime(this.mAskTime) + " " + this.mAskTime.getTime());
        } else if (!TextUtils.isEmpty(this.mDate) && !TextUtils.isEmpty(this.mTime)) {
            TextView title = (TextView) findViewById(IdRes.phone_time_textview_selected_time);
            title.setText(this.mDate + " " + this.mTime);
        }

        // Removing index 0 n times empties the container.
        int n = this.mTimesLayout.getChildCount();
        for (int j = 0; j < n; ++j) {
            this.mTimesLayout.removeViewAt(0);
        }

        // E.g. with 3 days, index 0 disables previous only, and index 2 disables next only.
        this.mPrevDayButton.setEnabled(i > 0);
        this.mNextDayButton.setEnabled(i < this.mDoctorDetail.mClinicHours.size() - 1);

        // An empty schedule gives size minus one of -1, so nothing more is drawn.
        if (i > this.mDoctorDetail.mClinicHours.size() - 1) {
            return;
        }

        ScheduleDay day = this.mDoctorDetail.mClinicHours.get(i);
        this.mDateView.setText(day.getDateStr() + day.getWeekday());

        ArrayList<TimeSlot> times = day.getPhoneTime();
        int[] buttonIds = {
                IdRes.cell_phone_time_button_1,
                IdRes.cell_phone_time_button_2,
                IdRes.cell_phone_time_button_3
        };

        LinearLayout parent = null;

        // Three slots per row: a new row is inflated when parent is null and reset after k%3 == 2,
        // so 7 slots give 3 rows, each followed by a divider.
        for(int k = 0; k < times.size(); ++k) {
            if (parent == null) {
                parent = (LinearLayout) this.getActivity().getLayoutInflater().inflate(LayoutRes.cell_phone_time, null);
                parent.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45, this.getResources().getDisplayMetrics())));
                this.mTimesLayout.addView(parent);

                View divider = new View(this.getActivity());
                divider.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
                divider.setBackgroundColor(this.getResources().getColor(ColorRes.grouped_list_divider));
                this.mTimesLayout.addView(divider);
            }
            CheckedTextView b = (CheckedTextView) parent.findViewById(buttonIds[k % 3]);
            TimeSlot timeData = times.get(k);
            b.setText(timeData.getTime());
            b.setEnabled(timeData.isAvailable());
            // The tag lets clicks and findViewWithTag map a button back to its slot.
            b.setTag(timeData);
            // Identity match, so only a slot from the current schedule shows as checked.
            if (this.mAskTime == timeData) {
                b.setChecked(true);
            }

            if (k % 3 == 2) {
                parent = null;
            }

            b.setOnClickListener(new TimeSlotClickListener(this));
        }
    }

    protected void setSelectedDate(View view) {
        TimeSlot askTime = (TimeSlot) view.getTag();
        // Unavailable slots are ignored; their buttons are also disabled.
        if (!askTime.isAvailable()) {
            return;
        }

        // The previous button is found by its tag; it is absent when that slot is on another day.
        if (this.mAskTime != askTime && this.mAskTime != null) {
            CheckedTextView prevTv = (CheckedTextView) this.getView().findViewWithTag(this.mAskTime);
            if (prevTv != null) {
                prevTv.setChecked(false);
            }
        }
        this.mAskTime = askTime;
        ((CheckedTextView) view).setChecked(true);
        TextView title = (TextView) this.findViewById(IdRes.phone_time_textview_selected_time);
        // The clicked button belongs to the shown day, so that day's date labels it.
        String text = this.mDoctorDetail.mClinicHours.get(this.mCurrentDay).getDate() + " " + askTime.getTime();
        title.setText(text);
    }

    @ClickResponder(idStr = "phone_time_button_prevday")
    protected void onChoosePrevDay(View view) {
        // No bound check here; the disabled buttons keep the index in range.
        this.mCurrentDay -= 1;
        this.setupPhoneTable(this.mCurrentDay);
    }

    @ClickResponder(idStr = "phone_time_button_nextday")
    protected void onChooseNextDay(View view) {
        this.mCurrentDay += 1;
        this.setupPhoneTable(this.mCurrentDay);
    }

    /**
     * Returns the first slot whose day date and time strings both match, or null.
     */
    private TimeSlot getAskTime(String day, String time) {
        if (TextUtils.isEmpty(day) || TextUtils.isEmpty(time)) {
            return null;
        }
        for (ScheduleDay clinicDay : this.mDoctorDetail.mClinicHours) {
            if (!clinicDay.getDate().equals(day)) {
                continue;
            }
            for (TimeSlot timeSlot : clinicDay.getPhoneTime()) {
                if (!time.equals(timeSlot.getTime())) {
                    continue;
                }
                return timeSlot;
            }
        }

        return null;
    }

    @Override
    public void onRetryClicked() {
        this.loadDoctorDetail();
    }

    /**
     * Reads the live text field, not mCellPhone.
     */
    public String getPhoneNum() {
        String phoneNum = this.mPhoneView.getText().toString();
        return phoneNum;
    }

    public String getDate() {
        return this.getDateFromAskTime(this.mAskTime);
    }

    /**
     * Requires a selected slot; preCheckPayment checks for one before calling this.
     */
    public String getTime() {
        String time = this.mAskTime.getTime();
        return time;
    }

    private boolean isValidPhoneNumber(String phoneNum) {
        // Length is checked before digits, e.g. a 10-digit entry gets the not-11 toast.
        if (phoneNum.length() != 11) {
            showToast(StringRes.invalid_phone_not_11);
            return false;
        }
        if (!TextUtils.isDigitsOnly(phoneNum)) {
            showToast(StringRes.invalid_phone);
            return false;
        }
        return true;
    }

    public boolean preCheckPayment() {
        if (!this.isValidPhoneNumber(this.getPhoneNum())) {
            return false;
        }

        if (this.mAskTime == null) {
            showToast("请选择通话时间");
            return false;
        }

        String date = this.getDate();
        String time = this.getTime();
        // The date is empty when the slot is not among the current schedule objects.
        if (TextUtils.isEmpty(date) || TextUtils.isEmpty(time)) {
            showToast("请选择有效的电话预约时间");
            return false;
        }

        return true;
    }

    public void orderModified() {
        // Must run after a slot is selected; it sets the baseline for dataNotChanged.
        this.mDate = this.getDateFromAskTime(this.mAskTime);
        this.mTime = this.mAskTime.getTime();
        this.mCellPhone = this.getPhoneNum();
    }

    public boolean dataNotChanged() {
        String phoneNum = this.getPhoneNum();
        String date = this.getDate();
        String time = this.getTime();
        // A stored date that differs counts as a change, e.g. stored D1 with current D2.
        boolean bDate = !TextUtils.isEmpty(this.mDate)
                && !this.mDate.equals(date);
        // A changed date makes bTime false even when the times match; an empty stored time is
        // never a change.
        boolean bTime = TextUtils.isEmpty(this.mTime)
                || (!bDate && this.mTime.equals(time));

        // An empty stored phone is never treated as a change.
        boolean bPhone = TextUtils.isEmpty(this.mCellPhone)
                || this.mCellPhone.equals(phoneNum);
        if (!bPhone || !bTime) {
            return false;
        }
        return true;
    }

    /**
     * Identity search; a null or unknown slot gives "".
     */
    private String getDateFromAskTime(TimeSlot askTime) {
        for (ScheduleDay clinicDay : this.mDoctorDetail.mClinicHours) {
            for (TimeSlot timeSlot : clinicDay.getPhoneTime()) {
                if (askTime != timeSlot) {
                    continue;
                }
                return clinicDay.getDate();
            }
        }

        return "";
    }

}
