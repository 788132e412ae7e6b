/*
 * Input filter for the picker's text field. When displayed values exist, an edit is kept only if
 * the resulting text is a case-insensitive prefix of one of them; otherwise the picker's numeric
 * filter decides.
 */
package me.garsavio.widget.widget;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.Locale;

final class NumberInputFilter implements InputFilter {
	final NumberPicker picker;

	private NumberInputFilter(NumberPicker picker) {
		this.picker = picker;
	}

	/**
	 * The byte parameter is unused and only selects this constructor.
	 */
	NumberInputFilter(NumberPicker picker, byte ignored) {
		this(picker);
	}

	public final CharSequence filter(CharSequence source, int start, int end,
									 Spanned dest, int dstart, int dend) {
		if (this.picker.mDisplayedValues != null) {
			String str = String.valueOf(source.subSequence(start, end));
			// Builds the text as it would read after the edit. For example, dest "ma" with "r"
			// typed at the end gives "mar", which is kept only if some value starts with "mar".
			String text = String.valueOf(new StringBuilder().append("").append(dest.subSequence(0, dstart)).append(str).append(dest.subSequence(dend, dest.length())))
							.toLowerCase(Locale.US);
			String[] arrayOfString;
			int endPos = (arrayOfString = this.picker.mDisplayedValues).length;
			for (int i = 0; i < endPos; i++) {
				String string = arrayOfString[i];
				if (string.toLowerCase(Locale.US).startsWith(text)) return str;
			}
			// Returning an empty string rejects the whole inserted text.
			return "";
		}
		return picker.mNumberInputFilter.filter(source, start, end, dest, dstart, dend);
	}

}
