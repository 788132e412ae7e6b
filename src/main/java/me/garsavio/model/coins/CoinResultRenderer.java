/*
 * Lets an implementer supply its own view showing a task's coin result.
 */
package me.garsavio.model.coins;

import android.view.View;

import me.garsavio.model.consult.TaskInfo;

/**
 * 自定义渲染接口
 */
public interface CoinResultRenderer {
    View onGetRenderCoinResultView(TaskInfo task);
}
