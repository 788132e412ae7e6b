/*
 * Takes the tips reply for the login activity and closes its progress dialog. It then publishes
 * the tip, wrapped in a YuerTipHolder, on the default EventBus, so any registered subscribers
 * receive it.
 */
package me.garsavio.yuerapp.account;

import com.android.volley.Response;

import org.greenrobot.eventbus.EventBus;

import me.garsavio.yuerapp.usercenter.model.YuerTipHolder;
import me.garsavio.yuerapp.usercenter.model.YuerTipResponse;

final class YuerTipResponseListener implements Response.Listener {
    final YuerLoginActivity activity;

    YuerTipResponseListener(YuerLoginActivity login) {
        this.activity = login;
    }

    private void postYuerTip(YuerTipResponse yuerTipResponse) {
        this.activity.dismissProgressDialog();
        EventBus.getDefault().post(new YuerTipHolder(yuerTipResponse.yuerTip));
    }

    @Override
    public final void onResponse(Object response) {
        // The request must deliver a YuerTipResponse, or this cast throws.
        YuerTipResponse yuerTipResponse = (YuerTipResponse) response;
        this.activity.dismissProgressDialog();
        EventBus.getDefault().post(new YuerTipHolder(yuerTipResponse.yuerTip));
    }
}
