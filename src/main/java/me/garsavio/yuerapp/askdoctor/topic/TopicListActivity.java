/*
 * Screen that lists one doctor's topics. It takes the doctor id and name from its launch extras
 * and hands the id to a TopicListFragment that does the loading. It titles itself with the
 * doctor's name.
 */
package me.garsavio.yuerapp.askdoctor.topic;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import me.garsavio.base.activity.RefreshableListViewActivity;
import me.garsavio.g7anno.annotation.IntentArgs;

public class TopicListActivity extends RefreshableListViewActivity {

    @IntentArgs(key = "f4")
    protected String mDoctorId;

    @IntentArgs(key = "f5")
    protected String mDoctorName;

    @Override
    protected Fragment getFragment() {
        TopicListFragment fragment = new TopicListFragment();
        fragment.setDoctorId(mDoctorId);
        return fragment;
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        // The title is the doctor name followed by a fixed suffix.
        setTitle(mDoctorName + "医生话题讨论");
    }
}
