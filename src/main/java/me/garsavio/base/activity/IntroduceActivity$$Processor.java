/*
 * Supplies the intro layout id to the processor base. It binds the pager and the index container
 * by their string ids, using each field's current value as the fallback.
 */
package me.garsavio.base.activity;

import android.content.Context;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class IntroduceActivity$$Processor<T extends IntroduceActivity>
        extends ActivityProcessor<T> {

    @Override
    protected int layoutResource(T target, Context context) {
        return R.layout.activity_introduce;
    }

    @Override
    protected void bindViewsInternal(T target) {
        target.mIndexPager = this.getView(target, "index_pager", target.mIndexPager);
        target.mContainer = this.getView(target, "index_container", target.mContainer);
    }
}
