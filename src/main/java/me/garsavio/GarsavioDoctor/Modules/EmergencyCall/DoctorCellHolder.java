package me.garsavio.GarsavioDoctor.Modules.EmergencyCall;

import android.content.Context;
import android.widget.TextView;

import me.garsavio.model.c.doctor.DoctorProfile;
import me.garsavio.base.image.WebImageView;
import me.garsavio.G7Annotation.Annotation.ViewBinding;

/**
 * One answering doctor in the waiting screen: portrait, name, title and hospital.
 */
final class DoctorCellHolder {

    @ViewBinding(idStr = "emergency_doctor_cell_portrait")
    WebImageView mPortraitView;
    @ViewBinding(idStr = "emergency_doctor_cell_name")
    TextView mNameView;
    @ViewBinding(idStr = "emergency_doctor_cell_title")
    TextView mTitleView;
    @ViewBinding(idStr = "emergency_doctor_cell_hospital")
    TextView mHospitalView;

    void setData(Context context, DoctorProfile doctor) {
        mPortraitView.setImageURL(doctor.mAvatar, context);
        mNameView.setText(doctor.mDoctorName);
        mTitleView.setText(doctor.mDoctorTitle);
        mHospitalView.setText(doctor.mHospital);
    }
}
