// Stand-in for the EaseUI kit of the Hyphenate chat SDK: turns message text into a Spannable. The
// stand-in's emoji are Unicode characters, so the text needs no image spans.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;

public final class EaseSmileUtils {
    private EaseSmileUtils() {
    }

    public static Spannable getSmiledText(Context context, CharSequence text) {
        return new SpannableString(text == null ? "" : text);
    }
}
