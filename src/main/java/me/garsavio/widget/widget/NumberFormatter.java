/*
 * Converts an int picker value into its display text.
 */
package me.garsavio.widget.widget;

public interface NumberFormatter {

	String toString(int value);
}
