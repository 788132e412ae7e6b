/*
 * Read-only model with a type string and a description bound to the keys type and desc, plus a
 * TYPE constant holding normal.
 */
package me.garsavio.model.consult;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public class NormalItem extends JsonModel {

	private static final long serialVersionUID = 1L;

	public static final String TYPE = "normal";

	@PrefBinding(key = "type")
	private String mType;

	@PrefBinding(key = "desc")
	private String mDesc;

	public String getDesc() {
		return mDesc;
	}

	public String getType() {
		return mType;
	}
}
