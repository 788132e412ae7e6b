/*
 * Shows the baby vaccination schedule as a list of vaccine groups. The groups come from a JSON
 * string saved in preferences or, failing that, from a bundled raw resource. They are then flagged
 * against the baby's birthday and handed to a list adapter. onContinueCreate runs initData before
 * initView because the adapter and the scroll position both read vaccineDatasList and the flags
 * that calcPassedTime writes into its items. Both calcPassedTime and initView parse UserSession's
 * babyBirthday as yyyy-MM-dd, and the flags use the current clock, so they are recomputed on each
 * creation.
 */
package me.garsavio.yuerapp.yuertoolbox.vaccination.views;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.model.utils.FileUtils;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.global.UserSession;
import me.garsavio.yuerapp.yuertoolbox.vaccination.adapter.VaccineAdapter;
import me.garsavio.yuerapp.yuertoolbox.vaccination.model.VaccineGroup;
import me.garsavio.yuerapp.yuertoolbox.vaccination.model.VaccineItem;

/**
 * 宝宝疫苗
 */

@me.garsavio.g7anno.annotation.ContentView(id = R.layout.activity_vaccine)
public class VaccineActivity extends CYSupportNetworkActivity {

    /**
     * Assigned by VaccineActivity$$Processor from vaccine_listview; initView sets its adapter.
     */
    @ViewBinding(id = R.id.vaccine_listview)
    public ListView lv_vaccine;

    /**
     * Index order matters: calcPassedTime reads neighbouring groups and initView counts leading
     * passed groups. May be null after initData, in which case no flags are computed.
     */
    private List<VaccineGroup> vaccineDatasList; // 疫苗的数据

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        setTitle("宝宝疫苗");

        initData();
        initView();
    }

    private void initData() {
        // The preference file is named by VaccineGroup's fully qualified class name, key json; a
        // null or empty value falls back to the raw resource.
        SharedPreferences sharedPreferences = getSharedPreferences(VaccineGroup.class.getName(), MODE_PRIVATE);
        String jsonStr = sharedPreferences.getString("json", null);

        // The TypeToken subclass supplies the full List<VaccineGroup> type; with only List.class
        // Gson would not know to build VaccineGroup elements.
        Type beanType = new VaccineListTypeToken(this).getType();
        Gson gson = new Gson();
        if (!TextUtils.isEmpty(jsonStr)) {
            vaccineDatasList = gson.fromJson(jsonStr, beanType);
        } else {
            String conf = FileUtils.readFromRaw(this, R.raw.vaccine_data);
            vaccineDatasList = gson.fromJson(conf, beanType);
        }

        if (vaccineDatasList != null) {
            calcPassedTime();
        }
    }

    /**
     * Sets timeStadgeDays, isPassedTime and isBegining on every item. Groups must be walked in
     * index order, because each group's isBegining reads the isPassedTime already written to the
     * previous group's first item.
     */
    private void calcPassedTime() {
        UserSession userprefs = UserSession.getInstance(this);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date currentTime = new Date(System.currentTimeMillis());
        Date birthDate = null;
        try {
            birthDate = format.parse(userprefs.babyBirthday);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // An unparsable birthday leaves every flag at its default false and every timeStadgeDays
        // unchanged.
        if (birthDate == null) {
            return;
        }

        for (int i = 0; i < vaccineDatasList.size(); i++) {
            List<VaccineItem> vListVaccine = vaccineDatasList.get(i).vaccineList;       // 同一个时间阶段的疫苗列表
            for (VaccineItem vaccineItem : vListVaccine) {
                // 将疫苗阶段换算为天数
                switch (vaccineItem.ageStage) {
                    // Months count as 30 days and years as 360, so 18月龄 gives 540. An ageStage not
                    // listed keeps its previous timeStadgeDays (0 unless the JSON set it). These
                    // day counts play no part in the passed-time test below.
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

                // A fresh Calendar per item, starting at the birthday, because add() changes it in
                // place.
                Calendar c = Calendar.getInstance();
                c.setTime(birthDate);
                // A group counts as passed once the next group begins: birthday plus the
                // offsetMonth of the next group's first item, added as calendar months. If group
                // 2's first item has offsetMonth "2", items in group 1 become passed two calendar
                // months after the birthday. offsetMonth must parse as an int, and reading group 1
                // here requires at least two groups.
                if (i == 0) {
                    // 第一个时间段的item
                    c.add(Calendar.MONTH, Integer.parseInt(vaccineDatasList.get(1).vaccineList.get(0).offsetMonth));
                    vaccineItem.isPassedTime = (System.currentTimeMillis() >= c.getTime().getTime());
                    // The first group stays the current stage until it passes.
                    vaccineItem.isBegining = !vaccineItem.isPassedTime;
                } else if (i > 0 && i < vaccineDatasList.size() - 1) {
                    c.add(Calendar.MONTH, Integer.parseInt(vaccineDatasList.get(i + 1).vaccineList.get(0).offsetMonth));
                    vaccineItem.isPassedTime = (System.currentTimeMillis() >= c.getTime().getTime());
                    // Marks the group right after a passed one, as long as it has not passed
                    // itself.
                    vaccineItem.isBegining = vaccineDatasList.get(i - 1).vaccineList.get(0).isPassedTime && !vaccineItem.isPassedTime;
                } else {
                    // The last group has no successor to mark its end, so it never counts as
                    // passed and becomes current once the group before it has passed.
                    vaccineItem.isPassedTime = false;
                    vaccineItem.isBegining = vaccineDatasList.get(i - 1).vaccineList.get(0).isPassedTime && !vaccineItem.isPassedTime;
                }
            }
        }
    }

    /**
     * Attaches the adapter, then scrolls to the first group whose first item has not passed.
     */
    private void initView() {
        VaccineAdapter vaccineAdapter = new VaccineAdapter(this, vaccineDatasList);
        lv_vaccine.setAdapter(vaccineAdapter);
        vaccineAdapter.notifyDataSetChanged();

        UserSession userprefs = UserSession.getInstance(this);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date birthDate;
        try {
            // Parsed again only as a guard: if the birthday does not parse, the list is left
            // unscrolled.
            birthDate = format.parse(userprefs.babyBirthday);

            //遍历数据，跳过已过时间的阶段
            int pos = 0; //item 的索引
            // Counts leading passed groups and stops at the first unpassed one: groups 0 and 1
            // passed and group 2 not gives pos 2. Each group needs at least one item for get(0).
            for (VaccineGroup vaccineGroup : vaccineDatasList) {
                if (vaccineGroup.vaccineList.get(0).isPassedTime) {
                    pos++;
                } else {
                    break;
                }
            }
            lv_vaccine.setSelection(pos);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
