/*
 * A tag that Gson maps from the keys id, type and tag, plus a local checked flag. equals compares
 * the id alone, so list lookups such as contains ignore text, type and checked state.
 */
package me.garsavio.yuerapp.global;

import java.io.Serializable;

public class TagItem implements Serializable {
	@com.google.gson.annotations.SerializedName(value="id")
	public int id;

	@com.google.gson.annotations.SerializedName(value="type")
	public String type;

	@com.google.gson.annotations.SerializedName(value="tag")
	public String text;

	public boolean isChecked = false;
	
	public final static String NORMAL_TAG = "ordinary";
	public final static String HIDDEN_TAG = "hidden";

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof TagItem)) return false;
		
		return id == ((TagItem)o).id;
	}
}
