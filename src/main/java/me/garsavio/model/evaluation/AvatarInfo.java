/*
 * Holds a single avatar image URL, filled from the JSON key avatar_url through its binding and
 * readable only.
 */
package me.garsavio.model.evaluation;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class AvatarInfo extends JsonModel {
	private static final long serialVersionUID = -2712057306305873646L;

	public final String getAvatarUrl() {
		return mAvatarUrl;
	}

	@PrefBinding(key = "avatar_url")
	private String mAvatarUrl;
}
