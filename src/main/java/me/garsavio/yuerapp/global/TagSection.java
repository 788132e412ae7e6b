/*
 * A section of tag items mapped by Gson. tags starts as an empty list, so JSON without a tags key
 * leaves it empty rather than null.
 */
package me.garsavio.yuerapp.global;

import java.util.ArrayList;
import java.util.List;

public final class TagSection {
	@com.google.gson.annotations.SerializedName(value="section_name")
	public String sectionName;

	@com.google.gson.annotations.SerializedName(value="tags")
	public List<TagItem> tags = new ArrayList<TagItem>();

}
