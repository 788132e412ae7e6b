/*
 * Binds UserCenterCollectionActivity. bindViewsInternal fetches the support-library fragment with
 * id user_center_colleciont_fragment into mCollectionFragment. layoutResource returns
 * activity_user_center_colletion, matching the activity's @ContentView.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.content.Context;

import me.garsavio.g7anno.processor.ActivityProcessor;

public class UserCenterCollectionActivity$$Processor<T extends UserCenterCollectionActivity> extends ActivityProcessor<T> {
    @Override
    protected void bindViewsInternal(T rt) {
        rt.mCollectionFragment = getV4Fragment(rt, me.garsavio.GarsavioYuer.R.id.user_center_colleciont_fragment, rt.mCollectionFragment);
    }

    @Override
    protected int layoutResource(T rt, Context context) {
        return me.garsavio.GarsavioYuer.R.layout.activity_user_center_colletion;
    }
}
