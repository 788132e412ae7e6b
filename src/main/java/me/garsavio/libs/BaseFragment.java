/*
 * Loads a fragment's initial data through one optional request and stores the result in mData. A
 * loading dialog shows meanwhile, and on error a failure dialog appears with a retry listener.
 * Every dialog call is skipped when loading display is turned off.
 */
package me.garsavio.libs;

import com.android.volley.VolleyError;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.fragment.CYDoctorFragment;

public class BaseFragment<T> extends CYDoctorFragment {
    protected T mData;
    private boolean mShowLoading = true;

    /**
     * Returning null, the default, makes loadingInitData do nothing.
     */
    protected ApiRequest<T> getInitRequest() {
        return null;
    }

    protected void loadingInitData() {
        ApiRequest<T> request = getInitRequest();
        if (request != null) {
            request.setListener(new InitResponseListener(this))
            .setErrorListener(new InitErrorListener(this))
            .send(this.getActivity(), this);
            showLoading();
        }
    }


    protected void onInitErrorResponse(VolleyError error) {
        String msg = null;

        // Only a connection failure gets the retry message; any other error passes null.
        if (error instanceof com.android.volley.NoConnectionError) {
            msg = getResources().getString(R.string.load_failed_and_retry);
        }
        showInitLoadingFailed(msg);
    }

    protected void onInitResponse(T result) {
        mData = result;
        removeLoading();
    }

    protected void removeLoading() {
        if(mShowLoading)
            LoadingDialogFragment.removeLoading(this);
    }

    public void setShowLoading(boolean showLoading) {
        mShowLoading = showLoading;
    }

    protected void showInitLoadingFailed(String message) {
        if(mShowLoading)
            LoadingDialogFragment.showFailed(this, message, new LoadingInitClickListener(this));
    }

    protected void showLoading() {
        if(mShowLoading)
            LoadingDialogFragment.showLoading(this);
    }
}
