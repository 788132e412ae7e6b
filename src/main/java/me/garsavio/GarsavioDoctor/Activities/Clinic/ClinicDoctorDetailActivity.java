/*
 * Shows one doctor's profile, identified by the doctor id passed in the intent under "f4". On
 * create the body is hidden and a DoctorDetailRequest is sent through the scheduler with a
 * DoctorDetailCallback built on this activity. setDoctorInfo fills the name, title and department,
 * hospital, introduction, speciality, address and avatar, and then makes the body visible. The
 * clinic hours string is reformatted by parseClinicalTime into one line per time slot; when it is
 * blank, the hours section is hidden.
 */
package me.garsavio.GarsavioDoctor.Activities.Clinic;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import java.util.Collections;
import java.util.LinkedList;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.model.consult.DoctorProfile;
import me.garsavio.model.f.request.DoctorDetailRequest;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.URLRegister;

@ContentView(idStr = "activity_doctor_detail")
@URLRegister(url = "garsavio://clinic/doctor/detail/")
public class ClinicDoctorDetailActivity extends CYSupportNetworkActivity {
    /**
     * Period labels, indexed by ClinicTimeSlot.period minus one, so periods 1 to 3 map to indexes
     * 0 to 2.
     */
    private static String[] Time = {"上午", "下午", "晚上"};
    /**
     * Weekday labels, indexed by ClinicTimeSlot.day minus one, so only days 1 to 7 can be printed.
     */
    private static String[] WeekDay = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    @ViewBinding(idStr = "doctordetail_layout_body")
    protected View mBodyView = null;

    @IntentArgs(key = "f4")
    protected String mDoctorId = null;

    /**
     * Does nothing when the id is null or empty, so the body stays invisible and no request goes
     * out.
     */
    private void loadDoctorDetail() {
        if (!TextUtils.isEmpty(this.mDoctorId)) {
            getScheduler().sendOperation(new DoctorDetailRequest(this.mDoctorId, new DoctorDetailCallback(this)));
        }
    }

    // Parses "period\tday\thours" entries separated by '^' into sorted, readable lines
    private String parseClinicalTime(String clinicalTime) {
        try {
            String[] entries = clinicalTime.split("\\^");
            // Holds ClinicTimeSlot objects; a raw list, so items are cast back when read.
            LinkedList linkedList = new LinkedList();
            String[] entryArray = entries;
            int i = 0;
            int length = entryArray.length;
            while (i < length) {
                String entry = entryArray[i];
                // Empty pieces, such as the one after a trailing '^', are skipped rather than
                // parsed.
                if (entry.length() != 0) {
                    String[] fields = entry.split("\t");
                    // Fields are period, day number and hours text; fewer than three fields or a
                    // non-numeric day throws, and the catch turns that into a null result.
                    ClinicTimeSlot clinicTimeSlot = new ClinicTimeSlot((byte) 0);
                    clinicTimeSlot.day = Integer.parseInt(fields[1]);
                    // Only "morning" and "afternoon" are recognised, ignoring case; any other
                    // period text becomes 3, the last label.
                    if (fields[0].equalsIgnoreCase("morning")) {
                        clinicTimeSlot.period = 1;
                    } else if (fields[0].equalsIgnoreCase("afternoon")) {
                        clinicTimeSlot.period = 2;
                    } else {
                        clinicTimeSlot.period = 3;
                    }
                    clinicTimeSlot.hours = fields[2];
                    linkedList.add(clinicTimeSlot);
                }
                i++;
            }
            // The printed order is whatever ClinicTimeSlotComparator defines, not the input order.
            Collections.sort(linkedList, new ClinicTimeSlotComparator(this));
            StringBuilder sb = new StringBuilder();
            // Example: "morning\t1\t08:00-12:00" gives day 1 and period 1, printed as WeekDay[0],
            // a tab, Time[0], a tab, then "08:00-12:00". A day outside 1 to 7 throws out of the
            // array and the method returns null.
            for (int index = 0; index < linkedList.size(); index++) {
                ClinicTimeSlot slot = (ClinicTimeSlot) linkedList.get(index);
                sb.append(WeekDay[slot.day - 1]);
                sb.append("\t");
                sb.append(Time[slot.period - 1]);
                sb.append("\t");
                sb.append(slot.hours);
                // Newlines only go between slots, so the text has no trailing line break.
                if (index < linkedList.size() - 1) {
                    sb.append("\n");
                }
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onContinueCreate(Bundle bundle) {
        super.onContinueCreate(bundle);
        // Kept hidden until setDoctorInfo shows the same layout once data is set.
        this.mBodyView.setVisibility(View.INVISIBLE);
        setTitle("认证信息");
        loadDoctorDetail();
    }

    /**
     * Expects a non-null hospital on the profile, since its name and address are read without
     * checks.
     */
    protected void setDoctorInfo(DoctorProfile doctorDetail) {
        ((TextView) findViewById(IdRes.doctor_detail_textview_name)).setText(doctorDetail.getDoctorName());
        TextView textView = (TextView) findViewById(IdRes.doctor_detail_textview_title);
        textView.setText(doctorDetail.getDoctorTitle());
        textView.setText(doctorDetail.getDoctorTitle() + "/" + doctorDetail.getDepartment());
        ((TextView) findViewById(IdRes.doctor_detail_textview_hospital)).setText(doctorDetail.getHospital().getHospitalName());
        ((TextView) findViewById(IdRes.doctordetail_textview_personal_info)).setText(doctorDetail.getIntroduction());
        ((TextView) findViewById(IdRes.doctordetail_textview_speciality)).setText(doctorDetail.getSpeciality());
        ((TextView) findViewById(IdRes.doctordetail_textview_working_address)).setText(doctorDetail.getHospital().getHospitalAddr());
        me.garsavio.base.image.WebImageView webImageView = (me.garsavio.base.image.WebImageView) findViewById(IdRes.doctor_detail_webimageview_avatar);
        webImageView.setNeedEncrypt(false);
        webImageView.setImageURL(doctorDetail.getImageUrl(), getApplicationContext());
        // The body is shown before the hours are handled, so it becomes visible whether or not
        // hours exist.
        findViewById(IdRes.doctordetail_layout_body).setVisibility(View.VISIBLE);
        String trim = doctorDetail.getClinicalTime().trim();
        // A string of only whitespace counts as no hours, and the hours section is hidden.
        if (!TextUtils.isEmpty(trim)) {
            findViewById(IdRes.doctordetail_layout_hours).setVisibility(View.VISIBLE);
            ((TextView) findViewById(IdRes.doctordetail_textview_working_hours)).setText(parseClinicalTime(trim));
            return;
        }
        findViewById(IdRes.doctordetail_layout_hours).setVisibility(View.GONE);
    }
}
