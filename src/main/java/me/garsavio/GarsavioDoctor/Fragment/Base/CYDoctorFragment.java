/*
 * Base fragment that builds a title-bar wrapper on demand for its host activity and reports its
 * lifecycle to Flurry analytics. A Flurry session starts in onStart with the app key and ends in
 * onStop. Each resume logs an event named after the concrete subclass, plus a page view.
 * Subclasses choose how the bar is built by overriding useDefaultActionBar.
 */
package me.garsavio.GarsavioDoctor.Fragment.Base;

import android.support.v4.app.FragmentActivity;
import android.support.v7.app.ActionBarActivity;

import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.GarsavioDoctor.IdRes;
import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.base.view.GarsavioActionBar;
import me.garsavio.G7Annotation.Fragment.G7Fragment;

public class CYDoctorFragment extends G7Fragment {
    //标题栏
    private GarsavioActionBar mGarsavioActionBar = null;

    /**
     * 返回宿主Activity，若宿主Activity不是CYSupportActivity的子类则抛异常
     */
    protected CYSupportActivity getCYDoctorActivity() {
        // getActivity returns null while the fragment is detached, and null fails instanceof, so
        // that case also throws.
        FragmentActivity activity = getActivity();
        if (activity instanceof CYSupportActivity) {
            return (CYSupportActivity) activity;
        } else {
            throw new IllegalAccessError("Parent activity class mush be CYSupportActivity");
        }
    }

    /**
     * 返回标题栏，标题栏的View未初始化成功时返回null
     * 
     * @return GarsavioActionBar
     */
    public GarsavioActionBar getGarsavioActionBar() {
        if (mGarsavioActionBar == null) {
            if (useDefaultActionBar()) {
                // The default path casts the host, so the host must be an ActionBarActivity
                // whenever useDefaultActionBar returns true.
                mGarsavioActionBar = new GarsavioActionBar((ActionBarActivity) getActivity());
            } else {
                // Otherwise the bar wraps the view with id action_bar in the activity's layout,
                // which may not exist until that layout is set.
                mGarsavioActionBar = new GarsavioActionBar(getActivity(), getActivity().findViewById(IdRes.action_bar));
            }

            // Dropping a bar whose view did not initialize makes this call return null.
            if (!mGarsavioActionBar.isViewInited()) {
                mGarsavioActionBar = null;
            }

        }
        return mGarsavioActionBar;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The event name is the runtime subclass's simple name, so each screen is logged under its
        // own name.
        com.flurry.android.FlurryAgent.logEvent(getClass().getSimpleName());
        com.flurry.android.FlurryAgent.onPageView();
    }
    
    @Override
    public void onStart() {
        super.onStart();
        com.flurry.android.FlurryAgent.onStartSession(getActivity(), getString(StringRes.flurry_key));
    }
    
    @Override
    public void onStop() {
        super.onStop();
        com.flurry.android.FlurryAgent.onEndSession(getActivity());
    }

    /**
     * Returning false makes the bar wrap the activity's own action_bar view instead.
     */
    protected boolean useDefaultActionBar() {
        return true;
    }

}
