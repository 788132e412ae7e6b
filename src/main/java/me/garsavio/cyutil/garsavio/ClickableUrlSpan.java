package me.garsavio.cyutil.garsavio;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A link that reports its url and text to a LinkTagClickListener instead of opening the url.
 * Without a color it keeps the text's link color and underline.
 */
final class ClickableUrlSpan extends ClickableSpan {
    private final String mUrl;
    private final CharSequence mText;
    private final LinkTagClickListener mListener;
    private final Integer mLinkColor;
    private final boolean mShowUnderline;

    ClickableUrlSpan(String url, CharSequence text, LinkTagClickListener listener) {
        this(url, text, listener, null, true);
    }

    ClickableUrlSpan(String url, CharSequence text, LinkTagClickListener listener, int linkColor, boolean showUnderline) {
        this(url, text, listener, Integer.valueOf(linkColor), showUnderline);
    }

    private ClickableUrlSpan(String url, CharSequence text, LinkTagClickListener listener, Integer linkColor, boolean showUnderline) {
        mUrl = url;
        mText = text;
        mListener = listener;
        mLinkColor = linkColor;
        mShowUnderline = showUnderline;
    }

    @Override
    public void onClick(View widget) {
        if (mListener != null) {
            mListener.onClickUrl(mUrl, mText == null ? null : mText.toString());
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        if (mLinkColor != null) {
            ds.setColor(mLinkColor);
        }
        ds.setUnderlineText(mShowUnderline);
    }
}
