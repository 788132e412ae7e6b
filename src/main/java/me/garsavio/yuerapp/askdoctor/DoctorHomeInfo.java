/*
 * Holds a doctor's home-page data read from JSON, with PrefBinding keys on the list, count and
 * profile fields. fromJSONObject runs the superclass parse, then copies each string entry of the
 * optional "h5_urls" object into mH5Urls.
 */
package me.garsavio.yuerapp.askdoctor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import me.garsavio.pref.JsonModel;
import me.garsavio.model.c.doctor.DoctorProfile;
import me.garsavio.pref.bind.PrefBinding;

public class DoctorHomeInfo extends JsonModel {

	/**
	 * Key names for entries of mH5Urls, which keeps whatever keys the "h5_urls" object carries.
	 */
	public static final String URL_ASSESS_LIST = "assess_list_url";
	public static final String URL_IDENTIFY = "identify_info_url";
	public static final String URL_REWARDS_LIST = "rewards_list_url";

	public static final String URL_TOPIC_LIST = "topic_list_url";

	@PrefBinding(key = "assess_list")
	public ArrayList<ProblemDetailInfo> assessList;

	@PrefBinding(key = "assess_num")
	public int assessNum;

	@PrefBinding(key = "doctor_detail")
	public DoctorProfile mDoctorDetail;

	/**
	 * Filled only by fromJSONObject and empty when the JSON has no "h5_urls" object. It is never
	 * cleared, so parsing twice merges the maps, and later values replace earlier ones for the
	 * same key.
	 */
	public HashMap<String, String> mH5Urls = new HashMap<String, String>();

	@PrefBinding(key = "thank_list")
	public ArrayList<RewardInfo> thankDocList;
	@PrefBinding(key = "thank_num")
	public int thankDocNum;

	@Override
	public Object fromJSONObject(JSONObject jsonObj) {
		super.fromJSONObject(jsonObj);

		JSONObject h5_urls = jsonObj.optJSONObject("h5_urls");
		if (h5_urls != null) {
			Iterator<String> keyIter = h5_urls.keys();
			while (keyIter.hasNext()) {
				String key = keyIter.next();
				try {
					// If getString throws, only this key is skipped and the loop goes on with the
					// rest.
					String value = h5_urls.getString(key);
					mH5Urls.put(key, value);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		// Returns this model itself, not a copy.
		return this;
	}
}
