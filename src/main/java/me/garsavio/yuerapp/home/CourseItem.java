/*
 * Course entry read from JSON, with each field bound to the key of the same name;
 * CourseCategoryMap builds per-key lists of these.
 */
package me.garsavio.yuerapp.home;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public class CourseItem extends JsonModel {
	@PrefBinding(key="id")
	public int id;
	@PrefBinding(key="title")
	public String title;
	@PrefBinding(key="summary")
	public String summary;
	@PrefBinding(key="url")
	public String url;
	@PrefBinding(key="image")
	public String image;
	@PrefBinding(key="thumb")
	public String thumb;
}
