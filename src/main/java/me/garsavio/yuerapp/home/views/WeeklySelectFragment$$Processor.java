/*
 * Binding helper for WeeklySelectFragment, overriding V4FragmentProcessor hooks: it fills the four
 * TextView fields from the fragment_weekly_select layout and copies the weekly info and tip out of
 * the argument bundle. The view ids and bundle keys here must match the annotations on the
 * fragment's fields, so renaming one side requires renaming the other.
 */
package me.garsavio.yuerapp.home.views;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.V4FragmentProcessor;
import me.garsavio.yuerapp.home.database.WeeklyInfo;
import me.garsavio.yuerapp.usercenter.model.YuerTip;

public class WeeklySelectFragment$$Processor<T extends WeeklySelectFragment> extends V4FragmentProcessor<T> {

    @Override
    protected void bindViewsInternal(T target, View root) {
        target.mChild = getView(root, R.id.weekly_sel_txt_child, target.mChild);
        target.mMum = getView(root, R.id.weekly_sel_txt_mom, target.mMum);
        target.mDad = getView(root, R.id.weekly_sel_txt_dad, target.mDad);
        target.mFood = getView(root, R.id.weekly_sel_txt_food, target.mFood);

    }

    @Override
    protected int layoutResource(T target, Context context) {
        return R.layout.fragment_weekly_select;
    }

    @Override
    protected void parseExtrasInternal(T target, Bundle extras) {
        if (null != extras) {
            // Each key is read only when present, so a missing argument leaves the field
            // unchanged; a stored object of another type makes the cast throw.
            if (extras.containsKey("ARG_WEEKLY_INFO")) target.mWeeklyInfo = (WeeklyInfo) extras.get("ARG_WEEKLY_INFO");
            if (extras.containsKey("ARG_WEEKLY_TIP")) target.tip = (YuerTip) extras.get("ARG_WEEKLY_TIP");

        }
    }
}
