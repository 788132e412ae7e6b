/*
 * Hosts a topic list for one doctor. The doctor id from the f4 extra goes to the fragment through
 * a setter instead of fragment arguments. The screen title is the doctor name from f5 followed by
 * a fixed suffix.
 */
package me.garsavio.GarsavioDoctor.Modules.Topic;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import me.garsavio.GarsavioDoctor.Activities.Base.RefreshableListViewActivity;
import me.garsavio.G7Annotation.Annotation.IntentArgs;

public class TopicListActivity extends RefreshableListViewActivity {

    @IntentArgs(key = "f4")
    private String mDoctorId;

    @IntentArgs(key = "f5")
    private String mDoctorName;

    @Override
    protected Fragment getFragment() {
        TopicListFragment fragment = new TopicListFragment();
        fragment.setDoctorId(this.mDoctorId);
        return fragment;
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {

        super.onContinueCreate(savedInstanceState);
        this.setTitle(this.mDoctorName + "\u533b\u751f\u8bdd\u9898\u8ba8\u8bba");
    }
}
