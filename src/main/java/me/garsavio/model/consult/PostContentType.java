/*
 * Numeric codes for a post's content kind; Post.fromJSONObject maps type strings such as "text"
 * (49) or "ad" (532) to them.
 */
package me.garsavio.model.consult;

public final class PostContentType {
    public static final int AD = 532;
    public static final int AUDIO = 119;
    public static final int COUPON = 530;
    public static final int FEEDBACK_PROBLEM = 513;
    public static final int IMAGE = 67;
    public static final int PATIENT_META = 310;
    public static final int REQ_ASSESS = 309;
    public static final int TEL_RECOMMEND = 529;
    public static final int TEXT = 49;
    public static final int TOPIC = 531;
    public static final int WELCOME = 311;

    public PostContentType() {
        super();
    }
}
