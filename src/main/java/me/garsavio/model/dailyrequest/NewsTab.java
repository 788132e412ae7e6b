package me.garsavio.model.dailyrequest;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class NewsTab extends JsonModel {
    private static final String NEWS_NAME = "name";
    /**
     * May hold several comma-separated types, as in the defaults.
     */
    private static final String NEWS_TYPES = "news_types";

    @PrefBinding(key = NEWS_NAME)
    private String mName;

    @PrefBinding(key = NEWS_TYPES)
    private String mNewsType;

    public NewsTab() {
    }

    /**
     * The type comes first and the display name second, the same order as the DefaultLists pairs.
     */
    public NewsTab(String typeInfos, String channelName) {
        mNewsType = typeInfos;
        mName = channelName;
    }

    public final String getName() {
        return mName;
    }


    public final String getNewsType() {
        return mNewsType;
    }
}
