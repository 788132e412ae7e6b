package me.garsavio.yuerapp.mall.specification;

import android.content.Context;
import android.util.AttributeSet;

import me.garsavio.widget.widget.FlowLayout;

/**
 * The flow layout under SingleTagView. Tags are added in code without layout params, so they get
 * wrap_content margin params, which the flow layout's measuring needs.
 */
public abstract class SingleLayout extends FlowLayout {

    public SingleLayout(Context context) {
        super(context);
    }

    public SingleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }
}
