/*
 * Handles a failed launch-config request by moving the launch flow on through onNextStep, when a
 * listener is registered.
 */
package me.garsavio.yuerapp.global;

final class LaunchConfigErrorListener implements com.android.volley.Response.ErrorListener {

    @Override
    public final void onErrorResponse(com.android.volley.VolleyError error) {
        if (LaunchConfigManager.onAdResponseListener != null) {
            LaunchConfigManager.onAdResponseListener.onNextStep();
        }
    }
}
