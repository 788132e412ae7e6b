package me.garsavio.GarsavioDoctor.model.search;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import me.garsavio.G7Annotation.Json.JSONableObject;

/**
 * A search section that lists items ("list"), each read into the item class of its section type.
 */
public class ListResult<T extends JSONableObject> extends BaseResult {
    private final Class<T> mItemClass;
    private final List<T> mSubResultList = new ArrayList<T>();

    public ListResult(Class<T> itemClass) {
        mItemClass = itemClass;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object fromJSONObject(JSONObject object) {
        super.fromJSONObject(object);
        mSubResultList.clear();
        JSONArray items = object == null ? null : object.optJSONArray("list");
        for (int i = 0; items != null && i < items.length(); i++) {
            try {
                mSubResultList.add((T) mItemClass.newInstance().fromJSONObject(items.optJSONObject(i)));
            } catch (InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return this;
    }

    public List<T> getSubResultList() {
        return mSubResultList;
    }
}
