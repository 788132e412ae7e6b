/*
 * Turns a result payload into a typed array of JsonModel items. The base parse fills desc, type
 * and the raw result array, the type string picks one item class, and each raw entry is parsed
 * into a new instance of that class. getTypeClass tells callers what getResult holds.
 */
package me.garsavio.model.consult;

import java.lang.reflect.Array;

import org.json.JSONArray;
import org.json.JSONObject;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class DiseaseResultList extends JsonModel {
    private static final long serialVersionUID = 1;
    @PrefBinding(key = "desc")
    private String mDesc;
    @PrefBinding(key = "result")
    private JSONArray _mResult;
    private JsonModel[] mResult;
    @PrefBinding(key = "type")
    private String mType;
    private Class<?> mTypeClass;

    public DiseaseResultList() {
    }

    /**
     * Expects super.fromJSONObject to have set mType and _mResult. "disease" maps to DiseaseItem,
     * "normal" to NormalItem, "other" to MixedResult and "checkup" to CheckupItem; any other type
     * returns early and leaves mResult and mTypeClass unset.
     */
    @Override
    public final me.garsavio.model.consult.DiseaseResultList fromJSONObject(JSONObject json) {
        int i;
        super.fromJSONObject(json);
        if(this.mType.equals("disease")) {
            this.mTypeClass = DiseaseItem.class;
        }
        else {
            if(this.mType.equals("normal")) {
                this.mTypeClass = NormalItem.class;
            }
            else {
                if(this.mType.equals("other")) {
                    this.mTypeClass = MixedResult.class;
                }
                else {
                    if(!this.mType.equals("checkup")) {
                        return this;
                    }

                    this.mTypeClass = CheckupItem.class;
                }
            }
        }

        // one result item per JSON entry, typed by the "type" field
        this.mResult = ((JsonModel[])Array.newInstance(this.mTypeClass, this._mResult.length()));
        i = 0;
        while(i < this._mResult.length()) {
            try {
                // The item class needs a no-argument constructor, and each slot gets its own fresh
                // instance.
                this.mResult[i] = JsonModel.class.cast(this.mTypeClass.newInstance());
            }
            catch(InstantiationException e) {
                e.printStackTrace();
            }
            catch(IllegalAccessException e) {
                e.printStackTrace();
            }

            JsonModel item = this.mResult[i];
            JSONObject itemJson = this._mResult.optJSONObject(i);
            item.fromJSONObject(itemJson);
            ++i;
        }

        return this;
    }

    public final String getDesc() {
        return this.mDesc;
    }

    /**
     * Array.newInstance gives the array mTypeClass as its runtime component type, so it can be
     * cast to, say, DiseaseItem[].
     */
    public final JsonModel[] getResult() {
        return this.mResult;
    }

    public final Class<?> getTypeClass() {
        return this.mTypeClass;
    }
}
