/*
 * A LinearLayout whose measured width can be capped by setBubbleLen. A length of zero or less
 * leaves measuring unchanged.
 */
package me.garsavio.yuerapp.askdoctor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ProblemBubbleLayout extends LinearLayout {
    private int mBubbleLen;

    public ProblemBubbleLayout(Context context) {
        super(context);
    }

    public ProblemBubbleLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ProblemBubbleLayout(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (this.mBubbleLen <= 0) {
            super.onMeasure(widthSpec, heightSpec);
            return;
        }
        int specMode = MeasureSpec.getMode(widthSpec);
        int specSize = MeasureSpec.getSize(widthSpec);
        // The width is capped while the parent's mode is kept. For example, with 500 available, a
        // length of 300 measures against 300, while a length of 800 stays at 500.
        if (this.mBubbleLen > specSize) {
            widthSpec = MeasureSpec.makeMeasureSpec(specSize, specMode);
        } else {
            widthSpec = MeasureSpec.makeMeasureSpec(this.mBubbleLen, specMode);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    public void setBubbleLen(int bubbleLen) {
        // No relayout is requested here, so the new length only applies on the next measure pass.
        this.mBubbleLen = bubbleLen;
    }
}
