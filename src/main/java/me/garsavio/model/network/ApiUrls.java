/*
 * Returns relative API and web page paths for payment configuration, health-program subscription
 * status and gold-coin rule pages. Most are constants returned as they are, and the rest fill
 * format placeholders.
 */
package me.garsavio.model.network;

import java.net.URLEncoder;
import java.util.Locale;

public final class ApiUrls {

	private static final String QUERY_DOCTOR_PAY_INFO = "/api/v4/to_doc_problem/payment_info/?type=%s&doctor_id=%s";
	private static final String QUERY_CLINIC_TEXT_PAY_INFO = "/api/vip/paid_problem/payment_info/";
	private static final String QUERY_CLINIC_APPEND_PAY_INFO = "/api/vip/paid_problem/payment_info/?user_type=ordinary";
	private static final String GET_SUBSCRIBE_STATUS = "/api/v4/health_program/%s/get_subscribe_status/";

	private static final String WAP_GOLD_SYSTEM_INTRO = "/webapp/gold_system_rule";
	private static final String WAP_DOWNAPP_GOLD_INTRO = "/webapp/gold_task_rule/install_app";

	public static String getDownAppGoldIntroUrl() {
		return WAP_DOWNAPP_GOLD_INTRO;
	}

	public static String getGoldSystemIntroUrl() {
		return WAP_GOLD_SYSTEM_INTRO;
	}

	/**
	 * 健康方案专题页，检查当前用户是否已经订阅了该方案
	 */
	public static String getSubscribeStatus(String programId) {
		// programId goes into the path as given, so "12" yields
		// "/api/v4/health_program/12/get_subscribe_status/".
		return String.format(Locale.getDefault(), GET_SUBSCRIBE_STATUS,
				programId);
	}

	/**
	 * 咨询追问付费接口
	 */
	public static String queryClinicAppendPayInfoUrl() {
		return QUERY_CLINIC_APPEND_PAY_INFO;
	}

	/**
	 * 查询问医生图文问诊的付费配置
	 */
	public static String queryClinicTextPayInfoUrl() {
		return QUERY_CLINIC_TEXT_PAY_INFO;
	}

	/**
	 * 查询问医生电话问诊的付费配置
	 * 
	 * @param doctorId
	 *            医生id
	 */
	public static String queryDoctorPhonePayInfoUrl(String doctorId) {
		// The doctor id is URL-encoded, so "a b" yields
		// "/api/v4/to_doc_problem/payment_info/?type=inquiry&doctor_id=a+b".
		return String.format(Locale.getDefault(), QUERY_DOCTOR_PAY_INFO,
				"inquiry", URLEncoder.encode(doctorId));
	}

	/**
	 * 查询问医生图文问诊的付费配置
	 * 
	 * @param doctorId
	 *            医生id
	 */
	public static String queryDoctorTextPayInfoUrl(String doctorId) {
		// It has the same shape as the phone variant but uses the type value "graph".
		return String.format(Locale.getDefault(), QUERY_DOCTOR_PAY_INFO,
				"graph", URLEncoder.encode(doctorId));
	}
}
