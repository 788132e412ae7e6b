/*
 * When a collect request fails, dismisses the loading dialog by its tag and shows a toast. The
 * toast says removal failed when hasCollected was true, and says collecting failed otherwise.
 */
package me.garsavio.base.sns;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class CollectErrorListener implements Response.ErrorListener {
    final CollectClickListener collectClickListener;

    CollectErrorListener(CollectClickListener collectClickListener) {
        this.collectClickListener = collectClickListener;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        this.collectClickListener.dialog.activity.dismissDialog("circle_topic_collection_dlg");
        Toast.makeText(this.collectClickListener.dialog.activity, this.collectClickListener.dialog.hasCollected ? "取消收藏失败" : "收藏失败", Toast.LENGTH_SHORT).show();
    }
}
