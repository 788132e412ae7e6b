/*
 * A loading placeholder that overlays a container in an activity or fragment and switches between
 * a spinner text and a failure text. Static helpers find the single instance by its class-name tag
 * in a FragmentManager. They add it once, then reuse it by showing it and resetting it to loading,
 * and hide it to remove it. showFailed reuses that path and then switches to the failure view with
 * a click listener, such as a retry.
 */
package me.garsavio.libs;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;

public class LoadingDialogFragment extends DialogFragment {

	private static final String TAG = LoadingDialogFragment.class.getSimpleName();

	public static void removeLoading(Fragment fragment) {
		removeLoading(fragment.getChildFragmentManager());
	}

	public static void removeLoading(FragmentActivity activity) {
		removeLoading(activity.getSupportFragmentManager());
	}

	/**
	 * The fragment is hidden, not removed, so the next showLoading reuses it.
	 * commitAllowingStateLoss lets this run even after the host's state is saved.
	 */
	private static void removeLoading(FragmentManager fm) {
		String tag = LoadingDialogFragment.class.getName();
		LoadingDialogFragment fragment = (LoadingDialogFragment) fm.findFragmentByTag(tag);
		if (fragment != null) {
			fm.beginTransaction().hide(fragment).commitAllowingStateLoss();
		}
	}

	/**
	 * On a new instance the add has already run, so the fail view exists when the status is
	 * switched to failed.
	 */
	public static void showFailed(Fragment fragment, String prompt, View.OnClickListener listener) {
		LoadingDialogFragment loading = showLoading(fragment);
		loading.setStatusFailed(prompt).setOnClickListener(listener);
	}

	public static void showFailed(FragmentActivity activity, String prompt, View.OnClickListener listener) {
		LoadingDialogFragment loading = showLoading(activity);
		loading.setStatusFailed(prompt).setOnClickListener(listener);
	}

	public static LoadingDialogFragment showLoading(Fragment fragment) {
		// Fragments overlay their fragment_root_content view unless showLoading is given a view
		// ID.
		return showLoading(fragment.getChildFragmentManager(), R.id.fragment_root_content);
	}

	public static LoadingDialogFragment showLoading(Fragment fragment, int viewId) {
		return showLoading(fragment.getChildFragmentManager(), viewId);
	}

	public static LoadingDialogFragment showLoading(FragmentActivity activity) {
		// Activities overlay their whole content area.
		return showLoading(activity.getSupportFragmentManager(), android.R.id.content);
	}

	/**
	 * One instance per FragmentManager, found by tag. executePendingTransactions makes a new
	 * instance added and its views created before it is returned.
	 */
	private static LoadingDialogFragment showLoading(FragmentManager fm, int viewId) {
		String tag = LoadingDialogFragment.class.getName();
		LoadingDialogFragment fragment = (LoadingDialogFragment) fm.findFragmentByTag(tag);
		if (fragment == null) {
			fragment = new LoadingDialogFragment();
			fm.beginTransaction().add(viewId, fragment, tag).commit();
			fm.executePendingTransactions();
		} else {
			if (fragment.isHidden()) {
				fm.beginTransaction().show(fragment).commit();
			}
			// A reused instance may still show the failure view, so it is set back to loading.
			fragment.setStatusLoading();
		}
		return fragment;
	}

	private TextView mLoadingView;
	private TextView mFailView;

	public LoadingDialogFragment() {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View v = inflater.inflate(R.layout.fragment_loading, null);
		mLoadingView = (TextView) v.findViewById(R.id.loading_progress);
		mFailView = (TextView) v.findViewById(R.id.loading_fail);
		return v;
	}

	public View setStatusFailed() {
		return setStatusFailed(null);
	}

	/**
	 * Does nothing until the fragment is added. A null prompt keeps the current failure text, and
	 * the returned view lets callers attach a click listener.
	 */
	public View setStatusFailed(String prompt) {

		if (isAdded()) {
			if (mLoadingView != null) {
				mLoadingView.setVisibility(View.GONE);
			}
			if (mFailView != null) {
				mFailView.setVisibility(View.VISIBLE);
				if (prompt != null) {
					mFailView.setText(prompt);
				}
			}
		}
		return mFailView;
	}

	public void setStatusLoading() {
		if (isAdded()) {
			if (mLoadingView != null) {
				mLoadingView.setVisibility(View.VISIBLE);
			}
			if (mFailView != null) {
				mFailView.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Shows the fragment as a dialog under the same class-name tag that the static helpers look
	 * up.
	 */
	public void showLoading(FragmentManager fm) {
		show(fm, getClass().getName());
	}

}
