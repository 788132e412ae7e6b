/*
 * Wraps one BadgeCounts in a public field set by the constructor.
 */
package me.garsavio.model.badge;

public final class BadgeHolder {
	public BadgeHolder(BadgeCounts badge) {
		this.badge = badge;
	}
	
	public BadgeCounts badge;
}
