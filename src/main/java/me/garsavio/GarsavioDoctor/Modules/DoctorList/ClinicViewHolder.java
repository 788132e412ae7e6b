package me.garsavio.GarsavioDoctor.Modules.DoctorList;

import android.content.Context;
import android.widget.TextView;

import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.model.consult.ClinicInfo2;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.G7Annotation.Annotation.ViewBinding;

/**
 * A clinic row of the filter's drop-down list.
 */
public class ClinicViewHolder extends G7ViewHolder<ClinicInfo2> {

    @ViewBinding(idStr = "filter_spinner_cell_text")
    protected TextView mTextView;

    @Override
    public int getViewLayout(ClinicInfo2 item) {
        return LayoutRes.cell_filter_spinner;
    }

    @Override
    protected void setData(Context context, ClinicInfo2 item) {
        mTextView.setText(item.getClinicName());
    }
}
