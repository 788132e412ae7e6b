/*
 * One drug with an integer id and a name.
 */
package me.garsavio.model.consult;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class Drug extends JsonModel {

	@PrefBinding(key = "id")
	private int mId;

	@PrefBinding(key = "name")
	private String mName;

	/**
	 * Leaves the id at 0 and the name null; the two-argument constructor sets both.
	 */
	public Drug() {
	}

	public Drug(int id, String name) {
		mId = id;
		mName = name;
	}

	public final int getId() {
		return mId;
	}

	public final String getName() {
		return mName;
	}

}
