package me.garsavio.GarsavioYuer.viewholder;

import android.content.Context;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.base.image.WebImageView;
import me.garsavio.model.consult.DoctorInfo;

/**
 * A doctor of the ask tab's clinic: portrait, name, title and hospital, what the doctor is good at.
 */
public class ClinicDoctorItemViewHolder extends G7ViewHolder<DoctorInfo> {
    @ViewBinding(id = R.id.cell_yuer_doctor_iv_portrait)
    protected WebImageView mPortraitView;
    @ViewBinding(id = R.id.cell_yuer_doctor_tv_name)
    protected TextView mNameView;
    @ViewBinding(id = R.id.cell_yuer_doctor_tv_title)
    protected TextView mTitleView;
    @ViewBinding(id = R.id.cell_yuer_doctor_tv_good_at)
    protected TextView mGoodAtView;

    @Override
    public int getViewLayout(DoctorInfo item) {
        return R.layout.cell_yuer_clinic_doctor;
    }

    @Override
    protected void setData(Context context, DoctorInfo item) {
        mPortraitView.setImageURL(item.getImageUrl(), context);
        mNameView.setText(item.getDoctorName());
        mTitleView.setText(item.getDoctorTitle() + " " + item.getHospital());
        mGoodAtView.setText(item.getGoodAt());
    }
}
