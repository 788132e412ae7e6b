package me.garsavio.yuerapp.huanxin;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * The service could not be loaded: says so and closes the progress dialog.
 */
final class ServiceErrorListener implements Response.ErrorListener {
    final ChatActivity activity;

    ServiceErrorListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        this.activity.dismissProgressDialog();
        this.activity.showToast("未找到服务");
    }
}
