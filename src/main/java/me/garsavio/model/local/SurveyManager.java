/*
 * Singleton that records, in a private SharedPreferences file, which surveys have been taken and
 * holds the pending daily survey. For the problem, news and disease detail surveys it stores the
 * short API version at which each was taken. A survey counts as taken while that stored string
 * compares at or above the current version. The daily survey is kept in its string form and reset
 * to "{}" once taken, and every change is committed synchronously.
 */
package me.garsavio.model.local;

import android.content.Context;
import android.content.SharedPreferences;

import me.garsavio.model.app.VersionInfo;
import me.garsavio.model.consult.Survey;

public final class SurveyManager {

	private static SurveyManager manager;

	private static final String DISEASE_SURVEY_KEY = "disease";

	private static final String NEWS_SURVEY_KEY = "news";

	private static final String DAILY_SURVEY_CONTENT_KEY = "survey_content";

	private static final String PROBLEM_SURVEY_KEY = "prob";

	private static final String PREF_NAME = "survey_pref";

	public static final int DAILY_SURVEY = 1;

	public static final int GENERAL_SURVEY = 2;

	private Survey dailySurvey;

	private SharedPreferences pref;

	private String problemSurveyTaken;

	private String newsSurveyTaken;

	private String diseaseSurveyTaken;

	private SurveyManager(Context ctx) {
		this.dailySurvey = new Survey();
		this.pref = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		// "0.0.0" marks a survey never taken, and it compares below a current version such as
		// "5.2.0".
		this.problemSurveyTaken = pref.getString(PROBLEM_SURVEY_KEY, "0.0.0");
		this.newsSurveyTaken = pref.getString(NEWS_SURVEY_KEY, "0.0.0");
		this.diseaseSurveyTaken = pref.getString(DISEASE_SURVEY_KEY, "0.0.0");

		String surveyContent = pref.getString(DAILY_SURVEY_CONTENT_KEY, "{}");
		this.dailySurvey.fromString(surveyContent);
	}

	/**
	 * Only the first call's context is used to open the preferences, and later contexts are
	 * ignored.
	 */
	public static SurveyManager getInstance(Context context) {
		if (manager == null) {
			manager = new SurveyManager(context);
		}
		return manager;
	}

	public final void dailySurveyTaken() {
		// Clearing both the field and the stored string keeps getDailySurvey returning null after
		// a restart.
		dailySurvey = new Survey();
		pref.edit().putString(DAILY_SURVEY_CONTENT_KEY, "{}").commit();
	}

	public final void diseaseDetailSurveyTaken() {
		this.diseaseSurveyTaken = VersionInfo.getShortApiVersion();
		pref.edit().putString(DISEASE_SURVEY_KEY, this.diseaseSurveyTaken)
				.commit();
	}

	public final Survey getDailySurvey() {
		// A null or empty survey is reported as null, so callers only get one with content.
		if ((dailySurvey != null) && (!dailySurvey.isEmpty())) {
			return dailySurvey;
		}

		return null;
	}

	public final boolean isDiseaseDetailSurveyTaken() {
		// String.compareTo works character by character, so "4.9" compares below "5.0" and the
		// survey counts as not taken.
		return this.diseaseSurveyTaken.compareTo(VersionInfo
				.getShortApiVersion()) >= 0;
	}

	public final boolean isNewsDetailSurveyTaken() {
		return this.newsSurveyTaken.compareTo(VersionInfo.getShortApiVersion()) >= 0;
	}

	public final boolean isProblemDetailSurveyTaken() {
		return this.problemSurveyTaken.compareTo(VersionInfo
				.getShortApiVersion()) >= 0;
	}

	public final void newsDetailSurveyTaken() {
		this.newsSurveyTaken = VersionInfo.getShortApiVersion();
		pref.edit().putString(NEWS_SURVEY_KEY, this.newsSurveyTaken).commit();
	}

	public final void problemDetailSurveyTaken() {
		this.problemSurveyTaken = VersionInfo.getShortApiVersion();
		pref.edit().putString(PROBLEM_SURVEY_KEY, this.problemSurveyTaken)
				.commit();
	}

	public final void setDailySurvey(Survey survey) {
		this.dailySurvey = survey;
		// The survey must be non-null, because its toString is stored.
		pref.edit()
				.putString(DAILY_SURVEY_CONTENT_KEY,
						this.dailySurvey.toString()).commit();
	}
}
