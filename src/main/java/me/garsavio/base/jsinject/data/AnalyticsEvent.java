/*
 * Analytics event model whose bound fields are filled by JsonModel and whose segmentation map is
 * read by hand from a nested JSON object.
 */
package me.garsavio.base.jsinject.data;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

/**
 * 统计事件类
 */
public final class AnalyticsEvent extends JsonModel {

	/**
	 * 事件名称
	 */
	@PrefBinding(key = "event")
	public String mEvent;

	/**
	 * 事件触发次数，默认为1（选填）
	 */
	@PrefBinding(key = "count")
	public int mCount = 1;

	/**
	 * 数据值
	 */
	@PrefBinding(key = "sum")
	public double mSum = 0;

	/**
	 * 附加数据（选填）
	 */
	public HashMap<String, String> mSegment;

	@Override
	public final Object fromJSONObject(JSONObject json) {
		AnalyticsEvent ret = (AnalyticsEvent) super.fromJSONObject(json);
		// The map is always replaced, so a missing "segmentation" leaves it empty rather than
		// null.
		ret.mSegment = new HashMap<String, String>();
		try {
			JSONObject segJson = json.getJSONObject("segmentation");
			if (segJson != null) {
				Iterator<String> segmentKeys = segJson.keys();
				while (segmentKeys.hasNext()) {
					String abc = segmentKeys.next();
					// A JSONException partway through keeps the entries added so far.
					ret.mSegment.put(abc, segJson.getString(abc));
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return ret;
	}
}
