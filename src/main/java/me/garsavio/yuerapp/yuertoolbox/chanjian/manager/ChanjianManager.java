/*
 * Lazily created singleton that builds the prenatal check schedule from the due date (yuchanqi).
 * Every getChanjianData or getCurrentData call reruns checkChanjianData. It reads the due date
 * from the user session, loads stored records through the DAO, and reads the alarm setting as
 * "type;hour;minute" from the "chanjian" preferences. When nothing is stored or the due date
 * changed, it parses the bundled raw JSON, computes dates in calculateData, posts a database
 * import and schedules alarms. Otherwise it only refreshes the time-dependent flags. mCurrentIndex
 * is reset on each check and then points at the first record whose window contains today.
 */
package me.garsavio.yuerapp.yuertoolbox.chanjian.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.google.gson.Gson;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.date.DateHelper;
import me.garsavio.model.utils.FileUtils;
import me.garsavio.model.app.GarsavioApp;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.yuertoolbox.chanjian.alarm.AlarmScheduler;
import me.garsavio.yuerapp.yuertoolbox.chanjian.db.ChanjianDao;
import me.garsavio.yuerapp.yuertoolbox.chanjian.model.ChanjianConstants;
import me.garsavio.yuerapp.yuertoolbox.chanjian.model.ChanjianData;
import me.garsavio.yuerapp.yuertoolbox.chanjian.views.ChanjianTimePicker;

/**
 * 产检管理器
 */
public final class ChanjianManager {

	/**
	 * Created on the first getInstance call and kept for the process.
	 */
	private static ChanjianManager mInstance;

	/**
	 * Replaced on every check; this list is what callers receive.
	 */
	private List<ChanjianData> mDatas;

	/**
	 * Due date string, parsed with DateHelper.defaultDateFormat.
	 */
	private String mBabyBirthday;

	/**
	 * Index of the first record whose check window contains today, or -1 when there is none.
	 */
	private int mCurrentIndex = -1;

	private ChanjianManager() {
	}

