/*
 * Describes one task: id, name, attribute, coin count, finished and ever-finished flags, and a
 * nested TaskFinishStatus holding per-channel completion flags.
 */
package me.garsavio.model.consult;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public class TaskInfo extends JsonModel {
    /**
     * The only private field, so it is read and replaced through getFinishStatus and
     * setFinishStatus.
     */
    @PrefBinding(key = "is_finished_list")
    private TaskFinishStatus finishStatus;
    @PrefBinding(key = "id")
    public String id;
    @PrefBinding(key = "name")
    public String name;
    @PrefBinding(key = "is_finished")
    public boolean isFinished;
    @PrefBinding(key = "ever_finished")
    public boolean everFinished;
    @PrefBinding(key = "task_attribute")
    public String attribute;
    @PrefBinding(key = "gold_coin")
    public int coinNum;

    public TaskInfo() {
    }

    public TaskFinishStatus getFinishStatus() {
        return this.finishStatus;
    }

    public void setFinishStatus(TaskFinishStatus status) {
        this.finishStatus = status;
    }

}
