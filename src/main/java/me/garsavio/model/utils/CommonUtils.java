/*
 * Static helpers with no shared state: unit conversion, price text, today's date, foreground
 * checks, phone-number format, and a save/restore pair for the activity the user last left.
 * setLastExitActivity writes a class name and a JSON array of parameters into one private
 * preference file. getLastExitActivityIntent reads the same two keys back to rebuild an Intent, so
 * the file name and both key strings must stay identical in the two methods.
 */
package me.garsavio.model.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.TypedValue;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import me.garsavio.G7Annotation.Navigator.NV;

import org.json.JSONArray;
import org.json.JSONException;

public class CommonUtils {

	/**
	 * applyDimension scales dp by the display density and the cast truncates, so 3 dp at density
	 * 1.5 gives 4.5 and returns 4.
	 */
	public static int dpToPx(Context context, float dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources()
				.getDisplayMetrics());
	}

	/**
	 * 处理一下浮点数表示的价格。
	 */
	public static String formatPrice(double price) {
		String result = null;
		if (price == 0) {
			result = "免费";
		} else {
			int integerPrice = (int) price;
			// Whole values go through the int overload, so 3.0 prints as ￥3 rather than ￥3.0. A
			// value outside int range saturates in the cast, fails this check and takes the double
			// text.
			if (integerPrice == price) {
				result = CommonUtils.formatPrice(integerPrice);
			} else {
				result = "￥" + price;
			}
		}
		return result;
	}

	/**
	 * 整数表示的价格转字符串
	 */
	public static String formatPrice(int price) {
		String result = null;
		if (price == 0) {
			result = "免费";
		} else {
			result = "￥" + price;
		}
		return result;
	}

	public static String formatPrice1(double price) {
		int i_price = (int) price;
		// Whole values reuse the int overload, so 5.0 becomes "5 元" instead of "5.0 元".
		if (i_price == price)
			return formatPrice1(i_price);

		if (price > 0)
			return String.format("%s 元", price);
		else if (price == 0)
			return "免费";
		else
			return "1 元";
	}

	public static String formatPrice1(int price) {
		if (price > 0)
			return String.format("%d 元", price);
		else if (price == 0)
			return "免费";
		else
			return "1 元";
	}

	/**
	 * 取当前日期。
	 */
	public static String getDateToday() {
		Date d = new Date();
		return new SimpleDateFormat("yyyyMMdd").format(d);
	}

	/**
	 * 取当前日期。
	 */
	@SuppressWarnings("deprecation")
	public static int getIntDateToday() {
		Date d = new Date();
		return d.getYear() * 10000 + d.getMonth() * 100 + d.getDate();
	}

	public static boolean isApplicationForeground(Context context) {
		Context appContext = context.getApplicationContext();
		if (appContext == null) {
			return false;
		}

		ActivityManager am = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
		// getRunningAppProcesses may return null, which is treated as not foreground.
		List<RunningAppProcessInfo> pis = am.getRunningAppProcesses();
		if (pis != null) {
			String packageName = appContext.getPackageName();
			for (RunningAppProcessInfo pi : pis) {
				// Only exact IMPORTANCE_FOREGROUND counts, so visible or service levels return
				// false. The process name is compared with the package name, which is the default
				// name of the app's main process.
				if (pi.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND
						&& pi.processName.equals(packageName)) {
					return true;
				}
			}
		}

		return false;
	}
	
	/**
	 * 自定义判断进程是否在前台
	 */
	public static boolean isApplicationForeground(Context context, String processName) {
		// Same check, but matched against a caller-given process name, so a separately named
		// process can be tested; a null name never matches.
		Context appContext = context.getApplicationContext();
		if (appContext == null) {
			return false;
		}

		ActivityManager am = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
		List<RunningAppProcessInfo> pis = am.getRunningAppProcesses();
		if (pis != null) {
			for (RunningAppProcessInfo pi : pis) {
				if (pi.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND
						&& pi.processName.equals(processName)) {
					return true;
				}
			}
		}

		return false;
	}

	public static boolean isValidCellphone(String phoneNumber) {
		// Pattern.matches needs the whole string to match, so exactly 11 ASCII digits pass, 12
		// digits or a leading + fail, and null throws.
		return Pattern.matches("[0-9]{11}", phoneNumber);
	}

	/**
	 * 获取上次退出时的Activity
	 * 
	 * @return null:首页 否则返回有效的入口Intent
	 */
	public static Intent getLastExitActivityIntent(Context context) {
		SharedPreferences sharedPref = context.getSharedPreferences("me.garsavio.model.app.PK.KEY_LAST_EXIT_ACTIVITY_PREF",
				Context.MODE_PRIVATE);
		String classname = sharedPref.getString("me.garsavio.model.app.PK.KEY_LAST_EXIT_ACTIVITY_CLASS", "");
		Intent intent = null;
		// A missing class name, a class that no longer loads, or parameter text that is not a JSON
		// array all leave the result null.
		if (!TextUtils.isEmpty(classname)) {
			Class<?> clazz;
			try {
				clazz = Class.forName(classname);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
				return intent;
			}
			String param = sharedPref.getString("me.garsavio.model.app.PK.KEY_LAST_EXIT_ACTIVITY_PARAM", "");
			if (!TextUtils.isEmpty(param)) {
				JSONArray jParam;
				try {
					jParam = new JSONArray(param);
					List<Object> params = new ArrayList<Object>();
					// Elements keep their stored order and JSON types, so ["id",5] becomes the
					// arguments "id", 5 for NV.buildIntent.
					for (int i = 0; i < jParam.length(); i++) {
						params.add(jParam.get(i));
					}
					intent = NV.buildIntent(context, (Class<? extends Activity>) clazz, params.toArray(new Object[0]));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else {
				intent = NV.buildIntent(context, (Class<? extends Activity>) clazz);
			}
		}
		return intent;
	}

	/**
	 * 设置在用户关闭app前,最后访问的activity及其参数
	 * 
	 * @param activity 目标activity
	 * @param params 对应{key, value}列表
	 */
	public static void setLastExitActivity(Context context, Activity activity, Object... params) {
		SharedPreferences sharedPref = context.getSharedPreferences("me.garsavio.model.app.PK.KEY_LAST_EXIT_ACTIVITY_PREF",
				Context.MODE_PRIVATE);
		if (activity == null) {
			sharedPref.edit().clear().commit();
		} else {
			assert params.length % 2 == 0;
			JSONArray param = new JSONArray();
			// Parameters are flattened into one array in call order, so ("id", 5) is stored as
			// ["id",5]. Both keys go in a single synchronous commit, so class and parameters are
			// written together.
			for (int i = 0; i < params.length; i++) {
				param.put(params[i]);
			}
			sharedPref
					.edit()
					.putString("me.garsavio.model.app.PK.KEY_LAST_EXIT_ACTIVITY_CLASS", activity.getClass().getName())
					.putString("me.garsavio.model.app.PK.KEY_LAST_EXIT_ACTIVITY_PARAM", param.toString()).commit();
		}
	}


}
