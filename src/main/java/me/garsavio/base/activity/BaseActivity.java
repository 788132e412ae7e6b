package me.garsavio.base.activity;

import android.os.Bundle;

import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.libs.ApiRequest;
import me.garsavio.libs.LoadingDialogFragment;

/**
 * Page that loads one result of type T when it is created, like libs.BaseFragment does for
 * fragments. getInitRequest returning null means there is no initial load.
 */
public class BaseActivity<T> extends CYSupportActivity {
    protected T mData;

    public T getData() {
        return mData;
    }

    protected ApiRequest<T> getInitRequest() {
        return null;
    }

    protected void loadingInitData() {
        ApiRequest<T> request = getInitRequest();
        if (request != null) {
            request.setListener(new InitResponseListener(this))
                    .setErrorListener(new InitErrorListener(this))
                    .send(this, this);
            showLoading();
        }
    }

    /**
     * After the views are bound, onViewCreated lets the page fill them from its extras, and then the
     * initial load starts.
     */
    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);
        onViewCreated();
        loadingInitData();
    }

    protected void onInitErrorResponse(VolleyError error) {
        String msg = null;
        if (error instanceof NoConnectionError) {
            msg = getResources().getString(R.string.load_failed_and_retry);
        }
        LoadingDialogFragment.showFailed(this, msg, new LoadingRetryClickListener(this));
    }

    protected void onInitResponse(T result) {
        mData = result;
        LoadingDialogFragment.removeLoading(this);
    }

    protected void onViewCreated() {
    }

    protected void showLoading() {
        LoadingDialogFragment.showLoading(this);
    }
}
