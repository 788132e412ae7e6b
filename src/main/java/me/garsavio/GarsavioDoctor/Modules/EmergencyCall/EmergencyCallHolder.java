package me.garsavio.GarsavioDoctor.Modules.EmergencyCall;

import android.content.Context;
import android.widget.TextView;

import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.G7Annotation.Annotation.ViewBinding;

/**
 * A row of the quick phone call list: clinic, time and status.
 */
public class EmergencyCallHolder extends G7ViewHolder<EmergencyCallInfo> {

    @ViewBinding(idStr = "emergency_call_cell_clinic")
    protected TextView mClinicView;
    @ViewBinding(idStr = "emergency_call_cell_time")
    protected TextView mTimeView;
    @ViewBinding(idStr = "emergency_call_cell_status")
    protected TextView mStatusView;

    @Override
    public int getViewLayout(EmergencyCallInfo item) {
        return LayoutRes.cell_emergency_call;
    }

    @Override
    protected void setData(Context context, EmergencyCallInfo item) {
        mClinicView.setText(item.clinicName);
        mTimeView.setText(item.createTime);
        mStatusView.setText(statusText(item.status));
    }

    static String statusText(String status) {
        if ("c".equals(status)) {
            return "已完成";
        } else if ("r".equals(status)) {
            return "已退款";
        } else if ("n".equals(status) || "a".equals(status)) {
            return "等待中";
        }
        return "进行中";
    }
}
