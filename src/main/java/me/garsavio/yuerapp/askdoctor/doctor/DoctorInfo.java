/*
 * Describes one doctor entry parsed from JSON. The annotated fields bind to their keys through the
 * base model. fromJSONObject then parses the display array, which has no annotation, into rows of
 * TextSpan objects.
 */
package me.garsavio.yuerapp.askdoctor.doctor;

import java.util.ArrayList;

import me.garsavio.pref.bind.PrefBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DoctorInfo extends me.garsavio.pref.JsonModel {
    @PrefBinding(key = "id")
    public String mId;

    @PrefBinding(key = "name")
    public String mName;

    @PrefBinding(key = "title")
    public String mTitle;

    @PrefBinding(key = "price")
    public int mPrice;

    @PrefBinding(key = "image")
    public String mImage;

    @PrefBinding(key = "selected")
    public boolean mSelected;

    @PrefBinding(key = "follow")
    public boolean mFollowed;

    @PrefBinding(key = "tags")
    public me.garsavio.model.c.doctor.DoctorTags mTags;

    /**
     * The outer list mirrors the outer JSON array and each inner list one sub-array. It stays null
     * when the display key is missing or malformed.
     */
    public ArrayList<ArrayList<TextSpan>> mDisplay;//[[TextSpan]]
    
    @Override
    public final Object fromJSONObject(JSONObject jsonobj) {
        DoctorInfo m = (DoctorInfo) super.fromJSONObject(jsonobj);
        // Runs after the base parse, so the annotated fields on m are already set. A bad display
        // array leaves mDisplay null instead of failing the whole parse.
        m.mDisplay = getDisplyList(jsonobj, "display");
        return m;
    }


    /**
     * Expects key to name an array of arrays whose elements are strings that hold JSON objects.
     * For example, [["{...}","{...}"]] yields one row of two spans.
     */
    public final ArrayList<ArrayList<TextSpan>> getDisplyList(JSONObject json, String key) {
        try {
            JSONArray arr = json.getJSONArray(key);
            ArrayList<ArrayList<TextSpan>> list = new ArrayList();
            for (int i = 0; i< arr.length(); i++) {
                ArrayList<TextSpan> subList = new ArrayList();
                JSONArray subArray = arr.getJSONArray(i);
                for (int j = 0; j < subArray.length(); j++) {
                    String tmp = subArray.getString(j);
                    TextSpan t = (TextSpan) new TextSpan().fromJSONString(tmp);
                    subList.add(t);
                }
                list.add(subList);
            }
            return list;
        } catch (JSONException e) {
            e.toString();
            e.printStackTrace();
            // Any JSONException, even from one bad element, discards the rows built so far and
            // returns null.
            return null;
        }
    }
}
