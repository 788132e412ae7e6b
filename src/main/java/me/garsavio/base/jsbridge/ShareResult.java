/*
 * Outcome sent back to page script: its toString output becomes the JS callback's argument.
 */
package me.garsavio.base.jsbridge;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class ShareResult extends JsonModel {
	@PrefBinding(key = "share_success")
	public boolean mShareSuccess;

	@PrefBinding(key = "share_to")
	public String mShareTo;
}
