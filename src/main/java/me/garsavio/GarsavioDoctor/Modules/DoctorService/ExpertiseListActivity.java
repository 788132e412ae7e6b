/*
 * Shows the list of doctor expertise categories, taken from the good-at list that the
 * DailyRequestManager singleton returns. Each DoctorCategory row is drawn by
 * ExpertiseItemViewHolder.
 */
package me.garsavio.GarsavioDoctor.Modules.DoctorService;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ListView;

import java.util.ArrayList;

import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.consult.DoctorCategory;
import me.garsavio.model.dailyrequest.DailyRequestManager;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.ViewBinding;

@ContentView(idStr = "activity_expertise_list")
public class ExpertiseListActivity extends CYSupportActivity {

    @ViewBinding(idStr = "expertise_list")
    private ListView expertiseListView;

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        setTitle(StringRes.doc_service_expertise_title);
        DailyRequestManager clinicManager = DailyRequestManager.getInstance();
        ArrayList list = clinicManager.getDocGoodAtList();
        // With no list available, the ListView gets no adapter, so the screen shows only its title
        // and an empty list.
        if (list != null) {
            G7BaseAdapter adapter = new G7BaseAdapter(this);
            adapter.addGroup(list, "");

            adapter.setHolderForObject(DoctorCategory.class, ExpertiseItemViewHolder.class);
            expertiseListView.setAdapter(adapter);

            // Removing the divider and using a transparent selector hides the default separators
            // and the press highlight. Both are applied only when the list is present.
            expertiseListView.setDivider(null);
            expertiseListView.setSelector(new ColorDrawable(getResources().getColor(
                    android.R.color.transparent)));
        }
    }

}
