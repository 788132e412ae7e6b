package me.garsavio.GarsavioYuer.data;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * Answer of /api/yuer/index_news/: the video teasers and the news picked for the baby's age.
 */
public class ReadingHomeData extends JSONableObject {
    public ArrayList<ReadingVideoItem> video = new ArrayList<ReadingVideoItem>();
    public ArrayList<ReadingVideoItem> news = new ArrayList<ReadingVideoItem>();

    @Override
    public Object fromJSONObject(JSONObject object) {
        super.fromJSONObject(object);
        if (object != null) {
            readItems(object.optJSONArray("video"), video);
            readItems(object.optJSONArray("news"), news);
        }
        return this;
    }

    static void readItems(JSONArray array, ArrayList<ReadingVideoItem> items) {
        for (int i = 0; array != null && i < array.length(); i++) {
            items.add((ReadingVideoItem) new ReadingVideoItem().fromJSONObject(array.optJSONObject(i)));
        }
    }
}
