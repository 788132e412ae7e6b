/*
 * A single prenatal check record, read by Gson from JSON through its SerializedName keys and
 * stored through the DAO. The manager fills in the date strings, the due date and the flags that
 * decide the current and timed-out checks.
 */
package me.garsavio.yuerapp.yuertoolbox.chanjian.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ChanjianData implements Serializable {

	@SerializedName(value = "id")
	public String id;

	@SerializedName(value = "examine_count")
	public String examineCount;

	/**
	 * examineTime followed by a padded weekday label.
	 */
	@SerializedName(value = "examin_time_display")
	public String examineTimeDisplay;
	
	@SerializedName(value = "examin_time")
	public String examineTime;

	/**
	 * Last day of the check window; timeout begins the day after.
	 */
	@SerializedName(value = "examin_time_max")
	public String examineTimeMax;

	/**
	 * First day of the check window; the record becomes current from this day.
	 */
	@SerializedName(value = "examin_time_min")
	public String examineTimeMin;
	
	/**
	 * Date and time formatted with DateHelper.defaultDateTimeFormat.
	 */
	@SerializedName(value = "alarm_time")
	public String alarmTime;

	@SerializedName(value = "key_point")
	public String keyPoint;

	@SerializedName(value = "check_ready")
	public String checkReady;

	@SerializedName(value = "pregnant_time")
	public String pregnantTime;

	@SerializedName(value = "do_check")
	public boolean doCheck;

	@SerializedName(value = "is_timeout")
	public boolean isTimeout;

	@SerializedName(value = "is_current_check")
	public boolean isCurrentCheck;

	/**
	 * Due date the dates were computed from; compared on each check to decide whether to rebuild.
	 */
	@SerializedName(value = "yuchanqi")
	public String yuchanqi;

	/**
	 * Leaves out examineTimeDisplay.
	 */
	@Override
	public String toString() {
		return "id: " + id + ", examineCount: " + examineCount
				+ ", examineTime: " + examineTime
				+ ", examineTimeMax: " + examineTimeMax
				+ ", examineTimeMin: " + examineTimeMin
				+ ", alarmTime: " + alarmTime
				+ ", keyPoint: " + keyPoint + ", checkReady : " + checkReady
				+ ", pregnantTime: " + pregnantTime + ", doCheck: " + doCheck
				+ ", isTimeout: " + isTimeout + ", isCurrentCheck: "
				+ isCurrentCheck + ", yuchanqi: " + yuchanqi;
	}

}
