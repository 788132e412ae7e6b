/*
 * Parses a batch of posts sent together. The batch JSON gives an id, a creation time, fast-answer
 * info and a sender type letter, and its content field holds a JSON array stored as a string,
 * which is parsed into Post objects. Each listed post gets the batch's user type. Request-assess
 * posts only raise a flag, and patient-meta posts are dropped.
 */
package me.garsavio.model.consult;

import java.util.Date;
import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PostBatch {
    private Date createdTime;
    private String fastAnswerInfo;
    private String postBatchId;
    private LinkedList<Post> postList;
    private boolean reqAssess;

    public PostBatch() {
        super();
        this.reqAssess = false;
    }

    public final me.garsavio.model.consult.PostBatch fromJSON(JSONObject json) {
        try {
            // A missing created_time_ms gives time 0; a missing id or fast_answer_info gives an
            // empty string.
            this.createdTime = new Date(json.optLong("created_time_ms"));
            this.postBatchId = json.optString("id");
            this.fastAnswerInfo = json.optString("fast_answer_info");
            this.postList = new LinkedList<>();
            String type = json.optString("type");
            // Sender letter: "p" is USER (49), "d" is DOCTOR (67), and "s" is DOCTOR marked as
            // system; anything else stays ASSESS (119).
            int userType = PostUserType.ASSESS;
            boolean fromSystem = false;
            if(type.equals("p")) {
                userType = PostUserType.USER;
            }
            else if(type.equals("d")) {
                userType = PostUserType.DOCTOR;
            }
            else if(type.equals("s")) {
                userType = PostUserType.DOCTOR;
                fromSystem = true;
            }

            String content = json.optString("content");
            int i = 0;
            // content is text holding a JSON array. If it is missing, which gives "", or is not
            // valid array text, the JSONException is caught and fromJSON returns null instead of
            // this.
            JSONArray posts = new JSONArray(content);
            while(true) {
                if(i >= posts.length()) {
                    break;
                }

                JSONObject postJson = posts.optJSONObject(i);
                Post post = new Post();
                post.fromJSONObject(postJson);
                if(post.getContentType() == 309) {
                    this.reqAssess = true;
                }
                else if(post.getContentType() == 310) {
                    // patient meta posts are not listed
                }
                else {
                    post.setUserType(userType);
                    // The post is marked system when the batch letter was "s" or its own is_system
                    // was already true.
                    boolean systemPost = !fromSystem && !post.isSystemPost() ? false : true;
                    post.setIsSystemPost(systemPost);
                    this.postList.add(post);
                }

                ++i;
            }

            return this;
        }
        catch(JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    public final Date getCreatedTime() {
        return this.createdTime;
    }

    public final String getFastAnswerInfo() {
        return this.fastAnswerInfo;
    }

    public final String getPostBatchId() {
        return this.postBatchId;
    }

    public final LinkedList<Post> getPostList() {
        return this.postList;
    }

    public final boolean hasReqAssess() {
        return this.reqAssess;
    }
}
