/*
 * Parses a JSON object in which each key maps to an array of course objects into courseMap, giving
 * one CourseItem list per key.
 */
package me.garsavio.yuerapp.home;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import me.garsavio.pref.JsonModel;

public final class CourseCategoryMap extends JsonModel {
	public HashMap<String, ArrayList<CourseItem>> courseMap;

	public CourseCategoryMap() {
		super();
		courseMap = new HashMap<String, ArrayList<CourseItem>>();
	}

	@Override
	public final Object fromJSONObject(JSONObject json) {
		// The base parse runs first, and then each key is walked by hand.
		super.fromJSONObject(json);
		Iterator<String> iterator = json.keys();
		while (iterator.hasNext()) {
			String key;
			JSONArray array;
			key = iterator.next();
			array = json.optJSONArray(key);
			ArrayList<CourseItem> items = new ArrayList<CourseItem>();
			for (int i = 0; i < array.length(); i++) {
				CourseItem item = new CourseItem();
				item.fromJSONObject(array.optJSONObject(i));
				items.add(item);
			}
			// put replaces any list already under the same key, so {"a":[x,y]} leaves "a" mapped
			// to two items, and an empty array gives an empty list.
			courseMap.put(key, items);
		}
		return this;
	}
}
