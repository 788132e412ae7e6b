package me.garsavio.model.dailyrequest;

import java.util.ArrayList;

import me.garsavio.model.consult.ClinicInfo2;

public final class DefaultLists {
    /**
     * Flat pairs: an even index holds the news type, and the next index holds the tab name. The
     * length must stay even or the loop reads past the end.
     */
    private final static String NEWS_TABS[] = { "", "热点",
        "MYBJ", "育儿",
        "XLQX,LXXZ", "两性",
        "HYH", "红与黑"};

    public static int[] clinicIcons = {
    };

    private static String[] clinicNames = {
    };

    /**
     * One clinic per name, with ids starting at 1. clinicNames is empty, so this returns an empty
     * list.
     */
    public static ArrayList<ClinicInfo2> getDefaultClinic() {
        ArrayList<ClinicInfo2> list = new ArrayList<ClinicInfo2>();
        for(int i = 0; i < clinicNames.length; ++ i) {
            ClinicInfo2 c = new ClinicInfo2(i + 1, clinicNames[i] , "", "", "", "", null);
            list.add(c);
        }
        return list;
    }

    public static ArrayList<NewsTab> getDefaultNewsTabList() {
        ArrayList<NewsTab> list = new ArrayList<NewsTab>();
        for(int i = 0; i < NEWS_TABS.length; i += 2) {
            list.add(new NewsTab(NEWS_TABS[i], NEWS_TABS[i + 1]));
        }
        return list;
    }

}
