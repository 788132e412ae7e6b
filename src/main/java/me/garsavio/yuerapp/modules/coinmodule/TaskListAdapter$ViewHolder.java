/*
 * Holds the five views of a task row so a recycled row can be refilled without finding them again.
 * Each field names its view id in ViewBinding.
 */
package me.garsavio.yuerapp.modules.coinmodule;

import android.widget.ImageView;
import android.widget.TextView;

import me.garsavio.g7anno.annotation.ViewBinding;

public class TaskListAdapter$ViewHolder {
    @ViewBinding(idStr = "todaytask_tv_name")
    TextView nameView;

    @ViewBinding(idStr = "todaytask_tv_coin_num")
    TextView coinNumView;

    @ViewBinding(idStr = "todaytask_iv_finished")
    ImageView finishedView;

    @ViewBinding(idStr = "todaytask_tv_status")
    TextView statusView;

    @ViewBinding(idStr = "todaytask_tv_goto")
    TextView gotoView;

}
