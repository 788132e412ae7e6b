/*
 * Handles the collect response for the BaseActivity host, casting it to ApiResult. The loading
 * dialog opened by CollectClickListener is closed whatever the result. Only a successful result
 * shows a toast and reports the new state to mCollectionCallback.
 */
package me.garsavio.base.sns;

import android.widget.Toast;

import com.android.volley.Response;
import me.garsavio.libs.ApiResult;

final class CollectResponseListener implements Response.Listener {
    final CollectClickListener collectClickListener;

    CollectResponseListener(CollectClickListener collectClickListener) {
        this.collectClickListener = collectClickListener;
    }

    private void handleCollectResult(ApiResult result) {
        this.collectClickListener.dialog.activity.dismissDialog("circle_topic_collection_dlg");
        if (result.success) {
            Toast.makeText(this.collectClickListener.dialog.activity, this.collectClickListener.dialog.hasCollected ? "取消收藏成功" : "收藏成功", Toast.LENGTH_SHORT).show();
            // The new state is the opposite of hasCollected: true after collecting, false after
            // removal.
            this.collectClickListener.dialog.mCollectionCallback.onCollectionSuccessed(this.collectClickListener.dialog.hasCollected ? false : true);
        }
    }

    @Override
    public final void onResponse(Object response) {
        this.handleCollectResult (((ApiResult)response));
    }
}
