/*
 * Describes one nearby place bound from JSON: an int distance from dist, coordinates from lat and
 * lng, and a name. It is read-only after binding.
 */
package me.garsavio.model.nearby;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class NearbyPlace extends JsonModel {

	public final int getDistance() {
		return mDistance;
	}

	public final double getLatitude() {
		return mLatitude;
	}

	public final double getLongitude() {
		return mLongitude;
	}

	public final String getName() {
		return mName;
	}

	@PrefBinding(key = "dist")
	private int mDistance;

	@PrefBinding(key = "lat")
	private double mLatitude;

	@PrefBinding(key = "lng")
	private double mLongitude;

	@PrefBinding(key = "name")
	private String mName;
}
