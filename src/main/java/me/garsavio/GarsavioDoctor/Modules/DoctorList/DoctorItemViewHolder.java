package me.garsavio.GarsavioDoctor.Modules.DoctorList;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.model.c.doctor.DoctorProfile;
import me.garsavio.base.image.WebImageView;
import me.garsavio.model.utils.CommonUtils;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.G7Annotation.Annotation.ViewBinding;

/**
 * A doctor row: portrait, name, title, hospital and expertise; the service lists' rows (subclasses)
 * add the price of their service, none when the doctor doesn't offer it (a negative price).
 */
public class DoctorItemViewHolder extends G7ViewHolder<DoctorProfile> {

    @ViewBinding(idStr = "doctor_cell_portrait")
    protected WebImageView mPortraitView;
    @ViewBinding(idStr = "doctor_cell_name")
    protected TextView mNameView;
    @ViewBinding(idStr = "doctor_cell_title")
    protected TextView mTitleView;
    @ViewBinding(idStr = "doctor_cell_hospital")
    protected TextView mHospitalView;
    @ViewBinding(idStr = "doctor_cell_goodat")
    protected TextView mGoodAtView;
    @ViewBinding(idStr = "doctor_cell_price")
    protected TextView mPriceView;

    @Override
    public int getViewLayout(DoctorProfile item) {
        return LayoutRes.cell_doctor_item;
    }

    /**
     * The price shown on the row, in the service's unit; negative for none.
     */
    protected int getServicePrice(DoctorProfile item) {
        return -1;
    }

    @Override
    protected void setData(Context context, DoctorProfile item) {
        mPortraitView.setImageURL(item.mAvatar, context);
        mNameView.setText(item.mDoctorName);
        mTitleView.setText(item.mDoctorTitle);
        mHospitalView.setText(item.mHospital);
        mGoodAtView.setText(item.mGoodAt);
        int price = getServicePrice(item);
        if (price >= 0) {
            mPriceView.setVisibility(View.VISIBLE);
            mPriceView.setText(CommonUtils.formatPrice(price));
        } else {
            mPriceView.setVisibility(View.GONE);
        }
    }
}
