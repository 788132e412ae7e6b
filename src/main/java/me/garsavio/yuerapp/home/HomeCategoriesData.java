/*
 * Payload of the categories response: a debug_interval number, the per-key course lists and the
 * stage ranges, with all parsing left to JsonModel.
 */
package me.garsavio.yuerapp.home;

import org.json.JSONObject;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class HomeCategoriesData extends JsonModel {
	@PrefBinding(key="debug_interval")
	public int interval;
	@PrefBinding(key="categories")
	public CourseCategoryMap categories;
	@PrefBinding(key="time_range")
	public TimeRangeData ranges;

	@Override
	public final Object fromJSONObject(JSONObject json) {
		return super.fromJSONObject(json);
	}
}
