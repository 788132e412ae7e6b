/*
 * A doctor's push message with title, digest, doctor id and sender and receiver ids, bound from
 * JSON.
 */
package me.garsavio.model.push;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class DoctorMessage extends JsonModel {
	@PrefBinding(key = "title")
	public String title;

	@PrefBinding(key = "digest")
	public String digest;

	@PrefBinding(key = "doctor_id")
	public String doctor_id;

	@PrefBinding(key = "from_id")
	public int from_id;

	@PrefBinding(key = "to_id")
	public int to_id;
}
