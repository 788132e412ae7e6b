/*
 * Shows a dialog listing the clinics that DailyRequestManager holds, limited to the
 * obstetrics-gynecology and pediatrics clinics. onCreateView inflates the layout, binds annotated
 * fields, then calls initViews to filter the list and attach the adapter and click listener.
 */
package me.garsavio.GarsavioYuer.Fragment.AskDoc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.yuerapp.askdoctor.ClinicListDialogFragment;
import me.garsavio.model.dailyrequest.DailyRequestManager;
import me.garsavio.model.consult.ClinicInfo2;
import me.garsavio.GarsavioDoctor.Modules.DoctorList.ClinicViewHolder;
import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;
import me.garsavio.G7Annotation.Utils.ViewBinder;

public class YuerClinicListDialogFragment extends ClinicListDialogFragment {

    protected void initViews(View rootView) {
        ListView listView = (ListView)rootView.findViewById(R.id.clinics_listview);
        G7BaseAdapter adapter = new G7BaseAdapter(getActivity());
        adapter.setHolderForObject(ClinicInfo2.class, ClinicViewHolder.class);

        // Entries that are not ClinicInfo2 are skipped.
        List originalClinicList = DailyRequestManager.getInstance().getClinicList();
        List<Object> clinicList = new ArrayList<Object>();
        for (Object clinic : originalClinicList) {
            if (clinic instanceof ClinicInfo2) {
                ClinicInfo2 c = (ClinicInfo2)clinic;
                // Keeps only clinics named "妇产科" or "儿科"; a null clinic name throws here.
                if (c.getClinicName().equals("妇产科") || c.getClinicName().equals("儿科")) {
                    clinicList.add(c);
                }
            }
        }

        // All kept clinics go into one adapter group with an empty title.
        adapter.addGroup(clinicList, "");
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ClinicListItemClickListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_clinic_list, container);
        // Binding runs before initViews so any annotated fields are set before the list is built.
        ViewBinder.bindView(view, this);
        initViews(view);
        return view;
    }
}
