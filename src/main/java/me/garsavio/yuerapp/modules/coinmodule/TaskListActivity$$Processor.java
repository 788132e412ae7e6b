/*
 * Supplies the layout for TaskListActivity and binds its six view fields: the section container
 * and row list for each of the two task groups, the finished-count text and the progress row. Each
 * view is found under the id string from its field's ViewBinding annotation.
 */
package me.garsavio.yuerapp.modules.coinmodule;

import android.content.Context;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class TaskListActivity$$Processor<T extends TaskListActivity> extends ActivityProcessor<T> {
    @Override
    protected int layoutResource(T target, Context context) {
        return R.layout.activity_task_list;
    }

    @Override
    protected void bindViewsInternal(T target) {
        target.mVContainerEveryday = getView(target, "task_list_v_everyday", target.mVContainerEveryday);
        target.mLlEveryday = getView(target, "task_list_ll_everyday", target.mLlEveryday);
        target.mVContainerFresh = getView(target, "task_list_v_fresh", target.mVContainerFresh);
        target.mLlFresh = getView(target, "task_list_ll_fresh", target.mLlFresh);
        target.mTvFinish = getView(target, "task_list_tv_finish", target.mTvFinish);
        target.mLlProgress = getView(target, "task_list_ll_progress", target.mLlProgress);
    }
}
