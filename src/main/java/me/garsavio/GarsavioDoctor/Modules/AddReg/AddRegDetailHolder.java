package me.garsavio.GarsavioDoctor.Modules.AddReg;

import android.content.Context;
import android.widget.TextView;

import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.base.image.WebImageView;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.G7Annotation.Annotation.ViewBinding;

/**
 * A booking row: the doctor's portrait, name and hospital, and the booking's status.
 */
public class AddRegDetailHolder extends G7ViewHolder<AddRegDetail> {

    @ViewBinding(idStr = "add_reg_cell_portrait")
    protected WebImageView mPortraitView;
    @ViewBinding(idStr = "add_reg_cell_name")
    protected TextView mNameView;
    @ViewBinding(idStr = "add_reg_cell_hospital")
    protected TextView mHospitalView;
    @ViewBinding(idStr = "add_reg_cell_status")
    protected TextView mStatusView;

    @Override
    public int getViewLayout(AddRegDetail item) {
        return LayoutRes.cell_add_reg;
    }

    @Override
    protected void setData(Context context, AddRegDetail item) {
        if (item.doctor != null) {
            mPortraitView.setImageURL(item.doctor.mAvatar, context);
            mNameView.setText(item.doctor.mDoctorName);
            mHospitalView.setText(item.doctor.mHospital);
        }
        mStatusView.setText(statusText(item));
    }

    static String statusText(AddRegDetail item) {
        if (item.isExpired) {
            return "已过期";
        } else if ("a".equals(item.status)) {
            return "预约成功";
        } else if ("r".equals(item.status)) {
            return "预约失败";
        }
        return "等待确认";
    }
}
