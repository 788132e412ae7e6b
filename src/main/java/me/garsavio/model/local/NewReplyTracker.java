/*
 * Remembers which problem ids have already raised a new-reply notification. Up to 200 ids are kept
 * in memory and mirrored as a JSON array in the new_replies preferences, next to a separately
 * stored timestamp string. The constructor reloads both, and shouldNotify checks and records an id
 * in one step, then writes the list back.
 */
package me.garsavio.model.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NewReplyTracker {
	private static final int MAX_CAPACITY = 200;
	private static final String PREF_NAME = "new_replies";
	private static final String REPLY_KEY = "reply";
	private static final String TIME_KEY = "timeStamp";
	private static NewReplyTracker instance = null;

	public static NewReplyTracker getInstance(Context context) {
		if (instance == null)
			instance = new NewReplyTracker(context);
		return instance;
	}

	private SharedPreferences pref = null;
	private ArrayList<ReplyRecord> repliesList = new ArrayList<ReplyRecord>();
	private String timeStamp = "";

	private NewReplyTracker(Context context) {
		pref = context.getSharedPreferences("new_replies", Context.MODE_PRIVATE);
		String jsonString = pref.getString("reply", "");
		this.timeStamp = pref.getString("timeStamp", "");

		if (TextUtils.isEmpty(jsonString))
			return;

		JSONObject recordObject;
		try {
			JSONArray array = new JSONArray(jsonString);

			for(int i = 0; i < array.length(); i++) {
				recordObject = array.getJSONObject(i);
				ReplyRecord record = new ReplyRecord();
				record.problemId = recordObject.getInt("p");
				repliesList.add(record);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public final String getTimeStamp() {
		return timeStamp;
	}

	public final void setTimeStamp(String timeStamp) {
		this.timeStamp = timeStamp;
		SharedPreferences.Editor editor = pref.edit();
		editor.putString("timeStamp", this.timeStamp).commit();
	}

	/**
	 * Returns true only the first time an id is seen. For example, 42 on an empty list is added
	 * and returns true, and a second call with 42 returns false without writing anything.
	 */
	public final boolean shouldNotify(int problemId) {
		for (ReplyRecord record: repliesList) {
			if(record.problemId == problemId) {
				return false;
			}
		}
		ReplyRecord record = new ReplyRecord();;
		record.problemId = problemId;
		repliesList.add(record);

		// When the 201st id arrives the oldest one is dropped, so an evicted id would notify
		// again.
		if(repliesList.size() > MAX_CAPACITY){
			repliesList.remove(0);
		}
		syncToPref();
		
		return true;
	}

	public final void syncToPref(){
		try {
			JSONArray array = new JSONArray();
			for (ReplyRecord record: repliesList) {
				JSONObject recordObject = new JSONObject();
				recordObject.put("p", record.problemId);
				array.put(recordObject);
			}
			String jsonStr = array.toString();

			SharedPreferences.Editor editor = this.pref.edit();
			editor.putString("reply", jsonStr).commit();
		} catch (JSONException ex) {
		}
	}
}
