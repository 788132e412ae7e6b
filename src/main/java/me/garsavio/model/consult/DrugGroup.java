/*
 * A titled group of Drug entries.
 */
package me.garsavio.model.consult;

import java.util.ArrayList;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class DrugGroup extends JsonModel {

	@PrefBinding(key = "title")
	private String mTitle;

	@PrefBinding(key = "drug_list")
	private ArrayList<Drug> mDrugList = new ArrayList<Drug>();

	public final ArrayList<Drug> getDrugList() {
		return mDrugList;
	}

	public final String getTitle() {
		return mTitle;
	}

}
