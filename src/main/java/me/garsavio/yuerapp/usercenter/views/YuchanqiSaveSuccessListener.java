/*
 * Handles the profile update response after the calculated date is saved. On success it stores the
 * new profile, broadcasts the returned tip on the default EventBus, and finishes the activity with
 * RESULT_OK. On failure it shows the server message.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.android.volley.Response;

import org.greenrobot.eventbus.EventBus;

import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.usercenter.model.UserProfileUpdateResponse;
import me.garsavio.yuerapp.usercenter.model.YuerTipHolder;

final class YuchanqiSaveSuccessListener implements Response.Listener {
    private final YuchanqiCalculateFragment fragment;
    private final FragmentActivity activity;

    YuchanqiSaveSuccessListener(YuchanqiCalculateFragment fragment, FragmentActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void onResponse(Object result) {
        // The cast requires that the request delivers a UserProfileUpdateResponse.
        UserProfileUpdateResponse data = (UserProfileUpdateResponse)result;
        // The dialog is closed before branching, so both outcomes close it.
        fragment.dismissProgressDialog();

        if (data.success) {
            UserSession.updateUserProfile(activity, data.data);
            EventBus.getDefault().post(new YuerTipHolder(data.tip));
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            // The activity stays open here so the user can retry.
            fragment.showToast(data.msg, Toast.LENGTH_LONG);
        }
    }
}
