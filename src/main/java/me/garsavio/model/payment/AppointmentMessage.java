/*
 * Holds the extra fields attached to a message, each filled from a JSON key by PrefBinding. These
 * include ids for the appointment, doctor, records, post, order, news, topic and referral, as well
 * as a nested DoctorInfo. Several string fields start as "" and referralId starts as null, so a
 * field whose key is absent keeps that starting value. The values are public fields with no
 * getters.
 */
package me.garsavio.model.payment;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class AppointmentMessage extends JsonModel {
	@PrefBinding(key = "appointment_id")
	public String appointmentId;
	
	@PrefBinding(key = "clinic_no")
	public int clinicNo;
	
	@PrefBinding(key = "doctor")
	public DoctorInfo doctor;
	
	@PrefBinding(key = "doctor_id")
	public String doctorId;
	
	@PrefBinding(key = "doctor_name")
	public String doctorName;
	
	@PrefBinding(key = "ehr_id")
	public int ehrId;
	
	@PrefBinding(key = "emr_id")
	public int emrId;
	
	@PrefBinding(key = "floor_num")
	public int floorNum;
	
	@PrefBinding(key = "index_num")
	public int indexNum;
	
	@PrefBinding(key = "message_id")
	public int messageId;
	
	@PrefBinding(key = "notice_id")
	public String noticeId;
	
	/**
	 * Bound to vertical_type, the same key as verticalType further down, so both fields are read
	 * from one JSON entry.
	 */
	@PrefBinding(key = "vertical_type")
	public String personalSubType;
	
	@PrefBinding(key = "post_id")
	public int postId;
	
	@PrefBinding(key = "record_num")
	public int recordNum;
	
	@PrefBinding(key = "service_type")
	public String serviceType;
	
	@PrefBinding(key = "status")
	public String status;
	
	@PrefBinding(key = "title")
	public String title;
	
	@PrefBinding(key = "type_id")
	public int typeId;
	
	@PrefBinding(key = "vertical_type")
	public String verticalType;
	
	/**
	 * Starts as "" so that callers reading a missing video_id see an empty string rather than
	 * null.
	 */
	@PrefBinding(key = "video_id")
	public String videoId = "";
	
	/**
	 * Lists two keys, so either problem_id or hospital_guide_id can supply this one field.
	 */
	@PrefBinding(key = {"problem_id", "hospital_guide_id"})
	public String problemId = "";

	@PrefBinding(key = "order_id")
	public String orderId = "";

	@PrefBinding(key = "register_id")
	public String registerId = "";
	@PrefBinding(key = "news_id")
	public String newsId = "";
	@PrefBinding(key = "topic_id")
	public String topicId = "";
	@PrefBinding(key = "url")
	public String url = "";

	/**
	 * Unlike the string ids above, this starts as null, so a missing referral_id is seen as null
	 * rather than "".
	 */
	@PrefBinding(key = "referral_id")
	public String referralId = null;
}
