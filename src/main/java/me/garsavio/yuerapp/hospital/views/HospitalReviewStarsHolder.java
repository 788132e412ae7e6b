/*
 * Shows one rating row: a tag label and a RadioGroup whose first button stands for the highest
 * level. getLevel and setData(Context, ReviewTag) convert between a checked index and a level
 * counted down from the button count. setData(String, String[]) labels the buttons for the
 * review-creation screen.
 */
package me.garsavio.yuerapp.hospital.views;

import android.content.Context;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import junit.framework.Assert;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.yuerapp.hospital.model.ReviewTag;

public class HospitalReviewStarsHolder extends G7ViewHolder<ReviewTag> {

    @ViewBinding(id = R.id.hospital_review_stars_tv_tag)
    protected TextView mTagView;

    @ViewBinding(id = R.id.hospital_review_stars_layout_level)
    protected RadioGroup mLevelLayout;

    /**
     * The level is the button count minus the checked index. With three buttons, the first gives 3
     * and the last gives 1. With nothing checked, the id lookup returns null and the level is 0.
     */
    public int getLevel() {
        RadioButton button = (RadioButton) mLevelLayout.findViewById(mLevelLayout
                .getCheckedRadioButtonId());
        return button == null ? 0 : (mLevelLayout.getChildCount() - mLevelLayout
                .indexOfChild(button));
    }

    public String getReviewTag() {
        return mTagView.getText().toString();
    }

    @Override
    public int getViewLayout(ReviewTag reviewTag) {
        return R.layout.item_hospital_review_stars;
    }

    @Override
    protected void setData(Context context, ReviewTag object) {
        mTagView.setText(object.tag);
        // Inverse of getLevel. With three buttons, level 3 checks index 0. Level 0, or a level
        // above the count, falls outside the range and clears the selection.
        int index = mLevelLayout.getChildCount() - object.level;
        if (index >= 0 && index < mLevelLayout.getChildCount()) {
            ((RadioButton) mLevelLayout.getChildAt(index)).setChecked(true);
        } else {
            mLevelLayout.clearCheck();
        }
    }

    public void setData(String tag, String[] levelTexts) {
        // junit's Assert throws when the text count differs from the button count. Texts label the
        // buttons starting from the first, so the first text goes with the highest level.
        Assert.assertEquals(levelTexts.length, mLevelLayout.getChildCount());

        mTagView.setText(tag);
        for (int i = 0; i < levelTexts.length; i++) {
            ((RadioButton) mLevelLayout.getChildAt(i)).setText(levelTexts[i]);
        }
    }
}
