/*
 * Passes a click to the holder's listener as onMissionClick, with the mission bound at
 * construction. If the holder has no listener at click time, the click does nothing.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

import me.garsavio.yuerapp.usercenter.model.Mission;

final class GoldCoinMissionClickListener implements View.OnClickListener {
    final GoldCoinMissingViewHolder holder;
    final Mission mission;

    GoldCoinMissionClickListener(GoldCoinMissingViewHolder holder, Mission mission) {
        super();
        this.holder = holder;
        this.mission = mission;
    }

    @Override  // android.view.View$OnClickListener
    public void onClick(View view) {
        if(this.holder.listener != null) {
            this.holder.listener.onMissionClick(this.mission);
        }
    }
}
