/*
 * Builds the POST that creates a problem: the title, a JSON content array made from the posts, and
 * an optional clinic number and doc type. generatePostContent, which is also public and static,
 * turns each post into a typed item and appends patient details when they are given. getPostData
 * pairs these values with their keys. parseResponseString reads the new id and reply text and
 * copies the title and content into a ProblemCreateResult. A response without id or text gives
 * null instead of a result.
 */
package me.garsavio.model.f.request;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;

import me.garsavio.model.consult.PatientInfo;
import me.garsavio.model.consult.Post;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.request.HttpMethod;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class ProblemCreateRequest2 extends BaseOperation {
    private String postContent;
    /**
     * -1 means no clinic. The shorter constructor leaves it so, which makes the clinic_no key null
     * in getPostData.
     */
    private int clinicId = -1;
    /**
     * Both constructors overwrite this default with their argument, which may be null or empty.
     */
    private String problemDocType = "n";
    private String title;

    @Deprecated
    public ProblemCreateRequest2(String title, int clinicId, PatientInfo patientInfo,
            String problemDocType, ArrayList<Post> posts, OperationCallback callback) {
        super(callback);
        this.title = title;
        this.clinicId = clinicId;
        this.problemDocType = problemDocType;
        // With null posts the content stays null and is sent as such.
        if (posts != null) {
            postContent = generatePostContent(posts, patientInfo);
        }
    }

    @Deprecated
    public ProblemCreateRequest2(String title, String problemDocType, ArrayList<Post> posts,
            OperationCallback callback) {
        super(callback);
        this.title = title;
        this.problemDocType = problemDocType;
        if (posts != null) {
            postContent = generatePostContent(posts, null);
        }
    }

    /**
     * Example: a text post "hi", an audio post whose remote URI is the string "null", and an image
     * post with URI u and content t give
     * [{"type":"text","text":"hi"},{"type":"image","file":"u","tag":"t"}]. Posts of any other type
     * are skipped. Any exception, including a null remote URI on an audio or image post, turns the
     * whole result into an empty string.
     */
    public static String generatePostContent(ArrayList<Post> posts, PatientInfo patientInfo) {
        String contentString;
        try {
            JSONArray contentArray = new JSONArray();
            for (Post post : posts) {
                JSONObject contentItem = new JSONObject();
                // content types: 49 text, 119 audio, 67 image
                if (post.getContentType() == 49) {
                    contentItem.put("type", "text");
                    contentItem.put("text", post.getContent());
                } else if ((post.getContentType() != 119)
                        || (post.getRemoteURI().equals("null"))) {
                    if ((post.getContentType() != 67)
                            || (post.getRemoteURI().equals("null"))) {
                        continue;
                    }
                    contentItem.put("type", "image");
                    contentItem.put("file", post.getRemoteURI());
                    contentItem.put("tag", post.getContent());
                } else {
                    contentItem.put("type", "audio");
                    contentItem.put("file", post.getRemoteURI());
                }
                contentArray.put(contentItem);
            }
            // The patient item is appended after all posts.
            if (patientInfo != null) {
                JSONObject patientItem = new JSONObject();
                patientItem.put("type", "patient_meta");
                patientItem.put("ehr_id", patientInfo.getPatientId());
                patientItem.put("name", patientInfo.getPatientName());
                patientItem.put("sex", patientInfo.getGender());
                patientItem.put("age", patientInfo.getPatientAge());
                contentArray.put(patientItem);
            }
            contentString = contentArray.toString();
        } catch (Exception e) {
            e.printStackTrace();
            contentString = "";
        }
        return contentString;
    }

    @Override
    public String buildUrlQuery() {
        return "/api/problem/creation/";
    }

    @Override
    public HttpMethod getMethod() {
        return HttpMethod.POST;
    }

    @Override
    protected String[] getPostData() {
        // When the clinic id is -1 or the doc type is empty, only the key becomes null, so the
        // array keeps its key/value pairing. Example: clinic -1 and type "n" end in null, "-1",
        // "doc_type", "n".
        return new String[] {
                "title",
                this.title,
                "content",
                this.postContent,
                this.clinicId == -1 ? null : "clinic_no",
                String.valueOf(this.clinicId),
                TextUtils.isEmpty(problemDocType) ? null : "doc_type",
                problemDocType
        };
    }

    @Override
    protected OperationResult parseResponseString(Context context, String responseString) {
        OperationResult result;
        try {
            ProblemCreateResult problemCreateResult = new ProblemCreateResult();
            JSONObject problemJson = new JSONObject(responseString);
            // getString throws when id or text is missing, and the catch then returns null rather
            // than an empty result.
            problemCreateResult.problemId = problemJson.getString("id");
            problemCreateResult.response = problemJson.getString("text");
            problemCreateResult.title = this.title;
            problemCreateResult.postContent = this.postContent;
            // The channel block is optional; without it the result keeps its -1 and empty
            // defaults.
            if (problemJson.has("info_channel")) {
                JSONObject channelJson = problemJson.getJSONObject("info_channel");
                problemCreateResult.channelInfoId = channelJson.getInt("info_channel_id");
                problemCreateResult.channelInfoName = channelJson.getString("info_channel_name");
                problemCreateResult.channelInfoType = channelJson.getString("info_channel_type");
            }
            result = new OperationResult(problemCreateResult);
        } catch (JSONException e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }
}
