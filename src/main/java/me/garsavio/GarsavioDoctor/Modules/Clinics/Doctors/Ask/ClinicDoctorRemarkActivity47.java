/*
 * Shows a doctor's recommendation screen: the shared problem-list fragment, requested with star 0,
 * under a header with the doctor's name, title, recommendation rate and avatar. onCreate installs
 * the fragment with the intent extras. Each onResume rebuilds the title and header from the
 * profile passed under z13. Nothing is fetched here, so without that profile no title or header is
 * set and only the list appears.
 */
package me.garsavio.GarsavioDoctor.Modules.Clinics.Doctors.Ask;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.c.doctor.DoctorProfile;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Navigator.URLRegister;

@ContentView(idStr = "activity_clinic_doctor_remarks_470")
@URLRegister(url = "garsavio://clinic/doctor/assessment/")
public class ClinicDoctorRemarkActivity47 extends CYSupportActivity {

    @IntentArgs(key = "f4")
    protected String mDoctorId;

    @IntentArgs(key = "z13")
    protected DoctorProfile mDoctorDetail;

    protected ClinicDoctorAskProblemListFragment mFragment;

    /**
     * Same empty-view setup as the ask screen, but with star 0. The 20dp bottom margin truncates
     * to an int, for example 40px at density 2. RelativeLayout params are required because the
     * fragment casts them when results are empty.
     */
    public ClinicDoctorAskProblemListFragment getProblemFragment() {
        ClinicDoctorAskProblemListFragment fragment = new ClinicDoctorAskProblemListFragment();
        fragment.setStar(0);
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(0, 0, 0, margin);

        View emptyView = getLayoutInflater().inflate(
                LayoutRes.view_doctor_content_empty, null);
        TextView hintTextView = (TextView) emptyView
                .findViewById(IdRes.doctor_content_empty_textview_hint);
        hintTextView.setText(StringRes.doctorremarks_empty_hint);
        emptyView.setLayoutParams(layoutParams);
        emptyView.setBackgroundColor(Color.WHITE);
        fragment.setEmptyView(emptyView);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FragmentManager manager = getSupportFragmentManager();
        String tag = getClass().getName();
        mFragment = getProblemFragment();
        // The extras carry f4, which the fragment's mDoctorId reads, so the list targets the same
        // doctor.
        mFragment.setArguments(getIntent().getExtras());

        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(IdRes.refreshablelist_layout_fragment_container, mFragment, tag);
        transaction.commit();
    }

    @Override
    public void onResume() {
        super.onResume();

        // 设置标题
        if (mDoctorDetail != null) {
            setTitle(mDoctorDetail.mDoctorName + "医生推荐指数");

            View header = this.getLayoutInflater().inflate(LayoutRes.view_doctor_remarks_doc_detail, null);

            TextView nameTextView = (TextView) header.findViewById(IdRes.doctor_remark_textview_name);
            nameTextView.setText(mDoctorDetail.mDoctorName);

            TextView levelTextView = (TextView) header.findViewById(IdRes.doctor_remark_textview_title);
            levelTextView.setText(mDoctorDetail.mLevelTitle);

            TextView rateTextView = (TextView) header.findViewById(IdRes.doctor_remark_textview_recommend_rate);
            rateTextView.setText(mDoctorDetail.mRecommendRate);

            me.garsavio.base.image.WebImageView webImageView = (me.garsavio.base.image.WebImageView) header.findViewById(IdRes.doctor_remark_webimageview_avatar);
            webImageView.setImageURL(mDoctorDetail.mAvatar, this);

            // mFragment is assigned in onCreate, which precedes onResume, so it is set here.
            mFragment.addHeader(header);
        }
    }

}
