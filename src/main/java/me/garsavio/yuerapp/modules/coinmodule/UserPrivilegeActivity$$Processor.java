/*
 * Prepares UserPrivilegeActivity for the activity processor. It supplies the privilege layout and
 * fills the seven view fields by looking each view up by id name.
 */
package me.garsavio.yuerapp.modules.coinmodule;

import android.content.Context;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class UserPrivilegeActivity$$Processor<T extends UserPrivilegeActivity> extends ActivityProcessor<T> {
    @Override
    protected void bindViewsInternal(T userPrivilegeActivity) {
        // Each id name matches the one its activity field declares in ViewBinding.
        // onContinueCreate and refreshView write to these fields, so they depend on this binding
        // having run.
        userPrivilegeActivity.mTvName = getView(userPrivilegeActivity, "mytask_tv_name", userPrivilegeActivity.mTvName);
        userPrivilegeActivity.mTvLevel = getView(userPrivilegeActivity, "mytask_tv_level", userPrivilegeActivity.mTvLevel);
        userPrivilegeActivity.mTvGrowth = getView(userPrivilegeActivity, "mytask_tv_growth", userPrivilegeActivity.mTvGrowth);
        userPrivilegeActivity.mTvDistance = getView(userPrivilegeActivity, "mytask_tv_distance", userPrivilegeActivity.mTvDistance);
        userPrivilegeActivity.mTvFraction = getView(userPrivilegeActivity, "mytask_tv_fraction", userPrivilegeActivity.mTvFraction);
        userPrivilegeActivity.mEbExperience = getView(userPrivilegeActivity, "mytask_eb_experience", userPrivilegeActivity.mEbExperience);
        userPrivilegeActivity.mLvPrivileges = getView(userPrivilegeActivity, "mytask_lv_privileges", userPrivilegeActivity.mLvPrivileges);
    }

    @Override
    protected int layoutResource(T objectInstance, Context context) {
        // The same layout as the activity's ContentView annotation.
        return R.layout.activity_my_privilege;
    }

}
