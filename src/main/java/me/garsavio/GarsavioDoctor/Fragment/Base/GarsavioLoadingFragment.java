/*
 * Overlay fragment that switches one hint text and one progress view between three looks. Loading
 * shows a spinner. Empty shows an optional top icon. Error shows an optional top icon and can
 * retry on tap. Every show method first makes the fragment visible through a show transaction. The
 * views are bound from the loading_view layout, so these methods work only once the view exists.
 */
package me.garsavio.GarsavioDoctor.Fragment.Base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.base.fragment.RetryCallback;
import me.garsavio.G7Annotation.Annotation.ContentView;
import me.garsavio.G7Annotation.Annotation.ViewBinding;
import me.garsavio.G7Annotation.Fragment.G7Fragment;

/**
 * 显示加载中、空数据和加载错误状态的 Fragment
 */
@ContentView(idStr = "loading_view")
public class GarsavioLoadingFragment extends G7Fragment {

    @ViewBinding(idStr = "loading_tip")
    private TextView mLoadingHint;
    @ViewBinding(idStr = "loading_progress")
    private View mLoadingProgress;

    private String mDefaultEmptyHint;
    private String mDefaultErrorHint;

    /**
     * When set, a tap on the whole error view triggers a RetryClickListener built on this
     * fragment. When null, the error view ignores taps.
     */
    RetryCallback mCallback;

    public void hide() {
        getFragmentManager().beginTransaction().hide(this).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here because getString needs the fragment attached. The defaults serve every
        // overload that takes no hint.
        mDefaultErrorHint = getString(StringRes.default_network_error);
        mDefaultEmptyHint = getString(StringRes.no_content);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void setCallback(RetryCallback cb) {
        mCallback = cb;
    }

    public void show() {
        getFragmentManager().beginTransaction().show(this).commitAllowingStateLoss();
    }

    public void showEmpty(boolean isShow) {
        showEmpty(isShow, mDefaultEmptyHint, 0);
    }

    public void showEmpty(boolean isShow, int drawableResId) {
        showEmpty(isShow, mDefaultEmptyHint, drawableResId);
    }

    public void showEmpty(boolean isShow, String hint) {
        showEmpty(isShow, hint, 0);
    }

    /**
     * When isShow is false the fragment is only hidden, and the hint and icon keep their old
     * values. A drawableResId of 0 removes the top icon.
     */
    public void showEmpty(boolean isShow, String hint, int drawableResId) {
        if (isShow) {
            show();
            mLoadingProgress.setVisibility(View.GONE);
            mLoadingHint.setText(hint);
            // The icon goes in the top slot, above the text.
            mLoadingHint.setCompoundDrawablesWithIntrinsicBounds(0, drawableResId, 0, 0);
            // Clears any retry listener left over from an earlier error state.
            getView().setOnClickListener(null);
        } else {
            hide();
        }
    }

    public void showError() {
        showError(mDefaultErrorHint);
    }

    public void showError(int drawableResId) {
        showError(mDefaultErrorHint, drawableResId);
    }

    public void showError(String hint) {
        showError(hint, 0);
    }

    public void showError(String hint, int drawableResId) {
        show();
        mLoadingProgress.setVisibility(View.GONE);
        mLoadingHint.setText(hint);
        mLoadingHint.setCompoundDrawablesWithIntrinsicBounds(0, drawableResId, 0, 0);
        // Retry is offered only when a callback was set before this call.
        if (mCallback != null) {
            getView().setOnClickListener(new RetryClickListener(this));
        } else {
            getView().setOnClickListener(null);
        }
    }

    public void showLoading() {
        // An empty hint shows the spinner with no text.
        showLoading("");
    }

    public void showLoading(String hint) {
        show();
        mLoadingProgress.setVisibility(View.VISIBLE);
        mLoadingHint.setText(hint);
        // Four zeros clear any icon left from an empty or error state.
        mLoadingHint.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        getView().setOnClickListener(null);
    }

}
