/*
 * Models one message entry. The type string is matched against the constants declared here, and
 * extraInfo carries the per-type ids as an AppointmentMessage. Content, hash, time and type come
 * from JSON keys. The view, read and visibility flags and id have no binding and start at 0, so
 * they stay at 0 until code sets them.
 */
package me.garsavio.model.payment;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public class MessageItem extends JsonModel {
	
	/**
	 * A personal sub-type value; the message type constants follow and are compared against the
	 * type field.
	 */
	public static final String PERSONAL_QUANKE = "quanke";

	/**
	 * Each of these strings is a possible value of the JSON type key read into the type field.
	 */
	public static final String MESSAGE_TYPE_ADS = "ad";
	/** 评价消息 */
	public static final String MESSAGE_TYPE_ASSESS = "assess";
	/** 线下预约消息 */
	public static final String MESSAGE_TYPE_CLINIC_APPOINTMENT = "clinic_appointment";
	public static final String MESSAGE_TYPE_COMMENT = "comment";
	/** 圈子回复消息 */
	public static final String MESSAGE_TYPE_COMMUNITY_REPLY = "community_reply";
	public static final String MESSAGE_TYPE_DOC_TOPIC = "doctor_topic";
	public static final String MESSAGE_TYPE_EMR = "emr";
	public static final String MESSAGE_TYPE_FEEDBACK = "feed_back";
	public static final String MESSAGE_TYPE_FOLLOW_PROBLEM = "follow_problem";
	public static final String MESSAGE_TYPE_FREEDOC = "volunteer";
	public static final String MESSAGE_TYPE_GRAPH = "graph";
	/** 就医指导消息 */
	public static final String MESSAGE_TYPE_HOSP_GUIDE = "hospital_guide";
	public static final String MESSAGE_TYPE_MEDICAL_HISTORY = "medical_history";
	public static final String MESSAGE_TYPE_MESSAGE = "message";
	public static final String MESSAGE_TYPE_NEWS = "news";
	/** 推送消息中app升级消息的type值 */
	public static final String MESSAGE_TYPE_NEW_VERSION = "new_version";
	/** 私人医生消息 */
	public static final String MESSAGE_TYPE_PERSONAL = "personal_doctor";
	/** 问题评价消息 */
	public static final String MESSAGE_TYPE_PROBLEM_REVIEW = "review";
	public static final String MESSAGE_TYPE_REASSESS = "reassess";
	public static final String MESSAGE_TYPE_REFUND = "refund";
	/** 挂号订单消息 */
	public static final String MESSAGE_TYPE_REGISTER = "register";
	public static final String MESSAGE_TYPE_TEL = "tel";
	public static final String MESSAGE_TYPE_VERTICAL_INFO = "vertical_info";
	public static final String MESSAGE_TYPE_VERTICAL_LIST = "vertical_list";
	public static final String MESSAGE_TYPE_VIDEO = "video";
	public static final String MESSAGE_TYPE_WEAR_DATA = "wearable_data";
	/** wear报告推送 */
	public static final String MESSAGE_TYPE_WEAR_REPORT = "wearable_report";
	
	/**
	 * Filled from the JSON key message, not from a key named content.
	 */
	@PrefBinding(key = "message")
	public String content;
	
	/**
	 * Parsed as a nested AppointmentMessage, so every type carries the same set of optional ids,
	 * and most of them are empty for any one type.
	 */
	@PrefBinding(key = "extra_info")
	public AppointmentMessage extraInfo;
	
	/**
	 * Bound from md5_hash and kept as given; nothing in this class computes or checks it.
	 */
	@PrefBinding(key = "md5_hash")
	public String hash_key;
	
	@PrefBinding(key = "time")
	public String time;
	
	@PrefBinding(key = "type")
	public String type;

	/** 是否已查看 */
	public int isViewed = 0;
	/**
	 * Not bound to JSON; it keeps 0 until assigned.
	 */
	public int id = 0;
	/** 是否已读 */
	public int is_readed = 0;
	
	/**
	 * Not bound, starts at 0 like the other state flags here.
	 */
	public int visable = 0;

	/**
	 * The class needs a no-argument constructor to be created before binding fills its fields.
	 */
	public MessageItem() {
	}
}
