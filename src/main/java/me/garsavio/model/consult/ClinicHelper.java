/*
 * Finds clinic records by numeric id in a list that is built once and then kept in a static field.
 * The first getClinicList call reads the clinic list from DailyRequestManager's local data, and
 * falls back to a list built from clinicNames when that list is null or empty. Every later call
 * returns the same stored list. getClinicInfo scans it in order.
 */
package me.garsavio.model.consult;

import java.util.ArrayList;
import java.util.Iterator;

import me.garsavio.model.dailyrequest.DailyRequestData;
import me.garsavio.model.dailyrequest.DailyRequestManager;

public final class ClinicHelper {
    /**
     * Null until the first getClinicList call; nothing here sets it back to null, so later changes
     * to the local data are not seen.
     */
    private static ArrayList<ClinicInfo2> sClinicsList = null;

    public static int[] clinicIcons = {};
    public static int[] clinicIconsTrueColor = {};
    private static String[] clinicNames = {};

    /**
     * Returns the first entry whose id matches, or null when none does or the list is null.
     */
    public static ClinicInfo2 getClinicInfo(int clinicId) {
        ArrayList<ClinicInfo2> clinicsList = getClinicList();
        if (clinicsList == null) {
            return null;
        }

        Iterator<ClinicInfo2> iterator = clinicsList.iterator();
        while (iterator.hasNext()) {
            ClinicInfo2 info = iterator.next();
            if (info.getClinicId() == clinicId) {
                return info;
            }
        }

        return null;
    }

    public static ArrayList<ClinicInfo2> getDefaultClinic() {
        ArrayList<ClinicInfo2> list = new ArrayList<ClinicInfo2>();
        for (int i = 0; i < clinicNames.length; i++) {
            // Ids start at 1, so the name at index 0 gets clinic id 1 and index 2 gets id 3; the
            // four text fields are empty and the last argument is null.
            ClinicInfo2 clinicInfo = new ClinicInfo2(i + 1, clinicNames[i], "", "", "", "", null);
            list.add(clinicInfo);
        }

        return list;
    }

    public static ArrayList<ClinicInfo2> getClinicList() {
        if (sClinicsList == null) {
            ArrayList<ClinicInfo2> clinicList = DailyRequestManager.getInstance().getLocalData()
                    .getClinicList();
            if ((clinicList == null) || (clinicList.size() == 0)) {
                sClinicsList = getDefaultClinic();
            } else {
                sClinicsList = clinicList;
            }
        }

        return sClinicsList;
    }
}
