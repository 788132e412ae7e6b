/*
 * Gson model of one message-center entry: md5_hash, message text, time, type and a nested
 * MessageExtraInfo, plus a local id and two view flags. The constants name values of type.
 * MessageDbHelper and MessageSyncCallback work on a payment-package class with the same simple
 * name, not on this one.
 */
package me.garsavio.yuerapp.usercenter.model;

import com.google.gson.annotations.SerializedName;

public final class MessageItem {
    public static final String MESSAGE_TYPE_ADS = "ad";
    public static final String MESSAGE_TYPE_ASSESS = "assess";
    public static final String MESSAGE_TYPE_CLINIC_APPOINTMENT = "clinic_appointment";
    public static final String MESSAGE_TYPE_COMMENT = "comment";
    public static final String MESSAGE_TYPE_COMMUNITY_REPLY = "community_reply";
    public static final String MESSAGE_TYPE_DOC_TOPIC = "doctor_topic";
    public static final String MESSAGE_TYPE_EMR = "emr";
    public static final String MESSAGE_TYPE_FEEDBACK = "feed_back";
    public static final String MESSAGE_TYPE_FOLLOW_PROBLEM = "follow_problem";
    public static final String MESSAGE_TYPE_FREEDOC = "volunteer";
    /**
     * The sync callback compares against the literals graph and tel directly, not through these
     * constants, so a change to either value must be made there as well.
     */
    public static final String MESSAGE_TYPE_GRAPH = "graph";
    public static final String MESSAGE_TYPE_HOSP_GUIDE = "hospital_guide";
    public static final String MESSAGE_TYPE_MEDICAL_HISTORY = "medical_history";
    public static final String MESSAGE_TYPE_MESSAGE = "message";
    public static final String MESSAGE_TYPE_NEW_VERSION = "new_version";
    public static final String MESSAGE_TYPE_NEWS = "news";
    public static final String MESSAGE_TYPE_PERSONAL = "personal_doctor";
    public static final String MESSAGE_TYPE_PROBLEM_REVIEW = "review";
    public static final String MESSAGE_TYPE_REASSESS = "reassess";
    public static final String MESSAGE_TYPE_REFUND = "refund";
    public static final String MESSAGE_TYPE_REGISTER = "register";
    public static final String MESSAGE_TYPE_TEL = "tel";
    public static final String MESSAGE_TYPE_VERTICAL_INFO = "vertical_info";
    public static final String MESSAGE_TYPE_VERTICAL_LIST = "vertical_list";
    public static final String MESSAGE_TYPE_VIDEO = "video";
    public static final String MESSAGE_TYPE_WEAR_DATA = "wearable_data";
    public static final String MESSAGE_TYPE_WEAR_REPORT = "wearable_report";
    public static final String PERSONAL_QUANKE = "quanke";

    @SerializedName(value = "md5_hash")
    public String hash_key;
    @SerializedName(value = "message")
    public String content;
    @SerializedName(value = "time")
    public String time;
    public int is_readed;
    public int id;
    @SerializedName(value = "type")
    public String type;
    @SerializedName(value = "extra_info")
    public MessageExtraInfo extraInfo;
    public int isViewed;

    /**
     * Gson calls this no-argument constructor, so the three flags and ids start at 0 when their
     * keys are absent.
     */
    public MessageItem() {
        this.isViewed = 0;
        this.id = 0;
        this.is_readed = 0;
    }
}
