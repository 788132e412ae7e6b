/*
 * Check box styled as a selectable tag: each constructor applies the same background, 15sp black
 * text and padding of 15dp horizontal by 10dp vertical. Checking can be switched off; while it is
 * off the box stays unchecked, because every setChecked call is ignored.
 */
package me.garsavio.yuerapp.mall.specification;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.CheckBox;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.cyutil.garsavio.DisplayUtils;

public class TagView extends CheckBox {

    /**
     * Starts true, so a new tag behaves like an ordinary check box until setCheckEnable(false) is
     * called.
     */
    private boolean mCheckEnable = true;

    public TagView(Context context) {
        super(context);
        init();
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TagView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Runs after the super constructor, so these values override any text, background, size,
     * padding or colour given in XML attributes.
     */
    private void init(){
        setText("");
        setBackgroundResource(R.drawable.btn_tag);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

        int paddingVertical = DisplayUtils.dip2px(getContext(), 10);
        int paddingHorizontal = DisplayUtils.dip2px(getContext(), 15);
        setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);

        int textColor = getResources().getColor(R.color.text_black);
        setTextColor(textColor);
    }

    /**
     * Disabling clears the check through super, because the overridden setChecked would refuse the
     * change once the flag is false.
     */
    public void setCheckEnable(boolean enable){
        mCheckEnable = enable;
        if(!mCheckEnable)
            super.setChecked(false);
    }

    /**
     * Clicks toggle through setChecked, so while checking is disabled a tap leaves the box
     * unchecked.
     */
    @Override
    public void setChecked(boolean checked) {
        if(mCheckEnable)
            super.setChecked(checked);
    }
}
