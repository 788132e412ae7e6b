/*
 * JSON model for a status response, bound from the keys success and msg.
 */
package me.garsavio.model.network;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public class StatusResult extends JsonModel
{

	private static final long serialVersionUID = -8341210773182317399L;

	@PrefBinding(key = "success")
	public boolean isSucceed;

	@PrefBinding(key = "msg")
	public String msg;
}
