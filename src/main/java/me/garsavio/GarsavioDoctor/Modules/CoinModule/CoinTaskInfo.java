package me.garsavio.GarsavioDoctor.Modules.CoinModule;

import me.garsavio.yuerapp.modules.coinmodule.TaskListInfo;

/**
 * The coin balance and task list under the other version's name: the program's task list model.
 */
public class CoinTaskInfo extends TaskListInfo {
}
