/*
 * Gives UserStatusSelectActivity its layout and attaches click listeners to its pregnancy and
 * baby-born views, each only if the layout contains it.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.content.Context;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class UserStatusSelectActivity$$Processor<T extends UserStatusSelectActivity> extends ActivityProcessor<T> {
    @Override
    protected void bindViewsInternal(T target) {
        // The same local is reused for the second lookup; a missing view just skips its listener.
        View view = getView(target, R.id.women_pregnancy, null);
        if (view != null) {
            view.setOnClickListener(new PregnancyStatusClickListener(this, target));
        }
        view = getView(target, R.id.baby_born, null);
        if (view != null) {
            view.setOnClickListener(new BabyBornClickListener(this, target));
        }
    }

    @Override
    protected int layoutResource(T target, Context context) {
        return R.layout.activity_user_status;
    }
}
