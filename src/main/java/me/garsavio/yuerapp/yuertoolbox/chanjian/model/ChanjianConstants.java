/*
 * Schedule and alarm constants: the pregnancy weeks that start each check window, the alarm type
 * codes, and how many days each type shifts the examine date.
 */
package me.garsavio.yuerapp.yuertoolbox.chanjian.model;

public final class ChanjianConstants {
	
	public static final int FIRST_CHANJIAN_WEEK = 12;
	public static final int LAST_CHANJIAN_WEEK = 40;
	/**
	 * Thirteen weeks; the manager indexes this by record position, so record i's window begins in
	 * week CHANJIAN_WEEKS[i].
	 */
	public static final int[] CHANJIAN_WEEKS = new int[]{12,16,20,24,28,30,32,34,36,37,38,39,40};
	
	/**
	 * Alarm types are read as the first field of the stored "type;hour;minute" setting.
	 */
	public static final int ALARM_TYPE_CHANJIAN_NOT_ALARM = 0;
	public static final int ALARM_TYPE_CHANJIAN_THAT_DAY = 1;
	public static final int ALARM_TYPE_CHANJIAN_ONE_DAY_AGO = 2;
	public static final int ALARM_TYPE_CHANJIAN_THREE_DAY_AGO = 3;
	public static final int DEFAULT_ALARM_TYPE = ALARM_TYPE_CHANJIAN_THREE_DAY_AGO;
	
	/**
	 * Default alarm time of day, 9:00.
	 */
	public static final int DEFAULT_ALARM_TIME_HOUR = 9;
	public static final int DEFAULT_ALARM_TIME_MINUTE = 0;
	
	/**Day offset of the examine date for the given alarm type, -1 for unknown types.*/
	public static int getDelDay(int alarmType) {
		int keyDay = -1;
		switch (alarmType) {
		case ALARM_TYPE_CHANJIAN_NOT_ALARM:
		case ALARM_TYPE_CHANJIAN_THAT_DAY:
			keyDay = 0;
			break;

		case ALARM_TYPE_CHANJIAN_ONE_DAY_AGO:
			keyDay = -1;
			break;

		case ALARM_TYPE_CHANJIAN_THREE_DAY_AGO:
			keyDay = -3;
			break;
		default:
			break;
		}
		
		return keyDay;
	}
}
