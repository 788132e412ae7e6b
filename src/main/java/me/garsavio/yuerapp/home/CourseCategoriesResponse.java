/*
 * Status result whose data field is bound to the response's data key.
 */
package me.garsavio.yuerapp.home;

import me.garsavio.model.network.StatusResult;
import me.garsavio.pref.bind.PrefBinding;

public final class CourseCategoriesResponse extends StatusResult {
	@PrefBinding(key="data")
	public HomeCategoriesData data;
}
