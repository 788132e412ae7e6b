/*
 * Hosts the hospital list fragment under a fixed title.
 */
package me.garsavio.yuerapp.hospital.views;

import android.os.Bundle;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.cyutil.garsavio.Locator;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;

@ContentView(id = R.layout.activity_hospital_list)
public class HospitalListActivity extends CYSupportActivity {
    @ViewBinding(id = R.id.hospital_list_fragment)
    public HospitalListFragment mHospitalListFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locator gets this activity's support fragment manager during onCreate, so it is set up
        // again on every creation, including re-creation.
        Locator.setup(getSupportFragmentManager());
        setTitle("医院列表");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onResume below passes the same key string plus the activity, mirroring the detail
        // screen's pair of calls.
        com.g.a.g.c("app_HospitalList_pv");
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.g.a.g.b(this, "app_HospitalList_pv");
    }
}
