/*
 * List adapter for the patient manager that shows one row per PatientInfo and links each row back
 * to PatientManageActivity. While binding it reads the activity's isSelected flags and
 * isOpenDelete mode. It attaches new click listeners to each row so that each one knows its
 * position or profile. Rows reuse a PatientListViewHolder stored in the view tag.
 */
package me.garsavio.yuerapp.askdoctor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.model.consult.PatientInfo;

final class PatientListAdapter extends BaseAdapter {

    final PatientManageActivity activity;
    private Context context;
    /**
     * The adapter's own list; setPatients copies into it rather than keeping the caller's list.
     */
    ArrayList<PatientInfo> patients = new ArrayList<PatientInfo>();

    public PatientListAdapter(PatientManageActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    public final void setPatients(ArrayList<PatientInfo> patients) {
        // Clearing and then adding keeps the same list object, and notifyDataSetChanged redraws
        // the rows.
        this.patients.clear();
        this.patients.addAll(patients);
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return this.patients == null || this.patients.size() == 0? 0: this.patients.size();
    }


    @Override
    public final Object getItem(int position) {
        return this.patients.get(position);
    }


    @Override
    public final long getItemId(int position) {
        // Ids are row positions, so they shift when rows are removed.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        PatientInfo info = this.patients.get(position);
        PatientListViewHolder patientListViewHolder;
        // Child views are looked up once per new row; recycled rows get the holder back from the
        // tag.
        if (convertView == null) {
            patientListViewHolder = new PatientListViewHolder(this);
            View convertView2 = LayoutInflater.from(this.activity).inflate(R.layout.cell_patient_list_item, null);
            patientListViewHolder.mName = (TextView) convertView2.findViewById(R.id.patient_list_item_name);
            patientListViewHolder.mItem = (RelativeLayout) convertView2.findViewById(R.id.patient_list_item);
            patientListViewHolder.mSelect = (CheckBox) convertView2.findViewById(R.id.patient_list_item_select);
            patientListViewHolder.mDelete = (CheckBox) convertView2.findViewById(R.id.patient_list_item_delete);
            patientListViewHolder.mItemDriver = convertView2.findViewById(R.id.patient_list_item_divider);
            convertView2.setTag(patientListViewHolder);
            convertView = convertView2;
        } else {
            patientListViewHolder = (PatientListViewHolder) convertView.getTag();
        }
        // The label is name, gender, age value and unit; for example age value 3 with type "y"
        // ends in "3岁". Any other age type is shown in months (个月).
        String format = String.format("%s（%s，%d%s）", info.getPatientName(), info.getGender(), info.getAge().mValue, info.getAge().mAgeType.equals("y") ? "岁" : "个月");
        patientListViewHolder.mName.setText(format);
        // Listeners are replaced on every bind, so recycled rows never keep an old position or
        // profile.
        patientListViewHolder.mItem.setOnClickListener(new ItemCheckClickListener(this, position));
        patientListViewHolder.mSelect.setOnClickListener(new ItemSelectClickListener(this, position));
        // The checked state comes from isSelected at this position, so isSelected needs an entry
        // for every row.
        patientListViewHolder.mSelect.setChecked(this.activity.isSelected.get(position));
        patientListViewHolder.mDelete.setOnClickListener(new PatientDeleteClickListener(this, info));
        if (this.activity.isOpenDelete) {
            patientListViewHolder.mSelect.setVisibility(View.GONE);
            patientListViewHolder.mDelete.setVisibility(View.VISIBLE);
        } else {
            patientListViewHolder.mSelect.setVisibility(View.VISIBLE);
            patientListViewHolder.mDelete.setVisibility(View.GONE);
        }
        // The divider is hidden only under the last row.
        if (position == this.patients.size() - 1) {
            patientListViewHolder.mItemDriver.setVisibility(View.GONE);
        } else {
            patientListViewHolder.mItemDriver.setVisibility(View.VISIBLE);
        }
        return convertView;
    }
}
