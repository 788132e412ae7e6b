/*
 * Handles the tip response by saving it as JSON to a file, posting it on the default EventBus, and
 * finishing the activity with RESULT_OK.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.android.volley.Response;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import me.garsavio.yuerapp.usercenter.model.YuerTip;
import me.garsavio.yuerapp.usercenter.model.YuerTipHolder;
import me.garsavio.yuerapp.usercenter.model.YuerTipResponse;

final class YuchanqiTipSuccessListener implements Response.Listener {
    private final YuchanqiCalculateFragment fragment;
    private final FragmentActivity activity;

    YuchanqiTipSuccessListener(YuchanqiCalculateFragment fragment, FragmentActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onResponse(Object result) {
        // The cast requires that the request delivers a YuerTipResponse.
        YuerTipResponse tipResponse = (YuerTipResponse) result;

        fragment.dismissProgressDialog();
        Gson gson = new Gson();

        // Gson serialises only the tip object, not the whole response.
        String tipJson = gson.toJson(tipResponse.yuerTip);

        // The file is written before the event is posted, so subscribers can already read the
        // saved tip.
        YuerTip.saveToFile(fragment.getActivity(), tipJson);
        EventBus.getDefault().post(new YuerTipHolder(tipResponse.yuerTip));
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
