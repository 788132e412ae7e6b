package me.garsavio.yuerapp.yuertoolbox.chanjian.model;

import com.a.a.a.c_2;

import java.io.Serializable;

/**
 * The JSON names must match the raw data file, with spellings like "examin_time" included.
 */
public final class ChanjianData implements Serializable {

	@c_2(a = "id")
	public String id;

	@c_2(a = "examine_count")
	public String examineCount;

	@c_2(a = "examin_time_display")
	public String examineTimeDisplay;
	
	/**
	 * examineTime, examineTimeMin and examineTimeMax use the default date format. alarmTime uses
	 * the date-time format.
	 */
	@c_2(a = "examin_time")
	public String examineTime;

	@c_2(a = "examin_time_max")
	public String examineTimeMax;

	@c_2(a = "examin_time_min")
	public String examineTimeMin;
	
	@c_2(a = "alarm_time")
	public String alarmTime;

	@c_2(a = "key_point")
	public String keyPoint;

	@c_2(a = "check_ready")
	public String checkReady;

	@c_2(a = "pregnant_time")
	public String pregnantTime;

	@c_2(a = "do_check")
	public boolean doCheck;

	/**
	 * Recomputed against today on every read.
	 */
	@c_2(a = "is_timeout")
	public boolean isTimeout;

	@c_2(a = "is_current_check")
	public boolean isCurrentCheck;

	/**
	 * The due date these dates were computed from. A mismatch with the session triggers a
	 * re-import.
	 */
	@c_2(a = "yuchanqi")
	public String yuchanqi;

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
