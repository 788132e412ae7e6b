/*
 * Reports the doctor login in the activity title. On success it shows the value stored under
 * "doc_cookie" in the private "doc_info" preferences before the success text.
 */
package me.garsavio.base.debug;

import android.content.Context;
import android.content.SharedPreferences;

import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class LoginCallback implements OperationCallback {
    final DebugMineProblemDetailActivity activity;

    LoginCallback(DebugMineProblemDetailActivity activity) {
        this.activity = activity;
    }

    public final void operationExecutedFailed(BaseOperation operation, Exception e) {
        this.activity.setTitle("login faild");
    }

    public final void operationExecutedSuccess(BaseOperation operation, OperationResult result) {
        SharedPreferences sp = this.activity.getSharedPreferences("doc_info", Context.MODE_PRIVATE);
        // Falls back to an empty string when the key is absent, so the title then shows only the
        // success text.
        String cookieValue = sp.getString("doc_cookie", "");

        this.activity.setTitle(cookieValue + ", " + "login isSucceed");
    }
}
