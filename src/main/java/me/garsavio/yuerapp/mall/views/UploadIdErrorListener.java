/*
 * On a failed ID upload request, only hides the activity's loading progress; no message is shown
 * and no order is submitted.
 */
package me.garsavio.yuerapp.mall.views;

class UploadIdErrorListener implements com.android.volley.Response.ErrorListener {
    final MallUploadIdActivity activity;

    UploadIdErrorListener(MallUploadIdActivity mallUploadIdActivity) {
        this.activity = mallUploadIdActivity;
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        this.activity.dismissLoadingProgress();
    }
}
