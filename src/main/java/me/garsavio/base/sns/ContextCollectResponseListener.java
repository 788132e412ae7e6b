/*
 * Receives the collect response for the context host, casting it to ApiResult. On success it shows
 * a toast and tells mCollectionCallback the new state, which is the opposite of hasCollected. An
 * unsuccessful result does nothing.
 */
package me.garsavio.base.sns;

import android.widget.Toast;

import com.android.volley.Response;
import me.garsavio.libs.ApiResult;

final class ContextCollectResponseListener implements Response.Listener {
    final ContextCollectClickListener clickListener;

    ContextCollectResponseListener(ContextCollectClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private void handleCollectResult(ApiResult result) {
        if (result.success) {
            Toast.makeText(this.clickListener.dialog.context, this.clickListener.dialog.hasCollected ? "取消收藏成功" : "收藏成功", Toast.LENGTH_SHORT).show();
            this.clickListener.dialog.mCollectionCallback.onCollectionSuccessed(this.clickListener.dialog.hasCollected ? false : true);
        }
    }

    @Override
    public final void onResponse(Object response) {
        this.handleCollectResult (((ApiResult)response));
    }
}
