package me.garsavio.yuerapp.mall.views;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * A failed load tells the user and tries again shortly.
 */
final class ExpressErrorListener implements Response.ErrorListener {
    final ExpressDetailActivity activity;

    ExpressErrorListener(ExpressDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        this.activity.onLoadingError();
    }
}
