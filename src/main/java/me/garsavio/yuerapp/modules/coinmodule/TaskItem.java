/*
 * A task entry that extends TaskInfo with a type read from the task_type key.
 */
package me.garsavio.yuerapp.modules.coinmodule;

import me.garsavio.model.consult.TaskInfo;
import me.garsavio.pref.bind.PrefBinding;

public final class TaskItem extends TaskInfo {

    @PrefBinding(key = "task_type")
    public String type;

}
