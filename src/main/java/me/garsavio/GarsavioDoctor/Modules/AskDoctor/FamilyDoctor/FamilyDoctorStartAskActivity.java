/*
 * Creates a question to a family doctor. An optional image path, the patient's text, and their sex
 * and age are packed into one JSON content array. The array is posted with the doctor id as a
 * blocking operation that shows a progress message.
 */
package me.garsavio.GarsavioDoctor.Modules.AskDoctor.FamilyDoctor;

import android.os.Bundle;
import android.text.TextUtils;

import me.garsavio.GarsavioDoctor.Modules.Clinics.Doctors.Ask.StartDoctorAskActivity;
import me.garsavio.model.f.request.ObjectRequest;
import me.garsavio.G7Annotation.Annotation.IntentArgs;
import me.garsavio.request.HttpMethod;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FamilyDoctorStartAskActivity extends StartDoctorAskActivity {
	/**
	 * Doctor id from intent key "f4", sent as doctor_id.
	 */
	@IntentArgs(key = "f4")
	protected String mDoctorId;

	@Override
	protected void onContinueCreate(Bundle savedInstanceState) {
		super.onContinueCreate(savedInstanceState);
	}
	
	@Override
	protected void addProblemPosts(String input, String imagePath) {
		JSONArray contentArray = new JSONArray();

		// The image entry comes first and is left out when no image path is given.
		if(!TextUtils.isEmpty(imagePath)) {
			JSONObject obj = new JSONObject();
			try {
				obj.put("type", "image");
				obj.put("file", imagePath);
				obj.put("tag","");
				contentArray.put(obj);
			} catch (JSONException ex) {
			}
		}
		
		// The text entry is always attempted, even when input is empty. An entry whose put throws
		// is dropped while the others are still sent.
		try {
			JSONObject obj = new JSONObject();
			obj.put("type", "text");
			obj.put("text", input);
			contentArray.put(obj);
		} catch (JSONException ex) {
		}

		try {
			JSONObject obj = new JSONObject();
			obj.put("type", "patient_meta");
			// Sex is sent as the Chinese word for male or female, and age as typed, without
			// parsing.
			obj.put("sex", mIsMale ? "男" : "女");
			obj.put("age", mAgeEdit.getText().toString());
			contentArray.put(obj);
		} catch (Exception e) {
		}

		String[] params = {
				"doctor_id", mDoctorId,
				"content", contentArray.toString(),
		};

		ObjectRequest connection = new ObjectRequest(
				"/api/v5/family_doctor/to_doc_problem/create",
				ProblemCreateResult.class, params, HttpMethod.POST,
				new ProblemCreateCallback(this, this));

		// Sent as a blocking operation that shows a progress text.
		this.getScheduler().sendBlockOperation(this, connection,
				"正在创建问题");
	}
}
