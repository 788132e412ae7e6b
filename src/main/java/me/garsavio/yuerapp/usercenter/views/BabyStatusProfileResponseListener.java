/*
 * Handles the reply to a profile update sent from BabyStatusSelectActivity. The progress dialog
 * closes first. On success the returned profile is stored, a success toast shows, the new tip goes
 * out on EventBus and the activity finishes. On failure the server's msg is toasted and the screen
 * stays open.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.android.volley.Response;

import org.greenrobot.eventbus.EventBus;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.usercenter.model.UserProfileUpdateResponse;
import me.garsavio.yuerapp.usercenter.model.YuerTipHolder;

final class BabyStatusProfileResponseListener implements Response.Listener {
    final BabyStatusSelectActivity selectActivity;
    final FragmentActivity activity;

    BabyStatusProfileResponseListener(BabyStatusSelectActivity selectActivity, FragmentActivity activity) {
        super();
        this.selectActivity = selectActivity;
        this.activity = activity;
    }

    private void handleResponse(UserProfileUpdateResponse response) {
        this.selectActivity.dismissProgressDialog();
        if(response.success) {
            // The profile is stored before the event is posted, so the session already holds it
            // when the event goes out.
            UserSession.updateUserProfile(this.activity, response.data);
            this.selectActivity.showToast(this.selectActivity.getString(R.string.msg_modifying_succeed), Toast.LENGTH_LONG);
            EventBus.getDefault().post(new YuerTipHolder(response.tip));
            // It is set only when the server reports success.
            this.activity.setResult(Activity.RESULT_OK);
            this.activity.finish();
        }
        else {
            this.selectActivity.showToast(response.msg, Toast.LENGTH_LONG);
        }
    }

    @Override  // com.android.volley.Response$Listener
    public void onResponse(Object response) {
        // Volley passes the parsed reply as Object, so this cast throws if the request parsed any
        // other type.
        handleResponse((UserProfileUpdateResponse)response);
    }
}
