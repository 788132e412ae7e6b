package me.garsavio.GarsavioDoctor.net.operation;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import me.garsavio.G7Annotation.Annotation.JSONDict;
import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * A lose-weight programme's ranking for one tip: the message shown over it, this device's place,
 * the ranking's type (sent back when it is shared) and the rows.
 */
public class RankingResult extends JSONableObject {
    @JSONDict(key = "show_msg")
    public String showMsg;

    @JSONDict(key = "rank")
    public int rank;

    @JSONDict(key = "type")
    public String type;

    public ArrayList<RankingItem> rankList = new ArrayList<RankingItem>();

    @Override
    public Object fromJSONObject(JSONObject object) {
        super.fromJSONObject(object);
        JSONArray list = object == null ? null : object.optJSONArray("rank_list");
        for (int i = 0; list != null && i < list.length(); i++) {
            rankList.add((RankingItem) new RankingItem().fromJSONObject(list.optJSONObject(i)));
        }
        return this;
    }
}
