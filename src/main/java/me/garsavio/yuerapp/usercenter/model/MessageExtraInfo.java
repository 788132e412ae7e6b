/*
 * Gson model of the extra_info object of the local MessageItem: ids linking a message to a
 * problem, order, appointment, news item, topic, video, notice or doctor, plus title, status and
 * type fields.
 */
package me.garsavio.yuerapp.usercenter.model;

import com.google.gson.annotations.SerializedName;

/**
 * personalSubType is not read from JSON; verticalType carries the vertical_type key.
 */
public final class MessageExtraInfo {
    @SerializedName(value = "type_id")
    public int typeId;
    @SerializedName(value = "record_num")
    public int recordNum;
    /**
     * Filled from problem_id or hospital_guide_id; if both appear, Gson keeps the value read last.
     */
    @SerializedName(value = "problem_id", alternate = "hospital_guide_id")
    public String problemId = "";
    @SerializedName(value = "appointment_id")
    public String appointmentId;
    @SerializedName(value = "service_type")
    public String serviceType;
    @SerializedName(value = "doctor_name")
    public String doctorName;
    /**
     * Strings set to "" keep it when the key is absent, because Gson runs the implicit no-argument
     * constructor; an explicit JSON null still replaces it with null.
     */
    @SerializedName(value = "order_id")
    public String orderId = "";
    @SerializedName(value = "doctor_id")
    public String doctorId;
    @SerializedName(value = "register_id")
    public String registerId = "";
    @SerializedName(value = "status")
    public String status;
    @SerializedName(value = "news_id")
    public String newsId = "";
    @SerializedName(value = "topic_id")
    public String topicId = "";
    /**
     * Integer fields such as clinic_no read 0 when the key is missing.
     */
    @SerializedName(value = "clinic_no")
    public int clinicNo;
    @SerializedName(value = "emr_id")
    public int emrId;
    @SerializedName(value = "ehr_id")
    public int ehrId;
    @SerializedName(value = "post_id")
    public int postId;
    @SerializedName(value = "index_num")
    public int indexNum;
    @SerializedName(value = "floor_num")
    public int floorNum;
    @SerializedName(value = "vertical_type")
    public transient String personalSubType;
    @SerializedName(value = "video_id")
    public String videoId = "";
    @SerializedName(value = "url")
    public String url = "";
    @SerializedName(value = "vertical_type")
    public String verticalType;
    @SerializedName(value = "title")
    public String title;
    @SerializedName(value = "notice_id")
    public String noticeId;
    @SerializedName(value = "doctor")
    public Doctor doctor;
    @SerializedName(value = "message_id")
    public int messageId;
    @SerializedName(value = "referral_id")
    public String referralId = null;
}
