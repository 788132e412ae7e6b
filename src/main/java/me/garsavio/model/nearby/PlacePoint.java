/*
 * Pairs a named place with a GeoPoint and a distance, and orders places by that distance. The name
 * and point come from JSON, but the distance has no binding and must be set by the caller.
 */
package me.garsavio.model.nearby;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class PlacePoint extends JsonModel implements Comparable<PlacePoint> {

	/**
	 * Sorts nearest first: 80.0 against 120.5 gives a negative result. Double.compare also gives
	 * NaN a fixed place in the order.
	 */
	@Override
	public final int compareTo(PlacePoint other) {
		return Double.compare(getDistance(), other.getDistance());
	}

	public final double getDistance() {
		return this.mDistance;
	}

	public final String getName() {
		return this.mName;
	}

	public final GeoPoint getPoint() {
		return this.mPoint;
	}

	public final void setDistance(double distance) {
		this.mDistance = distance;
	}

	public final void setName(String name) {
		this.mName = name;
	}

	public final void setPoint(GeoPoint point) {
		this.mPoint = point;
	}

	/**
	 * Not bound, so it stays 0.0 until setDistance is called. If it is never set, every point
	 * compares as equal.
	 */
	private double mDistance;

	@PrefBinding(key = "caption")
	private String mName;

	@PrefBinding(key = "points")
	private GeoPoint mPoint;
}
