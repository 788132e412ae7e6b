/*
 * Profile of a doctor, bound from JSON: id, name, image, title, level title and specialty text.
 */
package me.garsavio.model.payment;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class DoctorInfo extends JsonModel {
	@PrefBinding(key = "good_at")
	public String goodAt;
	
	@PrefBinding(key = "id")
	public String id;
	
	@PrefBinding(key = "image")
	public String image;
	
	@PrefBinding(key = "level_title")
	public String level_title;
	
	@PrefBinding(key = "name")
	public String name;
	
	@PrefBinding(key = "title")
	public String title;
}
