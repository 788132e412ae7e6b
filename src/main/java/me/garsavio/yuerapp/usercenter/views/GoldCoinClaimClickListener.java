/*
 * Claims a mission before the server confirms it. The click marks the mission done, redraws the
 * holder and tells the holder's optional listener. It then sends a SignInRequest whose reply
 * handlers receive this object, so they reach the same holder, mission and context.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.content.Context;
import android.view.View;

import me.garsavio.base.fragment.CYDoctorFragment;
import me.garsavio.yuerapp.home.request.SignInRequest;
import me.garsavio.yuerapp.usercenter.model.Mission;

final class GoldCoinClaimClickListener implements View.OnClickListener {
    final GoldCoinMissingViewHolder holder;
    final Mission mission;
    final Context context;

    GoldCoinClaimClickListener(GoldCoinMissingViewHolder holder, Mission mission, Context context) {
        super();
        this.holder = holder;
        this.mission = mission;
        this.context = context;
    }

    @Override  // android.view.View$OnClickListener
    public void onClick(View view) {
        // If the request fails, GoldCoinClaimErrorListener sets this back to 0 and redraws the
        // holder.
        this.mission.done = 1;
        this.holder.setData(this.context, this.mission);
        if(this.holder.listener != null) {
            this.holder.listener.onDataChanged();
        }

        new SignInRequest().setListener(new GoldCoinClaimResponseListener(this))
                .setErrorListener(new GoldCoinClaimErrorListener(this))
                .send(this.context, (CYDoctorFragment) null);
    }
}
