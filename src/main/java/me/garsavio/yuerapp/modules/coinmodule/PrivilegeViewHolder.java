/*
 * Fills one privilege row: the level label, a background that marks whether the user has reached
 * the level, the description, and the growth value the level requires.
 */
package me.garsavio.yuerapp.modules.coinmodule;

import android.view.View;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;

public final class PrivilegeViewHolder {
    private TextView mTvLevel;
    private TextView mTvDescription;
    private TextView mTvGrowth;

    public PrivilegeViewHolder(View root) {
        mTvLevel = (TextView) root.findViewById(R.id.privilege_tv_level);
        mTvDescription = (TextView) root.findViewById(R.id.privilege_tv_description);
        mTvGrowth = (TextView) root.findViewById(R.id.privilege_tv_growth);
    }
    
    /**
     * position is the 1-based rank, and experience is the user's growth value.
     */
    public void setData(PrivilegeLevel level, int position, int experience) {
        mTvLevel.setText("Lv" + position);
        // A level needing 500 against a user with 300 gets the disabled background; 500 against
        // 500 gets the enabled one.
        mTvLevel.setBackgroundResource((level.experience > experience) ? R.drawable.bkg_privilege_disable: R.drawable.bkg_privilege_enable);
        mTvDescription.setText(level.introduction);
        
        // Rank 1 hides the requirement row; every higher rank shows the level's experience.
        if (position > 1) {
            mTvGrowth.setText("所需成长值：" + level.experience);
            mTvGrowth.setVisibility(View.VISIBLE);
        } else {
            mTvGrowth.setVisibility(View.GONE);
        }
    }
}
