/*
 * Gives the activity processor the user center layout for UserCenterActivity, the same layout its
 * ContentView annotation names.
 */
package me.garsavio.yuerapp.modules.coinmodule;

import android.content.Context;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class UserCenterActivity$$Processor<T extends UserCenterActivity> extends ActivityProcessor<T> {

    @Override
    protected int layoutResource(T objectInstance, Context context) {
        return R.layout.activity_user_center;
    }

}
