package me.garsavio.GarsavioDoctor.data;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import me.garsavio.cyutil.os.SystemUtils;

/**
 * The drug and disease lists of the knowledge screens, read from the assets drugs.json and
 * diseases.json (name and initial of each). All the drugs stay in memory until released.
 */
public class DrugManager {

    private static DrugManager sInstance;

    private final Context mContext;
    private ArrayList<DrugItem> mDrugs;

    private DrugManager(Context context) {
        mContext = context;
    }

    public static synchronized DrugManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DrugManager(context.getApplicationContext());
        }
        return sInstance;
    }

    public synchronized ArrayList<DrugItem> getAllDrugs() {
        if (mDrugs == null) {
            mDrugs = new ArrayList<DrugItem>();
            JSONArray items = readAsset("drugs.json");
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.optJSONObject(i);
                DrugItem drug = new DrugItem();
                drug.name = item.optString("name");
                drug.initial = item.optString("initial");
                mDrugs.add(drug);
            }
        }
        return mDrugs;
    }

    public synchronized void releaseAllDrug() {
        mDrugs = null;
    }

    public ArrayList<DiseaseItem> getAllDiseases() {
        ArrayList<DiseaseItem> diseases = new ArrayList<DiseaseItem>();
        JSONArray items = readAsset("diseases.json");
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.optJSONObject(i);
            diseases.add(new DiseaseItem(item.optString("name"), item.optString("initial")));
        }
        return diseases;
    }

    private JSONArray readAsset(String name) {
        try {
            return new JSONArray(SystemUtils.getAssetStr(mContext, name));
        } catch (JSONException e) {
            e.printStackTrace();
            return new JSONArray();
        }
    }
}
