package me.garsavio.yuerapp.global;

import java.io.Serializable;

public class TagItem implements Serializable {
	@com.a.a.a.c_2(a="id")
	public int id;

	@com.a.a.a.c_2(a="type")
	public String type;

	@com.a.a.a.c_2(a="tag")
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
