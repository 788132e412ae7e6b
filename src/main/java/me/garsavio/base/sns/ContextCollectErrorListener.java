/*
 * Shows a failure toast on the context host when a collect request from
 * ContextCollectClickListener fails. The wording covers removal when hasCollected was true and
 * collecting otherwise; nothing else changes.
 */
package me.garsavio.base.sns;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class ContextCollectErrorListener implements Response.ErrorListener {
    final ContextCollectClickListener clickListener;

    ContextCollectErrorListener(ContextCollectClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Toast.makeText(this.clickListener.dialog.context, this.clickListener.dialog.hasCollected ? "取消收藏失败" : "收藏失败", Toast.LENGTH_SHORT).show();
    }
}
