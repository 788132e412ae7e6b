/*
 * Handles the reply to the profile update sent from YuchanqiSelectFragment. The progress dialog
 * closes first. On success the returned profile is stored, the tip is posted on EventBus and the
 * host activity finishes, with no success toast. On failure the server's msg is toasted.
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

final class SelectSaveResponseListener implements Response.Listener {
    final YuchanqiSelectFragment fragment;
    final FragmentActivity activity;

    SelectSaveResponseListener(YuchanqiSelectFragment fragment, FragmentActivity activity) {
        super();
        this.fragment = fragment;
        this.activity = activity;
    }

    private void handleResponse(UserProfileUpdateResponse response) {
        this.fragment.dismissProgressDialog();
        if(response.success) {
            // The profile is stored before the event is posted, so the session is current when the
            // event goes out.
            UserSession.updateUserProfile(this.activity, response.data);
            EventBus.getDefault().post(new YuerTipHolder(response.tip));
            // The caller sees success only when the server reports success.
            this.activity.setResult(Activity.RESULT_OK);
            this.activity.finish();
        }
        else {
            this.fragment.showToast(response.msg, Toast.LENGTH_LONG);
        }
    }

    @Override  // com.android.volley.Response$Listener
    public void onResponse(Object response) {
        // This cast throws if Volley parsed any other type.
        handleResponse((UserProfileUpdateResponse)response);
    }
}
