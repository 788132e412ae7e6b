/*
 * Volley success listener for the check-in request: it hides the home fragment's progress dialog
 * and, only when the ApiResult reports success, saves today's check-in through CheckInStorage.
 */
package me.garsavio.yuerapp.home.views;

import me.garsavio.libs.ApiResult;
import me.garsavio.yuerapp.global.CheckInStorage;

final class CheckInListener implements com.android.volley.Response.Listener {
    final TabHomeFragment fragment;

    CheckInListener(TabHomeFragment tabHomeFragment) {
        this.fragment = tabHomeFragment;
    }

    private void handleResponse(ApiResult apiResult) {
        this.fragment.dismissProgressDialog();
        if (apiResult.success) {
            CheckInStorage.saveCheckInToday(this.fragment.getActivity());
        }
    }

    @Override
    public final void onResponse(Object response) {
        // The response must be an ApiResult, or this cast throws ClassCastException.
        ApiResult apiResult = (ApiResult) response;
        // The dialog is hidden before the success test, so it closes on a failed result as well.
        this.fragment.dismissProgressDialog();
        if (apiResult.success) {
            CheckInStorage.saveCheckInToday(this.fragment.getActivity());
        }
    }
}
