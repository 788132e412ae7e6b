package me.garsavio.yuerapp.usercenter.views;

import com.android.volley.aa;
import com.android.volley.ag;

final class UserInfoErrorListener implements aa {
    final UserInfoActivity activity;

    UserInfoErrorListener(UserInfoActivity activityParam) {
        activity = activityParam;
    }

    @Override
    public final void onErrorResponse(ag volleyError) {
        // Any error just closes the progress dialog; nothing else is shown.
        activity.dismissProgressDialog();
    }
}
