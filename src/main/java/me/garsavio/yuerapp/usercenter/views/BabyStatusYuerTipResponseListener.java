/*
 * Handles a tip reply for BabyStatusSelectActivity. It closes the progress dialog, saves the tip
 * as Gson JSON through YuerTip.saveToFile, posts it on EventBus and finishes the activity with
 * RESULT_OK.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.android.volley.Response;

import org.greenrobot.eventbus.EventBus;

import me.garsavio.yuerapp.usercenter.model.YuerTip;
import me.garsavio.yuerapp.usercenter.model.YuerTipHolder;
import me.garsavio.yuerapp.usercenter.model.YuerTipResponse;

final class BabyStatusYuerTipResponseListener implements Response.Listener {
    final BabyStatusSelectActivity selectActivity;
    final FragmentActivity activity;

    BabyStatusYuerTipResponseListener(BabyStatusSelectActivity selectActivity, FragmentActivity activity) {
        super();
        this.selectActivity = selectActivity;
        this.activity = activity;
    }

    /**
     * No success flag is checked, so any reply that parses counts as success.
     */
    private void handleResponse(YuerTipResponse response) {
        this.selectActivity.dismissProgressDialog();
        // The tip is saved before the event is posted, so the file is current when the event goes
        // out.
        YuerTip.saveToFile(this.selectActivity, new com.google.gson.Gson().toJson(response.yuerTip));
        EventBus.getDefault().post(new YuerTipHolder(response.yuerTip));
        this.activity.setResult(Activity.RESULT_OK);
        this.activity.finish();
    }

    @Override  // com.android.volley.Response$Listener
    public void onResponse(Object response) {
        handleResponse((YuerTipResponse)response);
    }
}
