/*
 * Read-only model with three string fields bound to the keys id, name and info, plus a TYPE
 * constant holding checkup; the class and its getters are not final.
 */
package me.garsavio.model.consult;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public class CheckupItem extends JsonModel {
	private static final long serialVersionUID = 1L;

	public static final String TYPE = "checkup";

	@PrefBinding(key = "id")
	private String mId;

	@PrefBinding(key = "name")
	private String mName;

	@PrefBinding(key = "info")
	private String mInfo;

	public String getId() {
		return mId;
	}

	public String getInfo() {
		return mInfo;
	}

	public String getName() {
		return mName;
	}

}
