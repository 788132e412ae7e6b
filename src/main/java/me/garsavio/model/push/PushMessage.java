package me.garsavio.model.push;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

/**
 * Push payload with an id, message text and title, all kept as strings.
 */
public final class PushMessage extends JsonModel {
	@PrefBinding(key = "id")
	public String id;

	@PrefBinding(key = "msg")
	public String msg;

	@PrefBinding(key = "title")
	public String title;
}
