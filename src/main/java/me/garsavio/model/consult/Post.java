/*
 * Models one post, built either locally by the create factories or from JSON. When parsed from
 * JSON, the base parse fills the bound fields and the type text is then mapped to a numeric
 * content type. The numeric codes match PostContentType and PostUserType. Status, audio state,
 * remote URI and formatted content are set only through setters. getPlainContent turns linked text
 * into plain text.
 */
package me.garsavio.model.consult;

import org.json.JSONObject;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class Post extends JsonModel {
    /**
     * The four-letter text "null", not a null reference.
     */
    public static final String INVALID_REMOTE_URI = "null";
    private int audioSeconds;
    @PrefBinding(key = "text")
    private String content;
    /**
     * Numeric form of contentTypeText, one of the PostContentType codes; stays 0 when the text
     * matches no known type.
     */
    private int contentType;
    @PrefBinding(key = "type")
    private String contentTypeText;
    @PrefBinding(key = "problem")
    private String feedbackProblemId;
    /**
     * Starts null; only setFormattedContent fills it, and nothing here derives it from content.
     */
    private CharSequence formattedContent;
    @PrefBinding(key = "id")
    public int id;
    private boolean isAudioPlaying;
    @PrefBinding(key = "is_system")
    private boolean isSystemPost;
    @PrefBinding(key = "file")
    private String mediaURI;
    @PrefBinding(key = "digest")
    public String mTopicDigest;
    @PrefBinding(key = "topic_id")
    public int mTopicId;
    @PrefBinding(key = "title")
    public String mTopicTitle;
    private String remoteURI;
    /**
     * Compared with 119 by removable and changed only through setStatus.
     */
    private int status;
    /**
     * A PostUserType code: the factories set 49, and PostBatch overwrites it with the batch
     * sender's type.
     */
    private int userType;

    public Post() {
        super();
        this.formattedContent = null;
        this.isSystemPost = false;
    }

    /**
     * Every factory sets userType to 49 (PostUserType.USER), so locally made posts count as the
     * user's; id, status and remoteURI keep their defaults.
     */
    public static me.garsavio.model.consult.Post createAudioPost(String content, String mediaURI) {
        me.garsavio.model.consult.Post post = new me.garsavio.model.consult.Post();
        post.setContentType(119);
        post.setContent(content);
        post.setMediaURI(mediaURI);
        post.setUserType(49);
        return post;
    }

    /**
     * Sets only the problem id, so content stays null on this post.
     */
    public static me.garsavio.model.consult.Post createFeedbackProbelmPost(String feedbackProblemId) {
        me.garsavio.model.consult.Post post = new me.garsavio.model.consult.Post();
        post.setContentType(513);
        post.setFeedbackProblemId(feedbackProblemId);
        post.setUserType(49);
        return post;
    }

    public static me.garsavio.model.consult.Post createImagePost(String content, String mediaURI) {
        me.garsavio.model.consult.Post post = new me.garsavio.model.consult.Post();
        post.setContentType(67);
        post.setContent(content);
        post.setMediaURI(mediaURI);
        post.setUserType(49);
        return post;
    }

    public static me.garsavio.model.consult.Post createTextPost(String content) {
        me.garsavio.model.consult.Post post = new me.garsavio.model.consult.Post();
        post.setContentType(49);
        post.setContent(content);
        post.setUserType(49);
        return post;
    }

    /**
     * Requires the base parse to have set contentTypeText, since equals is called on it. For
     * example, "audio" gives 119 and "ad" gives 532; an unknown string leaves contentType
     * unchanged.
     */
    @Override
    public final Object fromJSONObject(JSONObject jsonObj) {
        super.fromJSONObject(jsonObj);
        if(this.contentTypeText.equals("text")) {
            this.contentType = 49;
        }
        else {
            if(this.contentTypeText.equals("image")) {
                this.contentType = 67;
            }
            else {
                if(this.contentTypeText.equals("audio")) {
                    this.contentType = 119;
                }
                else {
                    if(this.contentTypeText.equals("request_assess")) {
                        this.contentType = 309;
                    }
                    else {
                        if(this.contentTypeText.equals("patient_meta")) {
                            this.contentType = 310;
                        }
                        else {
                            if(this.contentTypeText.equals("problem")) {
                                this.contentType = 513;
                            }
                            else {
                                if(this.contentTypeText.equals("welcome")) {
                                    this.contentType = 311;
                                }
                                else {
                                    if(this.contentTypeText.equals("tel_recommend")) {
                                        this.contentType = 529;
                                    }
                                    else {
                                        if(this.contentTypeText.equals("coupon")) {
                                            this.contentType = 530;
                                        }
                                        else {
                                            if(this.contentTypeText.equals("topic")) {
                                                this.contentType = 531;
                                            }
                                            else {
                                                if(this.contentTypeText.equals("ad")) {
                                                    this.contentType = 532;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // These two are read again straight from the JSON, so a missing is_system gives false and
        // a missing id gives -1.
        this.isSystemPost = jsonObj.optBoolean("is_system", false);
        this.id = jsonObj.optInt("id", -1);
        return this;
    }

    public final int getAudioSeconds() {
        return this.audioSeconds;
    }

    public final String getContent() {
        return this.content;
    }

    public final int getContentType() {
        return this.contentType;
    }

    public final String getContentTypeText() {
        return this.contentTypeText;
    }

    public final String getFeedbackProblemId() {
        return this.feedbackProblemId;
    }

    public final CharSequence getFormattedContent() {
        return this.formattedContent;
    }

    public final String getMediaURI() {
        return this.mediaURI;
    }

    // strips the link tags and keeps their inner text
    public final String getPlainContent() {
        // Requires non-null content. Example: "a <mContext href=x>b</mContext> c" becomes "a " +
        // "b" + " c" = "a b c".
        String remaining = this.getContent();
        StringBuilder builder = new StringBuilder();
        while(remaining.contains("<mContext href=")) {
            builder.append(remaining.substring(0, remaining.indexOf("<mContext href=")));
            remaining = remaining.substring(remaining.indexOf("<mContext href="));
            // With no '>' the loop stops, and the rest, including the opening tag, is appended
            // unchanged below.
            if(!remaining.contains(">")) {
                break;
            }
            else {
                remaining = remaining.substring(remaining.indexOf(">") + 1);
                // An opening tag with no closing tag is dropped, but the text after it is still
                // added by the final append.
                if(!remaining.contains("</mContext>")) {
                    break;
                }
                else {
                    builder.append(remaining.substring(0, remaining.indexOf("</mContext>")));
                    remaining = remaining.substring(remaining.indexOf("</mContext>") + "</mContext>".length());
                }
            }
        }

        // Adds the text after the last closed tag, or the whole content when it holds no tags.
        if(remaining.length() != 0) {
            builder.append(remaining);
        }

        return builder.toString();
    }

    public final String getRemoteURI() {
        return this.remoteURI;
    }

    public final int getStatus() {
        return this.status;
    }

    public final int getUserType() {
        return this.userType;
    }

    public final boolean isAudioPlaying() {
        return this.isAudioPlaying;
    }

    public final boolean isSystemPost() {
        return this.isSystemPost;
    }

    /**
     * True only for status 119, the same value as TaskStatus.FAILED.
     */
    public final boolean removable() {
        boolean removable = this.getStatus() == 119 ? true : false;
        return removable;
    }

    public final void setAudioPlaying(boolean isAudioPlaying) {
        this.isAudioPlaying = isAudioPlaying;
    }

    public final void setAudioSeconds(int audioSeconds) {
        this.audioSeconds = audioSeconds;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public final void setFeedbackProblemId(String feedbackProblemId) {
        this.feedbackProblemId = feedbackProblemId;
    }

    public final void setFormattedContent(CharSequence formattedContent) {
        this.formattedContent = formattedContent;
    }

    public final void setIsSystemPost(boolean isSystemPost) {
        this.isSystemPost = isSystemPost;
    }

    public final void setMediaURI(String mediaURI) {
        this.mediaURI = mediaURI;
    }

    public final void setRemoteURI(String remoteURI) {
        this.remoteURI = remoteURI;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final void setUserType(int userType) {
        this.userType = userType;
    }
}
