package me.garsavio.yuerapp.usercenter.views;

import com.android.volley.aa;
import com.android.volley.ag;

final class PublicMessageErrorListener implements aa {
    final UserCenterMessageActivity activity;

    PublicMessageErrorListener(UserCenterMessageActivity activityParam) {
        activity = activityParam;
    }

    @Override
    public final void onErrorResponse(ag volleyError) {
        // On any error only the progress dialog closes; nothing is retried or shown.
        activity.dismissProgressDialog();
    }
}
