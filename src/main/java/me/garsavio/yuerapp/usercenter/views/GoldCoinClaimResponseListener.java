/*
 * Records today's check-in through CheckInStorage when the sign-in reply reports success.
 */
package me.garsavio.yuerapp.usercenter.views;

import com.android.volley.Response;

import me.garsavio.libs.ApiResult;
import me.garsavio.yuerapp.global.CheckInStorage;

final class GoldCoinClaimResponseListener implements Response.Listener {
    final GoldCoinClaimClickListener clickListener;

    GoldCoinClaimResponseListener(GoldCoinClaimClickListener clickListener) {
        super();
        this.clickListener = clickListener;
    }

    private void handleResponse(ApiResult result) {
        // When success is false nothing is saved, and unlike on the error path the mission stays
        // marked done.
        if(result.success) {
            CheckInStorage.saveCheckInToday(this.clickListener.context);
        }
    }

    @Override  // com.android.volley.Response$Listener
    public void onResponse(Object response) {
        // This cast throws if Volley parsed any other type.
        handleResponse((ApiResult)response);
    }
}
