/*
 * Volley error callback for the user info query. It closes the progress dialog and shows a toast
 * saying the query failed, and it ignores the details in the VolleyError.
 */
package me.garsavio.yuerapp.account;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class UserInfoErrorListener implements Response.ErrorListener {
    final YuerLoginActivity activity;

    UserInfoErrorListener(YuerLoginActivity login) {
        this.activity = login;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        this.activity.dismissProgressDialog();
        this.activity.showToast("用户信息查询失败");
    }
}
