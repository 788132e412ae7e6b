/*
 * Binds the five views of one task row into a TaskListAdapter$ViewHolder. Each view is looked up
 * in the inflated row by the same id name that its field's ViewBinding annotation declares;
 * TaskListAdapter runs this once for each newly inflated row.
 */
package me.garsavio.yuerapp.modules.coinmodule;

import android.view.View;

import me.garsavio.g7anno.processor.GeneralProcessor;

public class TaskListAdapter$ViewHolder$$Processor<T extends TaskListAdapter$ViewHolder> extends GeneralProcessor<T> {

    @Override
    protected void bindViewsInternal(T holder, View contentView) {
        holder.nameView = getView(contentView, "todaytask_tv_name", holder.nameView);
        holder.coinNumView = getView(contentView, "todaytask_tv_coin_num", holder.coinNumView);
        holder.finishedView = getView(contentView, "todaytask_iv_finished", holder.finishedView);
        holder.statusView = getView(contentView, "todaytask_tv_status", holder.statusView);
        holder.gotoView = getView(contentView, "todaytask_tv_goto", holder.gotoView);
    }

}
