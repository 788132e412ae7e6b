/*
 * Base fragment that gives screens lazily created helpers and cleanup tied to the fragment's
 * lifecycle. It creates an operation scheduler and an action bar wrapper on first request. It
 * shows and dismisses a progress dialog under one shared tag, and registers a single local
 * broadcast receiver under as many filters as callers ask for. onDestroy tears these down: it
 * destroys the scheduler, asks RequestManager to cancel its pending requests for this fragment and
 * unregisters the receiver. A static helper finds a fragment by tag or creates, configures and
 * adds one.
 */
package me.garsavio.base.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Fragment.G7Fragment;
import me.garsavio.G7Annotation.Utils.IntentBuilder;
import me.garsavio.base.activity.CYSupportActivity;
import me.garsavio.base.dialog.ProgressDialogFragment;
import me.garsavio.base.view.FragmentActionBar;
import me.garsavio.libs.RequestManager;
import me.garsavio.model.network.OperationScheduler;

public class CYDoctorFragment extends G7Fragment {
    private static final String TAG = CYDoctorFragment.class.getSimpleName();

    protected static final String PROGRESS_DIALOG_TAG = "fragment_progress_dialog";

    private BroadcastReceiver mBroadcastReceiver;
    protected OperationScheduler scheduler;
    private FragmentActionBar mGarsavioActionBar = null;

    /**
     * Reuses any fragment already under the tag, which defaults to the class name when empty.
     * Otherwise the arguments come from the extras built from intentArgs, with startArguments
     * merged over them so its keys win, and the new fragment is added to containerViewId. The
     * commit is asynchronous, so the returned fragment may not have a view yet.
     */
    public static CYDoctorFragment instantiate(Context context, FragmentManager manager, int containerViewId, String clazz, String tag, Bundle startArguments, Object... intentArgs) {

        if (TextUtils.isEmpty(tag))
            tag = clazz;

        CYDoctorFragment fragment = (CYDoctorFragment) manager.findFragmentByTag(tag);
        if (fragment == null) {
            Bundle argu = IntentBuilder.buildIntent(context, "", intentArgs).getExtras();

            if (startArguments != null) {
                argu.putAll(startArguments);
            }
            fragment = (CYDoctorFragment) instantiate(context, clazz, argu);
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(containerViewId, fragment, tag);
            transaction.commit();
        }
        return fragment;
    }

    public void dismissProgressDialog() {
        dismissDialog(PROGRESS_DIALOG_TAG);
    }

    /**
     * A detached fragment has a null activity and also ends in the IllegalAccessError.
     */
    protected CYSupportActivity getCYDoctorActivity() {
        FragmentActivity activity = getActivity();
        if (activity instanceof CYSupportActivity)
            return (CYSupportActivity) activity;

        throw new IllegalAccessError("Parent activity class mush be CYSupportActivity");
    }
    
    /**
     * The wrapper uses this fragment by default, or the activity's action_bar view when a subclass
     * overrides useDefaultActionBar. A wrapper whose view wasn't set up is dropped, so this can
     * return null and the next call tries again.
     */
    public FragmentActionBar getGarsavioActionBar() {
        if (mGarsavioActionBar == null) {
            if (useDefaultActionBar()) {
                mGarsavioActionBar = new FragmentActionBar(this);
            } else {
                mGarsavioActionBar = new FragmentActionBar(this, getActivity().findViewById(R.id.action_bar));
            }
            
            if (!mGarsavioActionBar.isViewInited())
                mGarsavioActionBar = null;
        }
        return mGarsavioActionBar;
    }
    
    public OperationScheduler getScheduler() {
        if (scheduler == null)
            scheduler = new OperationScheduler(getActivity());
        return scheduler;
    }

    public void hide() {
        if (getView() != null) {
            getView().setVisibility(View.GONE);
        }
    }

    /**
     * False when there is no view; otherwise true only if the view and all its ancestors are
     * visible.
     */
    public boolean isShow() {
        if (getView() != null) {
            return getView().isShown();
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (scheduler != null)
            scheduler.destroy();
        RequestManager.getInstance(getActivity()).cancelPendingRequests(this);
        unregisterBroadcastReceiver();
    }

    @Override
    public void onPause() {
        super.onPause();
        com.g.a.g.b(this.getClass().getSimpleName());
    }

    /**
     * Empty by default; subclasses override it to handle received intents.
     */
    protected void onReceiveBroadcast(Context context, Intent intnet) {
        // Override to handle the intent.
    }

    @Override
    public void onResume() {
        super.onResume();
        com.g.a.g.a(getClass().getSimpleName());
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Same as the two-argument form with categoryDefault set to true.
     */
    protected IntentFilter registerBroadcastFilter(String action) {
        return registerBroadcastFilter(action, true);
    }

    /**
     * One receiver is created on first use and shared by every filter; each call registers it
     * again with a new filter, and unregisterBroadcastReceiver removes all of them at once. When
     * categoryDefault is set, the host activity's canonical class name is added as a category.
     */
    protected IntentFilter registerBroadcastFilter(String action, boolean categoryDefault) {
        if (mBroadcastReceiver == null) {
            mBroadcastReceiver = new FragmentBroadcastReceiver(this);
        }
        IntentFilter intentFilter = new IntentFilter(action);
        if (categoryDefault)
            intentFilter.addCategory(getActivity().getClass().getCanonicalName());
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mBroadcastReceiver, intentFilter);
        return intentFilter;
    }

    public void show() {
        if (getView() != null) {
            getView().setVisibility(View.VISIBLE);
        }
    }

    public void showProgressDialog() {
        showProgressDialog(null);
    }

    /**
     * A fresh dialog fragment is built on each call and shown under PROGRESS_DIALOG_TAG, the tag
     * dismissProgressDialog closes; a null message is passed to setTitle unchanged.
     */
    public void showProgressDialog(String message) {
        ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
        progressDialogFragment.setTitle(message);
        showDialogAllowingStateLoss(progressDialogFragment, PROGRESS_DIALOG_TAG);
    }

    protected void unregisterBroadcastReceiver() {
        // Skips when no receiver was ever created or the fragment is detached; the receiver field
        // is kept, so a later registration reuses it.
        if (mBroadcastReceiver != null && getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mBroadcastReceiver);
        }
    }
    
    /**
     * Returning false makes getGarsavioActionBar bind to the activity's action_bar view.
     */
    protected boolean useDefaultActionBar() {
        return true;
    }

}
