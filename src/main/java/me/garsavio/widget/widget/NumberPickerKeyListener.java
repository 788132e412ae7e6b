/*
 * Validates every edit of the picker's text field. It first applies NumberKeyListener's character
 * filtering, then checks the complete text the edit would produce. When signed numbers are
 * allowed, it requires that any minus sign is single and leading. Without displayed values it
 * bounds the digit count, and with displayed values it bounds the selected position. A rejected
 * edit returns an empty string, and an accepted one returns the filtered input.
 */
package me.garsavio.widget.widget;

import android.text.InputType;
import android.text.Spanned;
import android.text.method.NumberKeyListener;

/**
 * Restricts keyboard input of the picker to digits, an optional leading minus sign
 * and the allowed length or displayed values.
 */
final class NumberPickerKeyListener extends NumberKeyListener {
	final NumberPicker picker;

	/**
	 * Returns 0 when str has no '-', 1 for exactly one, and at least 2 for two or more, which is
	 * the only distinction filter needs.
	 */
	private static int countMinusSigns(String str) {
		int i = 0;
		int j = 0;
		int k = str.length();
		while (i < k) {
			int m = str.indexOf('-', i);
			if (m < 0) break;
			i += m + 1;
			j += 1;
		}
		return j;
	}

	private NumberPickerKeyListener(NumberPicker numberPicker) {
		this.picker = numberPicker;
	}

	/**
	 * The byte parameter is unused and only selects this constructor.
	 */
	NumberPickerKeyListener(NumberPicker numberPicker, byte ignored) {
		this(numberPicker);
	}

	public final CharSequence filter(CharSequence source, int start, int end,
									 Spanned dest, int dstart, int dend) {
		// NumberKeyListener returns null when the source is accepted unchanged, so null is
		// replaced with the original slice below.
		CharSequence filtered = super.filter(source, start, end, dest, dstart, dend);
		if (filtered == null) {
			filtered = source.subSequence(start, end);
		}

		String result = ""
						+ dest.subSequence(0, dstart)
						+ filtered
						+ dest.subSequence(dend, dest.length());

		// An edit that empties the field is always allowed.
		if ("".equals(result)) {
			return result;
		}
		if (this.picker.isSignedNumberAllowed()) {
			// A typed '-' is allowed only at offset 0; for example, '-' typed into "12" at offset
			// 1 is rejected.
			if (filtered.length() > 0 && filtered.charAt(0) == '-' && dstart != 0) {
				return "";
			}
			int minusCount = countMinusSigns(result);
			if (minusCount > 1) {
				return "";
			}
			// Catches edits that push a minus sign out of first place; for example, '5' typed at
			// offset 0 of "-3" gives "5-3" and is rejected.
			if (minusCount > 0 && result.charAt(0) != '-') {
				return "";
			}
		}
		if (this.picker.mDisplayedValues == null) {
			int length = result.length();
			// A leading minus does not count toward mNumMaxDigitChars. With a limit of 3, "-123"
			// passes and "-1234" fails.
			if (length > 0 && result.charAt(0) == '-') {
				if (length > this.picker.mNumMaxDigitChars + 1) {
					return "";
				}
			} else if (length > this.picker.mNumMaxDigitChars) {
				return "";
			}
		} else if (this.picker.getSelectedPos(result) > this.picker.mEnd) {
			return "";
		}
		return filtered;
	}

	protected final char[] getAcceptedChars() {
		return picker.isSignedNumberAllowed()
			   ? NumberPicker.SIGNED_DIGIT_CHARACTERS
			   : NumberPicker.DIGIT_CHARACTERS;
	}

	/**
	 * Matches the accepted characters, so a signed number keyboard is requested only when negative
	 * values are allowed.
	 */
	public final int getInputType() {
		return picker.isSignedNumberAllowed()
			   ? InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_CLASS_NUMBER
			   : InputType.TYPE_CLASS_NUMBER;
	}
}
