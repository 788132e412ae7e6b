/*
 * Carries one episode's figures parsed from JSON: an int episode number plus high, low and user
 * values as doubles. Each field is filled through its PrefBinding key. The class has no setters,
 * so callers can only read the values the binding stored.
 */
package me.garsavio.model.evaluation;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class EpisodeValues extends JsonModel implements java.io.Serializable {
	private static final long serialVersionUID = 4264864498559131010L;

	public final int getEpisode() {
		return mEpisode;
	}

	public final double getHighValue() {
		return mHighValue;
	}

	public final double getLowValue() {
		return mLowValue;
	}

	public final double getUserValue() {
		return mUserValue;
	}

	@PrefBinding(key = "episode")
	private int mEpisode;

	@PrefBinding(key = "high_value")
	private double mHighValue;

	@PrefBinding(key = "low_value")
	private double mLowValue;

	@PrefBinding(key = "user_value")
	private double mUserValue;
}
