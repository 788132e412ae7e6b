package me.garsavio.GarsavioDoctor.Modules.EmergencyCall;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.GarsavioDoctor.Modules.Clinics.Doctors.ClinicDoctorHomeActivity;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.G7Annotation.Annotation.ClickResponder;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Navigator.NV;

/**
 * Detail of one quick phone call. A call passed under key z13 is shown directly; otherwise the
 * call is fetched using the id under key z0.
 */
@ContentView(idStr = "activity_emergencycall_detail")
public class EmergencyCallDetailActivity extends CYSupportNetworkActivity {

    @IntentArgs(key = "z13")
    EmergencyCallInfo mEmergencyCall;
    @IntentArgs(key = "z0")
    private String mEmergencyId;

    @ViewBinding(idStr = "emergencycall_layout_assess")
    private ViewGroup assessLayout;

    @ViewBinding(idStr = "emergencycall_tv_clinic")
    private TextView clinicView;
    @ViewBinding(idStr = "emergencycall_tv_phone")
    private TextView phoneView;
    @ViewBinding(idStr = "emergencycall_tv_status")
    private TextView statusView;
    @ViewBinding(idStr = "emergencycall_tv_time")
    private TextView timeView;

    @ViewBinding(idStr = "emergencycall_iv_portrait")
    private me.garsavio.base.image.WebImageView portriatView;
    @ViewBinding(idStr = "emergencycall_tv_doc_name")
    private TextView docNameView;
    @ViewBinding(idStr = "emergencycall_tv_doc_title")
    private TextView docTitleView;
    @ViewBinding(idStr = "emergencycall_tv_hospital")
    private TextView hospitalView;

    @ViewBinding(idStr = "emergencycall_layout_doc")
    private ViewGroup docLayout;

    @ViewBinding(idStr = "emergencycall_layout_my_assess")
    private ViewGroup myAssessLayout;
    @ViewBinding(idStr = "emergencycall_rb_star")
    private RatingBar starView;
    @ViewBinding(idStr = "emergencycall_btn_assess")
    private Button assessBtn;

    @ClickResponder(idStr = "emergencycall_btn_assess")
    private void onAssessBtnClicked(View v) {
        NV.o(this, EmergencyCallAssessActivity.class, "z0", mEmergencyId);
    }

    @ClickResponder(idStr = "emergencycall_layout_doc")
    private void onDoctorClicked(View v) {
        // This expects mEmergencyCall and its doctor to be set.
        NV.o(this, ClinicDoctorHomeActivity.class, "f4",
                mEmergencyCall.doctor.mDoctorId, "f5"
                , mEmergencyCall.doctor.mDoctorName);
    }

    /**
     * The doctor block is hidden when the call has no doctor. The assess block is hidden first and
     * shown again only for status "c". Any status other than "r" or "c" leaves the status text as
     * it was.
     */
    final void renderView(EmergencyCallInfo emergencyCallInfo) {
        clinicView.setText(getString(StringRes.emergency_call_detail_clinic,
                emergencyCallInfo.clinicName));
        phoneView.setText(getString(StringRes.emergency_call_detail_phone,
                emergencyCallInfo.cellphone));
        timeView.setText(getString(StringRes.emergency_call_detail_time,
                emergencyCallInfo.createTime));

        if (emergencyCallInfo.doctor != null) {
            docLayout.setVisibility(View.VISIBLE);
            portriatView.setImageURL(emergencyCallInfo.doctor.mAvatar, this);
            docNameView.setText(emergencyCallInfo.doctor.mDoctorName);
            docTitleView.setText(emergencyCallInfo.doctor.mDoctorTitle);
            hospitalView.setText(emergencyCallInfo.doctor.mHospital);
        } else {
            docLayout.setVisibility(View.GONE);
        }

        assessLayout.setVisibility(View.GONE);
        if ("r".equals(emergencyCallInfo.status)) {
            // The amounts are read from mEmergencyCall, not from the argument. With servicePrice
            // 0, the whole price is reported as refunded. With price 15 and servicePrice 5, the
            // text reports 10 refunded and 5 paid.
            if (mEmergencyCall.servicePrice == 0) {
                statusView.setText(String.format("无医生回应，已退款%d元", mEmergencyCall.price));
            } else {
                statusView.setText(String.format("医生回应后未通话，退款%d元，支付%d元",
                        mEmergencyCall.price - mEmergencyCall.servicePrice, mEmergencyCall.servicePrice));
            }
        } else if ("c".equals(emergencyCallInfo.status)) {
            statusView.setText(getString(StringRes.emergency_call_detail_complete));

            assessLayout.setVisibility(View.VISIBLE);
            // A positive star means the call is already rated, so the rating is shown and the
            // button hidden. Otherwise the assess button is offered.
            if (emergencyCallInfo.star > 0) {
                myAssessLayout.setVisibility(View.VISIBLE);
                starView.setRating((float) emergencyCallInfo.star);
                assessBtn.setVisibility(View.GONE);
            } else {
                assessBtn.setVisibility(View.VISIBLE);
                myAssessLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        setTitle("快捷电话");
        if (mEmergencyCall != null) {
            // The id is copied from the passed call so the assess button can send it.
            mEmergencyId = mEmergencyCall.id;

            renderView(mEmergencyCall);
        } else {
            // With no call passed in, the call is fetched by id through a blocking request, and
            // the callback renders the result.
            EmergencyCallDetailCallback callback = new EmergencyCallDetailCallback(this, this);
            EmergencyCallDetailOperation op = new EmergencyCallDetailOperation(mEmergencyId, callback);
            getScheduler().sendBlockOperation(this, op);
        }
    }
}
