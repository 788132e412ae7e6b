/*
 * Stage lists read from JSON: the huaiyun array fills pregnantCells and the yuer array fills
 * yuerCells.
 */
package me.garsavio.yuerapp.home;

import java.util.ArrayList;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class TimeRangeData extends JsonModel {
	@PrefBinding(key = "huaiyun")
	public ArrayList<StageCell> pregnantCells;
	@PrefBinding(key = "yuer")
	public ArrayList<StageCell> yuerCells;
}
