/*
 * A length filter for text input that also shows a toast when the user types into a field already
 * at its limit; the parent LengthFilter still truncates the input.
 */
package me.garsavio.yuerapp.news.composer;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

final class MaxLengthToastFilter extends InputFilter.LengthFilter {
	final int maxLength;
	final Context context;
	final String text;
	private Toast toast;

	MaxLengthToastFilter(int max, int maxLength, Context context, String text) {
		super(max);
		this.maxLength = maxLength;
		this.context = context;
		this.text = text;
	}

	@Override
	public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		// Deletions have an empty source and show no toast. The previous toast is cancelled so
		// repeated keystrokes do not queue up toasts.
		if (source.length() > 0 && dest.length() == maxLength) {
			if (toast != null)
				toast.cancel();
			toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
			toast.show();
		}
		return super.filter(source, start, end, dest, dstart, dend);
	}
}
