/*
 * Overlay with three states drawn in one layout. Loading shows the progress view and a hint. Empty
 * hides the progress view and shows a hint with an optional top icon. Error does the same, and
 * also makes the whole view clickable for retry when a callback is set. Each state first shows the
 * fragment through a transaction, hide hides it, and the shorter overloads fill in the default
 * hints read in onCreate.
 */
package me.garsavio.base.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Fragment.G7Fragment;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;

@ContentView(id = R.layout.loading_view)
public class GarsavioLoadingFragment extends G7Fragment {

    RetryCallback mCallback;

    private String mDefaultEmptyHint;

    private String mDefaultErrorHint;

    @ViewBinding(idStr = "loading_tip")
    protected TextView mLoadingHint;

    @ViewBinding(idStr = "loading_progress")
    protected View mLoadingProgress;

    /**
     * Allowing state loss keeps this from throwing after the state is saved; it needs the fragment
     * to be attached, since it uses getFragmentManager.
     */
    public void hide() {
        getFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Loaded in onCreate, so overloads that rely on these pass null if called earlier.
        mDefaultErrorHint = getString(R.string.default_network_error);
        mDefaultEmptyHint = getString(R.string.no_content);
    }

    public void setCallback(RetryCallback callback) {
        mCallback = callback;
    }

    public void show() {
        getFragmentManager().beginTransaction().show(this).commitAllowingStateLoss();
    }

    public void showEmpty(boolean show) {
        showEmpty(show, mDefaultEmptyHint, 0);
    }

    public void showEmpty(boolean show, int resId) {
        showEmpty(show, mDefaultEmptyHint, resId);
    }

    public void showEmpty(boolean show, String emptyHintText) {
        showEmpty(show, emptyHintText, 0);
    }

    public void showEmpty(boolean show, String emptyHintText, int resId) {
        if (show) {
            show();
            mLoadingProgress.setVisibility(View.GONE);
            mLoadingHint.setText(emptyHintText);
            // A resource id of 0 leaves no icon above the text.
            mLoadingHint.setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0);
            // Clears any retry listener left by showError.
            getView().setOnClickListener(null);
        } else {
            hide();
        }
    }

    public void showError() {
        showError(mDefaultErrorHint);
    }

    public void showError(int resid) {
        showError(mDefaultErrorHint, resid);
    }

    public void showError(String errorHintText) {
        showError(errorHintText, 0);
    }

    public void showError(String errorHintText, int resid) {
        show();
        mLoadingProgress.setVisibility(View.GONE);
        mLoadingHint.setText(errorHintText);
        mLoadingHint.setCompoundDrawablesWithIntrinsicBounds(0, resid, 0, 0);
        // Without a callback the listener is cleared, so taps on the error view do nothing.
        if (mCallback != null)
            getView().setOnClickListener(new RetryClickListener(this));
        else
            getView().setOnClickListener(null);
    }

    public void showLoading() {
        showLoading("");
    }

    public void showLoading(String loadingHint) {
        show();
        mLoadingProgress.setVisibility(View.VISIBLE);
        mLoadingHint.setText(loadingHint);
        mLoadingHint.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        getView().setOnClickListener(null);
    }
}
