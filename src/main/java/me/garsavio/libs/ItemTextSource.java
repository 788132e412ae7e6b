/*
 * Declares one method that returns an item's display text as a String.
 */
package me.garsavio.libs;

public interface ItemTextSource {
	public String getItemText();
}
