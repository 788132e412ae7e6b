/*
 * Supplies activity_income as the layout for UserIncomeActivity, the same id named in its
 * @ContentView annotation.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.content.Context;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class UserIncomeActivity$$Processor<T extends UserIncomeActivity> extends ActivityProcessor<T> {

    @Override
    protected int layoutResource(T activity, Context context) {
        return R.layout.activity_income;
    }

}
