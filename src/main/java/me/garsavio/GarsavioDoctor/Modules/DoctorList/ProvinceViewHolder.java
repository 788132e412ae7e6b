package me.garsavio.GarsavioDoctor.Modules.DoctorList;

import android.content.Context;
import android.widget.TextView;

import me.garsavio.GarsavioDoctor.LayoutRes;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.G7Annotation.Annotation.ViewBinding;

/**
 * A province row of the filter's drop-down list.
 */
public class ProvinceViewHolder extends G7ViewHolder<String> {

    @ViewBinding(idStr = "filter_spinner_cell_text")
    protected TextView mTextView;

    @Override
    public int getViewLayout(String item) {
        return LayoutRes.cell_filter_spinner;
    }

    @Override
    protected void setData(Context context, String item) {
        mTextView.setText(item);
    }
}
