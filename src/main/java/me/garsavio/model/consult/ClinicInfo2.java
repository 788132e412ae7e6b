/*
 * Holds one clinic entry: id, name, icon, quota and welcome texts, keyword tags, doctor
 * recommendations and a list of second-level clinics, each tagged with a PrefBinding key for the
 * JsonModel base. The full constructor builds an entry in code, and the no-arg one keeps the field
 * defaults below. The getters hand out the stored fields directly.
 */
package me.garsavio.model.consult;

import android.content.Context;

import java.util.ArrayList;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public class ClinicInfo2 extends JsonModel {
	private static final long serialVersionUID = 1L;
	private static final String SYMPTOM_DESC_INFO = "symptom_desc_info";
	private static final String TAG_KEYWORDS = "tag_keywords";
	private static final String CLINIC_ICON = "clinic_icon";
	private static final String CLINIC_NAME = "clinic_name";
	private static final String CLINIC_FREE_QUOTA_INFO = "clinic_free_quota_info";
	private static final String ASK_WELCOME_INFO = "ask_welcome_info";
	private static final String DOCTOR_RECOMMENDS = "doctor_recommends";
	private static final String CLINIC_NO = "clinic_no";
	/**
	 * The only id for which getSpecialClinicName returns a non-empty name.
	 */
	public static final int GENERAL_CLINIC_ID = 111;

	@PrefBinding(key = "rank")
	public int rank;
	@PrefBinding(key = ClinicInfo2.CLINIC_NO)
	private int mClinicId = -1;
	@PrefBinding(key = ClinicInfo2.CLINIC_NAME)
	private String mClinicName = "";
	@PrefBinding(key = ClinicInfo2.CLINIC_FREE_QUOTA_INFO)
	private String mClinicFreeQuotaInfo = "";
	@PrefBinding(key = ClinicInfo2.ASK_WELCOME_INFO)
	private String mAskWelcomeInfo = "";
	@PrefBinding(key = ClinicInfo2.SYMPTOM_DESC_INFO)
	private String mSymptonDescInfo = "";
	@PrefBinding(key = ClinicInfo2.CLINIC_ICON)
	private String mClinicIcon = "";
	@PrefBinding(key = ClinicInfo2.TAG_KEYWORDS)
	private ArrayList<KeywordTag> mTagKeywordsList = new ArrayList<KeywordTag>();
	@PrefBinding(key = ClinicInfo2.DOCTOR_RECOMMENDS)
	private ArrayList<String> mDocRecommendsList = new ArrayList<String>();
	@PrefBinding(key = "second_clinic")
	public ArrayList<ClinicInfo> secondClassClinicItems;

	/**
	 * Every argument except keywordsList is stored as given, so a null replaces that field's
	 * empty-string default.
	 */
	public ClinicInfo2(
			int clinicId,
			String name,
			String freeQuotaInfo,
			String askWelcomeInfo,
			String symptomInfo,
			String icon,
			ArrayList<KeywordTag> keywordsList) {
		super();

		mClinicId = clinicId;
		mClinicName = name;
		mClinicFreeQuotaInfo = freeQuotaInfo;
		mAskWelcomeInfo = askWelcomeInfo;
		mSymptonDescInfo = symptomInfo;
		if (keywordsList != null)
			mTagKeywordsList = keywordsList;
		mClinicIcon = icon;
	}

	public ClinicInfo2() {
		super();
	}

	/**
	 * Entry for the all-clinics choice: id -1 and a name read from the consultation_all_clinics
	 * string resource. The quota, welcome, symptom and icon texts are null, and the keyword list
	 * stays the empty default.
	 */
	public static ClinicInfo2 getAllClinicInfo(Context context) {
		return new ClinicInfo2(-1, context.getString(R.string.consultation_all_clinics), null, null, null, null, null);
	}

	public String getAskWelcomeInfo() {
		return mAskWelcomeInfo;
	}

	public String getClinicFreeQuotaInfo() {
		return mClinicFreeQuotaInfo;
	}

	public String getClinicIcon() {
		return mClinicIcon;
	}

	public int getClinicIconRes() {
		return 0;
	}
	
	public int getClinicIconResTrueColor() {
		return 0;
	}

	public int getClinicId() {
		return mClinicId;
	}
	
	/**
	 * Looks the name up by id alone: 111 yields the fixed general clinic text, and any other id,
	 * such as 5, yields an empty string.
	 */
	public static String getSpecialClinicName(int id) {
		if (id == GENERAL_CLINIC_ID) {
			return "全科";
		}
		return "";
	}

	public String getClinicName() {
		return mClinicName;
	}

	public ArrayList<String> getDocRecommendsList() {
		return mDocRecommendsList;
	}

	public String getSymptonDescInfo() {
		return mSymptonDescInfo;
	}

	public ArrayList<KeywordTag> getTagKeywordsList() {
		return mTagKeywordsList;
	}

	/**
	 * False for both a null list and an empty one, so callers need not check for null first.
	 */
	public boolean hasDocRecommends() {
		return mDocRecommendsList != null && mDocRecommendsList.size() > 0;
	}
}
