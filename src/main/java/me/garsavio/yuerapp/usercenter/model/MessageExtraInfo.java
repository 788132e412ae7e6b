package me.garsavio.yuerapp.usercenter.model;

import com.a.a.a.c_2;

/**
 * personalSubType and verticalType are annotated with the same key.
 */
public final class MessageExtraInfo {
    @c_2(a = "type_id")
    public int typeId;
    @c_2(a = "record_num")
    public int recordNum;
    /**
     * Id strings start as "" so that an unset value reads as empty, not null. referralId alone
     * starts as null.
     */
    @c_2(a = "problem_id", b = "hospital_guide_id")
    public String problemId = "";
    @c_2(a = "appointment_id")
    public String appointmentId;
    @c_2(a = "service_type")
    public String serviceType;
    @c_2(a = "doctor_name")
    public String doctorName;
    @c_2(a = "order_id")
    public String orderId = "";
    @c_2(a = "doctor_id")
    public String doctorId;
    @c_2(a = "register_id")
    public String registerId = "";
    @c_2(a = "status")
    public String status;
    @c_2(a = "news_id")
    public String newsId = "";
    @c_2(a = "topic_id")
    public String topicId = "";
    @c_2(a = "clinic_no")
    public int clinicNo;
    @c_2(a = "emr_id")
    public int emrId;
    @c_2(a = "ehr_id")
    public int ehrId;
    @c_2(a = "post_id")
    public int postId;
    @c_2(a = "index_num")
    public int indexNum;
    @c_2(a = "floor_num")
    public int floorNum;
    @c_2(a = "vertical_type")
    public String personalSubType;
    @c_2(a = "video_id")
    public String videoId = "";
    @c_2(a = "url")
    public String url = "";
    @c_2(a = "vertical_type")
    public String verticalType;
    @c_2(a = "title")
    public String title;
    @c_2(a = "notice_id")
    public String noticeId;
    @c_2(a = "doctor")
    public Doctor doctor;
    @c_2(a = "message_id")
    public int messageId;
    @c_2(a = "referral_id")
    public String referralId = null;
}
