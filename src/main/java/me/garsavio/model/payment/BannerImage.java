/*
 * Describes a banner picture by its URL and its pixel width and height, all bound from JSON.
 */
package me.garsavio.model.payment;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class BannerImage extends JsonModel {
	@PrefBinding(key = "height")
	public int height;
	
	@PrefBinding(key = "url")
	public String url;
	
	@PrefBinding(key = "width")
	public int width;
}
