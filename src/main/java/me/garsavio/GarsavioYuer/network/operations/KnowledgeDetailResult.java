package me.garsavio.GarsavioYuer.network.operations;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import me.garsavio.GarsavioYuer.common.KnowledgeDetailItem;
import me.garsavio.GarsavioYuer.data.ReadingVideoItem;
import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * A knowledge keyword's sections ("detail") and its related videos ("video").
 */
public class KnowledgeDetailResult extends JSONableObject {
    public ArrayList<KnowledgeDetailItem> detailList = new ArrayList<KnowledgeDetailItem>();
    public ArrayList<ReadingVideoItem> videoList = new ArrayList<ReadingVideoItem>();

    @Override
    public Object fromJSONObject(JSONObject object) {
        super.fromJSONObject(object);
        JSONArray details = object == null ? null : object.optJSONArray("detail");
        for (int i = 0; details != null && i < details.length(); i++) {
            detailList.add((KnowledgeDetailItem) new KnowledgeDetailItem().fromJSONObject(details.optJSONObject(i)));
        }
        JSONArray videos = object == null ? null : object.optJSONArray("video");
        for (int i = 0; videos != null && i < videos.length(); i++) {
            videoList.add((ReadingVideoItem) new ReadingVideoItem().fromJSONObject(videos.optJSONObject(i)));
        }
        return this;
    }
}
