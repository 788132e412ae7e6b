/*
 * Result list whose element class depends on its type key. After the inherited parse binds type
 * and the raw result array, only type pedia turns each array element into a LinkItem; other types
 * leave mResult and mTypeClass unset.
 */
package me.garsavio.model.consult;

import org.json.JSONArray;
import org.json.JSONObject;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public class MixedResult extends JsonModel {

	private static final long serialVersionUID = 1L;

	public static final String TYPE = "other";

	@PrefBinding(key = "result")
	private JSONArray _mResult;

	private JsonModel[] mResult;

	private Class<?> mTypeClass;

	@PrefBinding(key = "type")
	private String mType;

	@Override
	public MixedResult fromJSONObject(JSONObject json) {
		// Runs first because the branch below reads mType and _mResult from the binding.
		super.fromJSONObject(json);
		if (mType.equals("pedia")) {
			mTypeClass = LinkItem.class;
			mResult = new JsonModel[_mResult.length()];
			for (int i = 0; i < _mResult.length(); i++) {
				try {
					mResult[i] = (JsonModel) mTypeClass.newInstance();
					mResult[i].fromJSONObject(_mResult.optJSONObject(i));
				} catch (InstantiationException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
			}
		}
		return this;
	}

	public JsonModel[] getResult() {
		return mResult;
	}

	public Class<?> getTypeClass() {
		return mTypeClass;
	}
}
