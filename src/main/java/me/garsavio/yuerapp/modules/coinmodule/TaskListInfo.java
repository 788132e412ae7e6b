/*
 * Reply model for the task list, holding the user's total gold coins and the tasks; each field is
 * bound from its JSON key.
 */
package me.garsavio.yuerapp.modules.coinmodule;

import java.util.ArrayList;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public class TaskListInfo extends JsonModel {
    public TaskListInfo() {
        super();
    }

    @PrefBinding(key = "gold_num")
    public int totalCoin;

    @PrefBinding(key = "tasks")
    public ArrayList<TaskItem> tasks;

}
