/*
 * Base activity whose content is a single fragment, supplied by a subclass and placed in the
 * refreshable list container. The fragment is tagged with the concrete class name so it can be
 * found again later.
 */
package me.garsavio.base.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.annotation.ContentView;

/**
 * <b>Classname</b>: RefreshableListViewActivity<br>
 * <b>Description</b>: 支持下拉刷新列表的Activity基类。
 */
@ContentView(idStr = "activity_refreshable_list_demo")
public abstract class RefreshableListViewActivity extends CYSupportNetworkActivity {

    /**
     * 获取要显示的fragment
     */
    protected abstract Fragment getFragment();

    /**
     * 获取已存在的fragment
     */
    protected Fragment getExistingFragment(){
        FragmentManager fm = getSupportFragmentManager();
        // The tag is the concrete class name, the same one used when the fragment is added in
        // onContinueCreate.
        return fm.findFragmentByTag(getClass().getName());
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        FragmentManager fm = getSupportFragmentManager();
        String tag = getClass().getName();
        Fragment oldFragment = fm.findFragmentByTag(tag);
        // After the activity is recreated, the fragment manager restores the earlier fragment;
        // adding a new one as well would place two fragments in the container.
        if (oldFragment == null) {
            Fragment fragment = getFragment();
            FragmentTransaction t = fm.beginTransaction();
            t.add(R.id.refreshablelist_layout_fragment_container, fragment, tag);
            // commit runs asynchronously, so findFragmentByTag may not return the fragment until
            // the transaction has run.
            t.commit();
        }
    }

}
