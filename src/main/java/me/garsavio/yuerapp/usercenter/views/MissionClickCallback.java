/*
 * Adds two callbacks to View.OnClickListener: onDataChanged takes no arguments and onMissionClick
 * takes the clicked Mission.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.view.View;

import me.garsavio.yuerapp.usercenter.model.Mission;

interface MissionClickCallback extends View.OnClickListener {
    void onDataChanged();

    void onMissionClick(Mission mission);
}
