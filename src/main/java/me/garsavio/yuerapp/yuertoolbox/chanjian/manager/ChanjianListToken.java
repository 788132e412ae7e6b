/*
 * Gson type token for List<ChanjianData>, which the manager uses to parse the bundled JSON into a
 * typed list.
 */
package me.garsavio.yuerapp.yuertoolbox.chanjian.manager;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import me.garsavio.yuerapp.yuertoolbox.chanjian.model.ChanjianData;

final class ChanjianListToken extends TypeToken<List<ChanjianData>> {
	
	final ChanjianManager manager;
	ChanjianListToken(ChanjianManager manager) {
		this.manager = manager;
	}
}
