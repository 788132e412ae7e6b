/*
 * Shows the user's privilege level. On create it puts the user's display name on screen and
 * requests privilege data, and PrivilegeInfoListener passes the reply to refreshView. refreshView
 * fills in the level, growth and progress toward the next level, then adds a footer for levels not
 * yet open and gives the level list to PrivilegeListAdapter.
 */
package me.garsavio.yuerapp.modules.coinmodule;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.base.activity.CYSupportNetworkActivity;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import me.garsavio.model.account.User;
import me.garsavio.model.f.request.ObjectRequest;

@ContentView(id = R.layout.activity_my_privilege)
public class UserPrivilegeActivity extends CYSupportNetworkActivity {

    @ViewBinding(idStr = "mytask_lv_privileges")
    ListView mLvPrivileges;
    @ViewBinding(idStr = "mytask_eb_experience")
    ExperienceBar mEbExperience;
    @ViewBinding(idStr = "mytask_tv_name")
    TextView mTvName;
    @ViewBinding(idStr = "mytask_tv_level")
    TextView mTvLevel;
    @ViewBinding(idStr = "mytask_tv_growth")
    TextView mTvGrowth;
    @ViewBinding(idStr = "mytask_tv_distance")
    TextView mTvDistance;
    @ViewBinding(idStr = "mytask_tv_fraction")
    TextView mTvFraction;

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        this.setTitle("我的特权");

        mTvName.setText(User.getUser(getApplicationContext()).getDisplayName());
        // The reply is parsed into UserLevelInfo2 and reaches refreshView only when it is not
        // null.
        getScheduler().sendBlockOperation(this, new ObjectRequest("/api/gold/user_privilege", UserLevelInfo2.class, new PrivilegeInfoListener(this)));
    }

    final void refreshView(UserLevelInfo2 userLevelInfo) {
        mTvLevel.setText("Lv" + userLevelInfo.level);
        mTvGrowth.setText("成长值 " + userLevelInfo.experience);

        // Finds the first level, in list order, whose required growth is above the user's. With
        // 150 growth and levels needing 100, 300 and 600, that level is 300, which gives 150 left,
        // the fraction 150/300 and a bar rate of 0.5.
        boolean isOver = true;
        for (PrivilegeLevel level : userLevelInfo.privileges) {
            if (userLevelInfo.experience < level.experience) {
                isOver = false;
                int leftNum = level.experience - userLevelInfo.experience;
                mTvDistance.setText("离升级还需要" + leftNum + "成长值");
                mTvFraction.setText(userLevelInfo.experience + "/" + level.experience);
                // The float cast keeps the division from truncating to 0.
                mEbExperience.setRate((float) userLevelInfo.experience / level.experience);
                break;
            }
        }

        // If growth meets every level's requirement, or the list is empty, the bar is filled and
        // growth is shown alone; the distance text is not changed.
        if (isOver) {
            mTvFraction.setText(String.valueOf(userLevelInfo.experience));
            mEbExperience.setRate((float) 1);
        }

        // The footer describes the level after the last one listed, so three listed levels show
        // Lv4.
        View header = this.getLayoutInflater().inflate(R.layout.cell_privilege, null);
        ((TextView)header.findViewById(R.id.privilege_tv_level)).setText("Lv" +(userLevelInfo.privileges.size()+1));
        ((TextView)header.findViewById(R.id.privilege_tv_description)).setText("更多等级特权");
        ((TextView)header.findViewById(R.id.privilege_tv_growth)).setText("即将开放，敬请期待");
        mLvPrivileges.addFooterView(header);

        PrivilegeListAdapter adapter = new PrivilegeListAdapter(this, (byte) 0);
        adapter.setData2(userLevelInfo.privileges, userLevelInfo.experience);
        mLvPrivileges.setAdapter(adapter);
    }
}