	/**
	 * Record i gets a window that counts back from the due date's day of year d. It starts at d -
	 * 6 - (40 - CHANJIAN_WEEKS[i]) * 7 and ends one day before the next week's start. For i = 0
	 * (week 12, next week 16) that is [d - 202, d - 175]. The last record gets [d - 6, d]. The
	 * list must not be longer than CHANJIAN_WEEKS.
	 */
	private void calculateData(List<ChanjianData> datas, int alarmType,
			int alarmHour, int alarmMinute) {
		if (datas == null || datas.isEmpty()) {
			return;
		}
		ChanjianConstants.getDelDay(ChanjianConstants.DEFAULT_ALARM_TYPE);
		// Offset of 0, -1 or -3 days added to the window start to give examineTime; unknown types
		// give -1.
		int alarmTy = ChanjianConstants.getDelDay(alarmType);

		try {
			Calendar today = Calendar.getInstance();
			Calendar cal = Calendar.getInstance();
			// The ParseException catch is outside the loop, so an unparsable due date leaves every
			// record uncomputed.
			Date parseDate = DateHelper.defaultDateFormat.get().parse(
					mBabyBirthday);
			cal.setTime(parseDate);
			// Window bounds may fall outside this year's day range; the default lenient Calendar
			// rolls them into the previous or next year.
			int daypregnanttime = cal.get(Calendar.DAY_OF_YEAR);
			int monthpregnanttime = cal.get(Calendar.MONTH);
			int yearpregnanttime = cal.get(Calendar.YEAR);

			for (int i = 0; i < datas.size(); i++) {
				ChanjianData data = datas.get(i);
				if (data != null) {
					int axis = 0;
					int start = 0;
					if (i != mDatas.size() - 1) {
						axis = (daypregnanttime - 6)
								- ((40 - ChanjianConstants.CHANJIAN_WEEKS[i + 1])
										* 7 + 1);
						start = daypregnanttime - 6
								- ((40 - ChanjianConstants.CHANJIAN_WEEKS[i])
										* 7 + 0);
					} else {
						axis = daypregnanttime;
						start = daypregnanttime - 6;
					}

					// 设置关键点时间范围:
					cal.set(Calendar.YEAR, yearpregnanttime);
					cal.set(Calendar.MONTH, monthpregnanttime);
					// Year and month are restored before every DAY_OF_YEAR set, because the
					// previous set moved cal to another date.
					cal.set(Calendar.DAY_OF_YEAR, axis);
					data.examineTimeMax = DateHelper.defaultDateFormat.get().format(cal.getTime());

					cal.set(Calendar.YEAR, yearpregnanttime);
					cal.set(Calendar.MONTH, monthpregnanttime);
					cal.set(Calendar.DAY_OF_YEAR, start);
					data.examineTimeMin = DateHelper.defaultDateFormat.get().format(cal.getTime());
					
					// cal still holds the window start at midnight, so this is true from the first
					// day of the window onward.
					boolean inCheck = today.compareTo(cal) >= 0;

					cal.set(Calendar.YEAR, yearpregnanttime);
					cal.set(Calendar.MONTH, monthpregnanttime);
					cal.set(Calendar.DAY_OF_YEAR, start + alarmTy);
					data.examineTime = DateHelper.defaultDateFormat.get().format(cal.getTime());

					// The alarm fires on the examineTime date at the configured hour and minute.
					cal.set(Calendar.HOUR_OF_DAY, alarmHour);
					cal.set(Calendar.MINUTE, alarmMinute);
					data.alarmTime = DateHelper.defaultDateTimeFormat.get().format(cal.getTime());
					
					// The timeout point is midnight after examineTimeMax, so the last window day
					// still counts as current.
					cal = getTimeout(data.examineTimeMax);
					data.isTimeout = today.compareTo(cal) >= 0;
					data.isCurrentCheck = inCheck && !data.isTimeout;
					if (mCurrentIndex == -1 && data.isCurrentCheck) {
						mCurrentIndex = i;
					}
					data.examineTimeDisplay = getWeekDay(data.examineTime);
					data.yuchanqi = mBabyBirthday;
				}

				new StringBuilder("data: ").append(data.toString());
			}

		} catch (ParseException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Requires a non-null due date in the session and a non-null list from queryChanjianInfo,
	 * because both are dereferenced below.
	 */
	private void checkChanjianData() {
		Context context = GarsavioApp.getAppContext();
		UserSession session = UserSession.getInstance(context);
		mBabyBirthday = session.yuchanqi;

		new StringBuilder("预产期: ").append(mBabyBirthday);
		ChanjianDao dao = new ChanjianDao(context);
		mDatas = dao.queryChanjianInfo();
		SharedPreferences sp = context.getSharedPreferences(
				"chanjian",
				Context.MODE_PRIVATE);
		String notifyTimeStr = sp.getString(
				"storedtime",
				ChanjianTimePicker.getDefaultTime());
		// Integer.valueOf throws NumberFormatException if a stored part is not numeric.
		String[] split = notifyTimeStr.split(";");
		int alarmType = Integer.valueOf(split[0]);
		int alarmHour = Integer.valueOf(split[1]);
		int alarmMinute = Integer.valueOf(split[2]);

        boolean needImport = true;
        // 产检数据已经存在时，check预产期是否有变化
        if (!mDatas.isEmpty()) {
            ChanjianData data = mDatas.get(0);
            // Only the first stored record's due date is compared; any difference triggers a full
            // rebuild.
            needImport = !mBabyBirthday.equals(data.yuchanqi);
        }		
		
		if (needImport) {
			mCurrentIndex = -1;
			String rawChanjialJson = FileUtils.readFromRaw(context, R.raw.chanjian_data);
			Gson gson = new Gson();
			// A TypeToken is needed because Gson cannot recover the generic List element type from
			// a plain class.
			mDatas = (List<ChanjianData>) gson.fromJson(rawChanjialJson, new ChanjianListToken(this).getType());
			// 计算相关数据
			calculateData(mDatas, alarmType, alarmHour, alarmMinute);
			final List<ChanjianData> data = mDatas;
			// The no-argument Handler binds to the calling thread's Looper, so the import runs
			// later on that thread, after this method has returned.
			Handler handler = new Handler();
			handler.post(new ChanjianImportTask(this, dao, data));
			// Type 0 means no alarm, so alarms are scheduled only for the other types.
			if (alarmType != 0) {
				setAlarms(mDatas);
			}
		} else {
			// Stored dates are reused; only isTimeout, isCurrentCheck and the display string are
			// recomputed, since they depend on today's date.
			mCurrentIndex = -1;
			Calendar today = Calendar.getInstance();
			for (int i = 0; i < mDatas.size(); i++) {
				ChanjianData data = mDatas.get(i);
				if (data != null) {
					try {
						Calendar cal = Calendar.getInstance();
						Date min = DateHelper.defaultDateFormat.get().parse(data.examineTimeMin);
						Calendar dateMax = getTimeout(data.examineTimeMax);
						data.isTimeout = today.compareTo(dateMax) >= 0;
						cal.setTime(min);
						boolean inCheck = today.compareTo(cal) >= 0;
						
						data.isCurrentCheck = inCheck && !data.isTimeout;
						if (mCurrentIndex == -1 && data.isCurrentCheck) {
							mCurrentIndex = i;
						}
						data.examineTimeDisplay = getWeekDay(data.examineTime);
					} catch (ParseException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	public static ChanjianManager getInstance() {
		if (mInstance == null) {
			mInstance = new ChanjianManager();
		}
		return mInstance;
	}

	public final List<ChanjianData> getChanjianData() {
		checkChanjianData();
		return mDatas;
	}
	
	/**
	 * Returns null when today is inside no record's window.
	 */
	public final ChanjianData getCurrentData() {
		checkChanjianData();
		if (mCurrentIndex != -1) {
			return mDatas.get(mCurrentIndex);
		}
		return null;
	}
	
	//指定日期的下一天
	private Calendar getTimeout(String day) {
		// Adds one day through lenient DAY_OF_YEAR, so the last day of a year rolls to January 1.
		// An unparsable string returns the current time.
		Calendar from = Calendar.getInstance();
		try {
			Date date = DateHelper.defaultDateFormat.get().parse(day);
			from.setTime(date);
			from.set(Calendar.DAY_OF_YEAR, from.get(Calendar.DAY_OF_YEAR) + 1 );
			
			new StringBuilder("getTimeout date: ").append(day).append(", timeout: ")
					.append(DateHelper.defaultDateTimeFormat.get().format(from.getTime()));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		return from;
	}
	
	/**
	 * Appends a Chinese weekday label to the date string, with shorter padding for Sunday; an
	 * unparsable date comes back unchanged.
	 */
	private String getWeekDay(String time) {
		Calendar cal = Calendar.getInstance();
		StringBuffer buffer = new StringBuffer(time);
		try {
			Date date = DateHelper.defaultDateFormat.get().parse(time);
			cal.setTime(date);
		
			switch(cal.get(Calendar.DAY_OF_WEEK)) {
			case Calendar.MONDAY:
				buffer.append("      周一");
				break;
				
			case Calendar.TUESDAY:
				buffer.append("      周二");
				break;
				
			case Calendar.WEDNESDAY:
				buffer.append("      周三");
				break;
				
			case Calendar.THURSDAY:
				buffer.append("      周四");
				break;
				
			case Calendar.FRIDAY:
				buffer.append("      周五");
				break;
				
			case Calendar.SATURDAY:
				buffer.append("      周六");
				break;
				
			case Calendar.SUNDAY:
				buffer.append("   周日");
				break;
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		return buffer.toString();
	}

	private void setAlarms(List<ChanjianData> datas) {
		AlarmScheduler.getInstance().setAlarms(datas);
	}
}
