/*
 * Parses a point stored as text into latitude and longitude, then hands the same JSON to the base
 * class. Setters let callers place a point without any JSON.
 */
package me.garsavio.model.nearby;

import org.json.JSONObject;

import me.garsavio.pref.JsonModel;

public final class GeoPoint extends JsonModel {

	@Override
	public final Object fromJSONObject(JSONObject json) {
		// org.json returns "" when txt is missing, so split yields one part and parts[1] throws;
		// the catch then leaves both coordinates unchanged.
		String point = json.optString("txt");
		try {
			String[] parts = point.split(",");
			// The text is longitude first: "116.4,39.9" gives longitude 116.4 and latitude 39.9.
			mLatitude = Double.parseDouble(parts[1]);
			mLongitude = Double.parseDouble(parts[0]);
		} catch (Exception e) {
		}
		return super.fromJSONObject(json);
	}

	public final double getLatitude() {
		return this.mLatitude;
	}

	public final double getLongitude() {
		return this.mLongitude;
	}

	public final void setLatitude(double latitude) {
		this.mLatitude = latitude;
	}

	public final void setLongitude(double longitude) {
		this.mLongitude = longitude;
	}

	private double mLatitude;
	private double mLongitude;
}
