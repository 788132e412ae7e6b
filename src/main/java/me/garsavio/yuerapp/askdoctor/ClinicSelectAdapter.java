/*
 * List adapter that marks at most one clinic as selected. The base adapter builds each row, and
 * this class only sets the row holder's selected look.
 */
package me.garsavio.yuerapp.askdoctor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;
import me.garsavio.model.consult.ClinicInfo2;

final class ClinicSelectAdapter extends G7BaseAdapter {
    /**
     * -1 means nothing is selected, so getSelectedClinic returns null.
     */
    private int selectedPosition = -1;

    public ClinicSelectAdapter(Context cx) {
        super(cx);
    }

    public final ClinicInfo2 getSelectedClinic() {
        return this.selectedPosition == -1 ? null : (ClinicInfo2) getItem(this.selectedPosition);
    }

    public final void setSelectedPosition(int position) {
        // Rows are not refreshed here; call notifyDataSetChanged so getView redraws the mark.
        this.selectedPosition = position;
    }

    @Override
    public final View getView(int position, View recycle, ViewGroup parent) {
        View v = super.getView(position, recycle, parent);
        ((DialogClinicsViewHolder) v.getTag(R.id.tag_first)).setSelectedView(this.selectedPosition == position);
        return v;
    }
}
