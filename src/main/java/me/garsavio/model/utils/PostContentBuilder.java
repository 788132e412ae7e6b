/*
 * Serializes a consultation's posts, plus optional patient details, into a JSON array string. Each
 * post becomes one object chosen by its content type code, and posts with any other code are left
 * out. A patient_meta object goes last when patientInfo is given, holding only the fields that are
 * set.
 */
package me.garsavio.model.utils;

import android.text.TextUtils;

import java.util.ArrayList;

import me.garsavio.model.consult.PatientInfo;
import me.garsavio.model.consult.Post;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PostContentBuilder {
    public static String generatePostContent(ArrayList<Post> posts, PatientInfo patientInfo) {
        String result;

        // Any exception yields "", including a JSONException or a NullPointerException from a null
        // posts list or a null remote URI.
        try {
            JSONArray jSONArray = new JSONArray();
            for (Post post : posts) {
                JSONObject jSONObject = new JSONObject();
                int contentType = post.getContentType();
                // Codes 67, 119, 49 and 513 map to the JSON types image, audio, text and problem.
                if (contentType == 67) {
                    // Image and audio posts whose remote URI is the literal string "null" are
                    // skipped.
                    if (!post.getRemoteURI().equals("null")) {
                        jSONObject.put("type", "image");
                        jSONObject.put("file", post.getRemoteURI());
                        jSONObject.put("tag", post.getContent());
                        jSONArray.put(jSONObject);
                    }
                } else if (contentType == 119) {
                    if (!post.getRemoteURI().equals("null")) {
                        jSONObject.put("type", "audio");
                        jSONObject.put("file", post.getRemoteURI());
                        jSONArray.put(jSONObject);
                    }
                } else if (contentType == 49) {
                    jSONObject.put("type", "text");
                    jSONObject.put("text", post.getContent());
                    jSONArray.put(jSONObject);
                } else if (contentType == 513) {
                    jSONObject.put("type", "problem");
                    jSONObject.put("problem", post.getFeedbackProblemId());
                    jSONArray.put(jSONObject);
                }
            }
            if (patientInfo != null) {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("type", "patient_meta");
                // A negative patient id is left out, but 0 is still written as ehr_id.
                if (patientInfo.getPatientId() >= 0) {
                    jSONObject.put("ehr_id", patientInfo.getPatientId());
                }
                if (!TextUtils.isEmpty(patientInfo.getPatientName())) {
                    jSONObject.put("name", patientInfo.getPatientName());
                }
                if (!TextUtils.isEmpty(patientInfo.getGender())) {
                    jSONObject.put("sex", patientInfo.getGender());
                }
                if (!TextUtils.isEmpty(patientInfo.getPatientAge())) {
                    jSONObject.put("age", patientInfo.getPatientAge());
                }
                if (!TextUtils.isEmpty(patientInfo.getBirthday())) {
                    jSONObject.put("birthday", patientInfo.getBirthday());
                }
                jSONArray.put(jSONObject);
            }
            // For example, one text post "hi" and a patient with only the name "A" and a negative
            // id give [{"type":"text","text":"hi"},{"type":"patient_meta","name":"A"}].
            result = jSONArray.toString();
        } catch (Exception e) {
            e.printStackTrace();
            result = "";

            return result;
        }

        return result;
    }
}
