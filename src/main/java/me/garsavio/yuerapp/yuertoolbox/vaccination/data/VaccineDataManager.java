/*
 * Loads the vaccination schedule as a list of VaccineGroup, preferring JSON saved in
 * SharedPreferences over the bundled raw resource, and picks the group that matches the child's
 * age. getCurrentData drives all of it: it reloads the data, fills each item's day threshold from
 * its age-stage label, then scans the groups in order. The list is replaced on every
 * getCurrentData call, so items returned by an earlier call are not the ones a later call parses.
 */
package me.garsavio.yuerapp.yuertoolbox.vaccination.data;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.model.utils.FileUtils;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.yuertoolbox.vaccination.model.VaccineGroup;
import me.garsavio.yuerapp.yuertoolbox.vaccination.model.VaccineItem;

public final class VaccineDataManager {
    /**
     * Created once by getInstance and held in a static field for the life of the process; the
     * Context from that first call is the one used afterwards.
     */
    private static VaccineDataManager instance;
    private List<VaccineGroup> vaccineDatasList;
    private Context mContext;

    private VaccineDataManager(Context context) {
        this.mContext = context;
    }

    /**
     * Converts each label to days at 30 per month and 360 per year, so 18月龄 gives 540 and 3岁 gives
     * 1080. A label not listed leaves timeStadgeDays as parsed.
     */
    private void calcTimeStageDays() {
        for (int i = 0; i < this.vaccineDatasList.size(); i++) {
            for (VaccineItem vaccineItem : this.vaccineDatasList.get(i).vaccineList) {
                switch (vaccineItem.ageStage) {
                    case "出生当天24小时内":
                        vaccineItem.timeStadgeDays = 1;
                        break;
                    case "1月龄":
                        vaccineItem.timeStadgeDays = 30;
                        break;
                    case "2月龄":
                        vaccineItem.timeStadgeDays = 60;
                        break;
                    case "3月龄":
                        vaccineItem.timeStadgeDays = 90;
                        break;
                    case "4月龄":
                        vaccineItem.timeStadgeDays = 120;
                        break;
                    case "5月龄":
                        vaccineItem.timeStadgeDays = 150;
                        break;
                    case "6月龄":
                        vaccineItem.timeStadgeDays = 180;
                        break;
                    case "7月龄":
                        vaccineItem.timeStadgeDays = 210;
                        break;
                    case "8月龄":
                        vaccineItem.timeStadgeDays = 240;
                        break;
                    case "9月龄":
                        vaccineItem.timeStadgeDays = 270;
                        break;
                    case "12月龄":
                        vaccineItem.timeStadgeDays = 360;
                        break;
                    case "18月龄":
                        vaccineItem.timeStadgeDays = 540;
                        break;
                    case "24月龄":
                        vaccineItem.timeStadgeDays = 720;
                        break;
                    case "3岁":
                        vaccineItem.timeStadgeDays = 1080;
                        break;
                    case "4岁":
                        vaccineItem.timeStadgeDays = 1440;
                        break;
                    case "6岁":
                        vaccineItem.timeStadgeDays = 2160;
                        break;
                }
            }
        }
    }

    /**
     * Once the instance exists, later calls ignore their context argument.
     */
    public static VaccineDataManager getInstance(Context context) {
        if (instance == null) {
            instance = new VaccineDataManager(context);
        }
        return instance;
    }

    /**
     * Non-empty JSON under the key json, in the preferences named after VaccineGroup, takes
     * precedence; otherwise the raw vaccine_data resource is parsed. Either way the field is
     * overwritten.
     */
    private List<VaccineGroup> initData() {
        String string = mContext.getSharedPreferences(VaccineGroup.class.getName(), Context.MODE_PRIVATE).getString("json", null);
        Gson gson = new Gson();
        Type type = new VaccineDataTypeToken(this).getType();
        if (!TextUtils.isEmpty(string)) {
            this.vaccineDatasList = gson.fromJson(string, type);
        } else {
            this.vaccineDatasList = gson.fromJson(FileUtils.readFromRaw(mContext, R.raw.vaccine_data), type);
        }
        return this.vaccineDatasList;
    }

    // Returns the vaccines of the latest age stage the child has reached (the first stage if none is reached yet).
    public final List<VaccineItem> getCurrentData() {
        int selected = 0;
        int childDateIndex = UserSession.getInstance(mContext).getChildDateIndex();
        initData();
        // Must run after initData, because it writes the thresholds into the freshly parsed items.
        calcTimeStageDays();
        int index = 0;
        int lastReached = 0;
        while (true) {
            if (index < this.vaccineDatasList.size()) {
                // Each group is judged by its first vaccine's threshold. With thresholds 1, 30,
                // 60, 90, 120 and childDateIndex 100, groups 0 to 3 are reached and index stops at
                // 4.
                if (childDateIndex >= this.vaccineDatasList.get(index).vaccineList.get(0).timeStadgeDays) {
                    lastReached = index;
                    index++;
                    continue;
                }
                // In that example index 4 selects group 3. If even group 0 is not reached,
                // selected stays 0.
                if (index != 0) {
                    selected = index - 1;
                }
            } else {
                // Reached only when every group's threshold is met, which selects the last group.
                selected = lastReached;
            }
            return this.vaccineDatasList.get(selected).vaccineList;
        }
    }
}
