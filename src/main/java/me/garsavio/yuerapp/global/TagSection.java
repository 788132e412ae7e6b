package me.garsavio.yuerapp.global;

import java.util.ArrayList;
import java.util.List;

public final class TagSection {
	@com.a.a.a.c_2(a="section_name")
	public String sectionName;

	@com.a.a.a.c_2(a="tags")
	public List<TagItem> tags = new ArrayList<TagItem>();

}
