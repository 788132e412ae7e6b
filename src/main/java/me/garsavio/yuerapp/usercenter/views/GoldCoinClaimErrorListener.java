/*
 * Undoes the early claim when the sign-in request fails. done returns to 0, the holder is redrawn,
 * its listener is told if one is present, and a short failure toast is shown.
 */
package me.garsavio.yuerapp.usercenter.views;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import android.widget.Toast;

import me.garsavio.GarsavioYuer.R;

final class GoldCoinClaimErrorListener implements Response.ErrorListener {
    final GoldCoinClaimClickListener clickListener;

    GoldCoinClaimErrorListener(GoldCoinClaimClickListener clickListener) {
        super();
        this.clickListener = clickListener;
    }

    @Override  // com.android.volley.Response$ErrorListener
    public void onErrorResponse(VolleyError error) {
        // These steps mirror the click handler one by one, so the row shows the mission as open
        // again.
        this.clickListener.mission.done = 0;
        this.clickListener.holder.setData(this.clickListener.context, this.clickListener.mission);
        if(this.clickListener.holder.listener != null) {
            this.clickListener.holder.listener.onDataChanged();
        }

        Toast.makeText(this.clickListener.context, this.clickListener.context.getString(R.string.sign_in_failed), Toast.LENGTH_SHORT).show();
    }
}
