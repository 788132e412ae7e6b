/*
 * Binds HomeWeeklyFragment_2_4_0 to its layout, assigns its two view fields from the root and
 * copies its two arguments out of the extras bundle; the keys and ids must match the fragment's
 * annotations.
 */
package me.garsavio.yuerapp.home.views;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.V4FragmentProcessor;
import me.garsavio.yuerapp.home.database.WeeklyInfo;
import me.garsavio.yuerapp.usercenter.model.YuerTip;

public class HomeWeeklyFragment_2_4_0$$Processor<T extends HomeWeeklyFragment_2_4_0> extends V4FragmentProcessor<T> {

    @Override
    protected int layoutResource(final T host, final Context context) {
        return R.layout.fragment_home_weekly_2_4_0;
    }

    @Override
    protected void bindViewsInternal(final T host, final View root) {
        host.contentView = getView(root, R.id.content, host.contentView);
        host.trangleImageView = getView(root, R.id.trangle_imageview, host.trangleImageView);
    }

    @Override
    protected void parseExtrasInternal(final T host, final Bundle extras) {
        // Null extras leave both fields untouched, and an absent key leaves its field as it was;
        // present values are cast to YuerTip and WeeklyInfo.
        if (extras != null) {
            if (extras.containsKey("ARG_WEEKLY_TIP")) {
                host.tip = (YuerTip) extras.get("ARG_WEEKLY_TIP");
            }
            if (extras.containsKey("ARG_WEEKLY_INFO")) {
                host.info = (WeeklyInfo) extras.get("ARG_WEEKLY_INFO");
            }
        }
    }
}
