package me.garsavio.yuerapp.usercenter.views;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class YuchanqiErrorListener implements Response.ErrorListener {
    private final YuchanqiCalculateFragment fragment;

    YuchanqiErrorListener(YuchanqiCalculateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.dismissProgressDialog();
    }
}
