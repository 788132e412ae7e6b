package me.garsavio.base.activity;

import me.garsavio.g7anno.processor.ActivityProcessor;

/**
 * Binds CYFragTabActivity's tab host; the subclasses' processors link to this one.
 */
public class CYFragTabActivity$$Processor<T extends CYFragTabActivity> extends ActivityProcessor<T> {

    @Override
    protected void bindViewsInternal(T target) {
        target.mTabHost = this.getView(target, android.R.id.tabhost, target.mTabHost);
    }
}
