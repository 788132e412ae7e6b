package me.garsavio.yuerapp.usercenter.views;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.android.volley.Response;
import com.json.core.JsonSerializer;

import org.greenrobot.eventbus.c_2;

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
        // The response must be a YuerTipResponse or the cast throws.
        YuerTipResponse tipResponse = (YuerTipResponse) result;

        fragment.dismissProgressDialog();
        JsonSerializer gson = new JsonSerializer();

        String tipJson = gson.toJson(tipResponse.yuerTip);

        // The tip is written to file before the screen finishes with RESULT_OK.
        YuerTip.saveToFile(fragment.getActivity(), tipJson);
        c_2.a().c(new YuerTipHolder(tipResponse.yuerTip));
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
