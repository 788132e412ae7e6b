/*
 * Fills the clinic grid in this fragment's layout with a ClinicGridAdapter and sends taps on grid
 * cells to ClinicItemClickListener, giving both of them this fragment.
 */
package me.garsavio.GarsavioDoctor.Modules.DoctorService;

import android.view.View;
import android.widget.GridView;

import me.garsavio.GarsavioDoctor.Fragment.Base.CYDoctorFragment;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.ViewBinding;

@ContentView(idStr = "fragment_clinic_list")
public class ClinicListFragment extends CYDoctorFragment {

    @ViewBinding(idStr = "clinic_list_grid")
    private GridView clinicGridView;

    @Override
    protected void initView(View view) {
        super.initView(view);

        clinicGridView.setAdapter(new ClinicGridAdapter(this));
        clinicGridView.setOnItemClickListener(new ClinicItemClickListener(this));
    }

}
