/*
 * Holder for one row of the clinic picker. The processor fills the three views from
 * cell_clinics_list. setData writes only the clinic name, and the selection mark is changed
 * separately through setSelectedView.
 */
package me.garsavio.yuerapp.askdoctor;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.consult.ClinicInfo2;

/**
 * 科室选择弹出框的ViewHolder
 */
public class DialogClinicsViewHolder extends G7ViewHolder<ClinicInfo2> {

    @ViewBinding(idStr = "clinic_list_tv_clinic_name")
    protected TextView clinicNameView;
    @ViewBinding(idStr = "clinic_list_iv_icon")
    protected ImageView iconView;
    @ViewBinding(idStr = "clinic_list_iv_selected")
    protected ImageView selectedView;

    @Override
    public int getViewLayout(ClinicInfo2 model) {
        return R.layout.cell_clinics_list;
    }

    @Override
    protected void setData(Context context, ClinicInfo2 data) {
        // The icon and the selection mark are not touched here, so a recycled row keeps the mark
        // it had until setSelectedView is called again.
        clinicNameView.setText(data.getClinicName());
    }

    public void setSelectedView(boolean selected) {
        // INVISIBLE rather than GONE keeps the mark's space, so the row layout does not shift when
        // the selection changes.
        selectedView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }
}
