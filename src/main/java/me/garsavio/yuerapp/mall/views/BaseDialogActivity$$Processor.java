/*
 * Click wiring for BaseDialogActivity: it looks up outside_view and, when the layout has one,
 * attaches a DialogOutsideClickListener holding this processor and the activity.
 */
package me.garsavio.yuerapp.mall.views;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

//------------------------------------------------
// Modify the following code at your own risk.
//------------------------------------------------

public class BaseDialogActivity$$Processor<T extends BaseDialogActivity> extends ActivityProcessor<T> {

    @Override
    protected void bindViewsInternal(T target) {
        View view;
        view = getView(target, R.id.outside_view, null);
        // Layouts without an outside_view are skipped rather than failing.
        if (view != null) {
            view.setOnClickListener(new me.garsavio.yuerapp.mall.views.DialogOutsideClickListener(this, target));
        }
    }
}
