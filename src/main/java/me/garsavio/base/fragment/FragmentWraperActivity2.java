/*
 * Hosts one list fragment whose class comes from the intent argument "hp13". The fragment gets the
 * intent's extras as its arguments and is added to the container under the activity's class name
 * as its tag. When a fragment already exists under that tag, as after the activity is recreated,
 * nothing new is added.
 */
package me.garsavio.base.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.IntentArgs;

@ContentView(idStr = "activity_fragment_wraper")
public class FragmentWraperActivity2 extends CYSupportNetworkActivity {
    
    @IntentArgs(key = "hp13")
    protected Class<? extends RemoteDataList2Fragment> mFragmentClazz;
    
    private RemoteDataList2Fragment mFragment;

    /**
     * A missing class throws IllegalAccessError; the class needs an accessible no-argument
     * constructor, and failures to create it are rethrown as InstantiationError.
     */
    protected RemoteDataList2Fragment createFragment(Class<? extends RemoteDataList2Fragment> fragmentClass) {
        if (fragmentClass == null)
            throw new IllegalAccessError("fragment class must be assigned from intent arg");
        RemoteDataList2Fragment fragment;
        try {
            mFragment = fragmentClass.newInstance();
            fragment = mFragment;
            fragment.setArguments(getIntent().getExtras());
        } catch (InstantiationException e) {
            e.printStackTrace();
            throw new InstantiationError(e.getMessage());
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            throw new InstantiationError(e.getMessage());
        }
        return fragment;
    }

    /**
     * Null until createFragment runs, which includes the case where an existing fragment was
     * reused.
     */
    protected RemoteDataList2Fragment getFragment() {
        return mFragment;
    }

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        FragmentManager fragmentManager = getSupportFragmentManager();
        String fragmentTag = getClass().getName();
        Fragment fragment = fragmentManager.findFragmentByTag(fragmentTag);
        if (fragment != null)
            return;

        fragment = createFragment(mFragmentClazz);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.refreshablelist_layout_fragment_container, fragment, fragmentTag);
        transaction.commit();
    }
}
