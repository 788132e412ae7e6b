/*
 * Shows text with an optional leading icon: while an icon resource id is set, every text change
 * rewrites the text as the separator plus the original text, with a bottom-aligned ImageSpan of
 * that drawable over the separator's first character. The attribute constructors read the id from
 * index 0 of the styled attributes.
 */
package me.garsavio.widget.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import me.garsavio.yuerapp.StyleableAttrs;

public class IconTextView extends TextView {
    
    private static final String EMPTY_SEP = "\0  ";
    private int mIconRes;
    
    public IconTextView(Context context) {
        super(context);
    }
    
    public IconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        TypedArray arr = context.obtainStyledAttributes(attrs, StyleableAttrs.IconTextView);
        mIconRes = arr.getResourceId(0, 0);
        
        arr.recycle();
        
        // The text from XML was set inside super() while mIconRes was still 0, so setting it again
        // is what adds the icon.
        setText(getText());
    }
    
    public IconTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        
        TypedArray arr = context.obtainStyledAttributes(attrs, StyleableAttrs.IconTextView);
        mIconRes = arr.getResourceId(0, 0);
        
        arr.recycle();
        
        setText(getText());
    }
    
    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        
        text = (text == null ? "" : text);
        
        // Prefix the icon once; text already starting with the separator has it
        if (mIconRes != 0 && (text.length() < EMPTY_SEP.length() || text.charAt(0) != EMPTY_SEP.charAt(0))) {
            Spannable span = new SpannableString(EMPTY_SEP + text);
            span.setSpan(new ImageSpan(getContext(), mIconRes, DynamicDrawableSpan.ALIGN_BOTTOM), 0, 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // This call re-enters onTextChanged; the new text begins with the separator character,
            // so the check above stops a second prefix.
            setText(span);
        }
    }
    
    /**
     * Applies only from the next text change on; the current text keeps or lacks its icon as
     * before.
     */
    public void setIconResId(int res) {
        mIconRes = res;
    }
}
