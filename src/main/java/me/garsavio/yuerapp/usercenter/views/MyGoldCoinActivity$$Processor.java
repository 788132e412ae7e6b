/*
 * Supplies MyGoldCoinActivity's layout and finds its support-library fragment by container id,
 * assigning the result to myGoldCoinFragment for later use by the activity.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.content.Context;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class MyGoldCoinActivity$$Processor<T extends MyGoldCoinActivity> extends ActivityProcessor<T> {
    @Override
    protected void bindViewsInternal(T activity) {
        activity.myGoldCoinFragment = getV4Fragment(activity, R.id.user_center_mygoldconin, activity.myGoldCoinFragment);
    }

    @Override
    protected int layoutResource(T activity, Context context) {
        return R.layout.activity_gold_coin;
    }
}
