package me.garsavio.yuerapp.usercenter.views;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * On a failed profile update it only closes the progress dialog. No message is shown.
 */
final class BabyStatusProfileErrorListener implements Response.ErrorListener {
    final BabyStatusSelectActivity activity;

    BabyStatusProfileErrorListener(BabyStatusSelectActivity activity) {
        super();
        this.activity = activity;
    }

    @Override  // com.android.volley.Response$ErrorListener
    public void onErrorResponse(VolleyError error) {
        this.activity.dismissProgressDialog();
    }
}
