package me.garsavio.GarsavioDoctor.Modules.AskDoctor.History;

import android.content.Context;
import android.widget.TextView;

import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.GarsavioDoctor.Modules.AskDoctor.Data.PhoneHistoryItem;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.G7Annotation.Annotation.ViewBinding;

/**
 * A phone consultation row: the doctor (or "快捷电话" for a quick call), the time and the status.
 */
public class PhoneHistoryHolder extends G7ViewHolder<PhoneHistoryItem> {

    @ViewBinding(idStr = "phone_history_cell_title")
    protected TextView mTitleView;
    @ViewBinding(idStr = "phone_history_cell_time")
    protected TextView mTimeView;
    @ViewBinding(idStr = "phone_history_cell_status")
    protected TextView mStatusView;

    @Override
    public int getViewLayout(PhoneHistoryItem item) {
        return LayoutRes.cell_phone_history;
    }

    @Override
    protected void setData(Context context, PhoneHistoryItem item) {
        mTitleView.setText(item.getEmergencyCall() != null ? "快捷电话" : item.getDoctorName());
        mTimeView.setText(item.getTime());
        mStatusView.setText(item.getStatusText());
    }
}
