/*
 * Phone consult status bound from JSON, plus nested lists of half-hour slot ids. fromJSONObject
 * lets the base class bind the annotated fields and then parses online_time_id_list separately.
 * getAvailShowTimeList turns those ids into "H:MM" strings and drops slots that began before the
 * current local time.
 */
package me.garsavio.model.consult;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class PhoneConsultStatus extends JsonModel {
    public static final String STATUS_CALL = "call";

    public static final String STATUS_SHOW_MSG = "show_msg";

    public static final String STATUS_SHOW_TIME = "show_time";

    @PrefBinding(key = "error_msg")
    public String errMsg;

    @PrefBinding(key = "phone_number")
    public String phoneNumber;

    @PrefBinding(key = "status")
    public String status;

    public ArrayList<ArrayList<Integer>> timeIdList = new ArrayList<ArrayList<Integer>>();

    public PhoneConsultStatus() {
    }

    /**
     * Reads a JSON array of arrays into nested lists. Elements are cast to T without a runtime
     * check, so a type mismatch only shows when a caller reads an element. A missing key or a row
     * that is not an array gives null, not a partial list.
     */
    public static <T> ArrayList<ArrayList<T>> getEmbededListInfo(JSONObject json, String key) {
        ArrayList<ArrayList<T>> result = null;
        try {
            JSONArray rows = json.getJSONArray(key);
            result = new ArrayList<ArrayList<T>>();
            for (int i = 0; i < rows.length(); ++i) {
                ArrayList<T> temp = new ArrayList<T>();
                JSONArray row = rows.getJSONArray(i);
                for (int j = 0; j < row.length(); ++j) {
                    temp.add((T) row.get(j));
                }
                result.add(temp);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }

    @Override
    public final Object fromJSONObject(JSONObject json) {
        // The base result is cast to this type and timeIdList is set on it; a missing key makes
        // timeIdList null, which getAvailShowTimeList treats as having no slots.
        PhoneConsultStatus consultStatus = (PhoneConsultStatus) super.fromJSONObject(json);
        consultStatus.timeIdList = getEmbededListInfo(json, "online_time_id_list");
        return consultStatus;
    }

    /**
     * 获得当前可选预约时间段
     */
    public final ArrayList<ArrayList<String>> getAvailShowTimeList() {
        ArrayList<ArrayList<String>> showStr = new ArrayList<ArrayList<String>>();
        if (timeIdList != null) {
            // Calendar.getInstance uses the default time zone, so "now" is local time on the
            // device.
            Calendar c = Calendar.getInstance();
            int curHour = c.get(Calendar.HOUR_OF_DAY);
            int curMin = c.get(Calendar.MINUTE);
            for (int i = 0; i < timeIdList.size(); i++) {
                ArrayList<String> subList = new ArrayList<String>();
                for (int j = 0; j < timeIdList.get(i).size(); j++) {
                    int day = timeIdList.get(i).get(j).intValue();
                    // Each id counts half hours from midnight: id 19 gives hour 9, minute 30,
                    // shown as "9:30"; id 20 gives "10:00". Hours are not zero-padded.
                    int hour = day / 2;
                    int min = day % 2 * 30;
                    // Drops slots that began before now. At 9:40, slot 9:30 (id 19) is dropped and
                    // 10:00 is kept. At exactly 9:30, slot 9:30 is kept.
                    if ((hour < curHour) || ((hour == curHour) && (min < curMin))) {
                        continue;
                    }
                    String showEle = hour + ":" + (day % 2 == 0 ? "00" : "30");
                    subList.add(showEle);
                }
                // A row is added even when all of its slots were dropped, so row positions still
                // match those in timeIdList.
                showStr.add(subList);
            }
        }
        return showStr;
    }

}
