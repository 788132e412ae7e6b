package me.garsavio.base.activity;

import me.garsavio.g7anno.processor.ActivityProcessor;

/**
 * Binds CYSupportFragTabActivity's tab host; the subclasses' processors link to this one.
 */
public class CYSupportFragTabActivity$$Processor<T extends CYSupportFragTabActivity> extends ActivityProcessor<T> {

    @Override
    protected void bindViewsInternal(T target) {
        target.mTabHost = this.getView(target, android.R.id.tabhost, target.mTabHost);
    }
}
