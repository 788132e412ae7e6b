/*
 * One stage entry bound from the JSON keys title and id.
 */
package me.garsavio.yuerapp.home;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class StageCell extends JsonModel {
	@PrefBinding(key = "title")
	public String title;
	@PrefBinding(key = "id")
	public int id;
}
