/*
 * Formats values with at least two digits and zero-pads single digits, so 7 becomes "07" while -5
 * stays "-5". One builder and one Formatter are reused for every call.
 */
package me.garsavio.widget.widget;

import java.util.Formatter;

final class TwoDigitFormatter implements NumberFormatter {
	final StringBuilder builder = new StringBuilder();
	final Formatter formatter = new Formatter(builder);
	final Object[] args = new Object[1];

	public final String toString(int value) {
		this.args[0] = Integer.valueOf(value);
		// Clears the shared builder first so that earlier output does not stay in the returned
		// string.
		this.builder.delete(0, this.builder.length());
		this.formatter.format("%02d", this.args);
		return this.formatter.toString();
	}
}
