package me.garsavio.yuerapp.news.views;

import android.os.Bundle;

import me.garsavio.g7anno.processor.V4FragmentProcessor;

/**
 * Copies the string under d0 from the fragment's arguments into mNewsType. If the bundle is null
 * or has no such string, the field keeps its current value.
 */
public class NewsNormalFragment$$Processor<T extends NewsNormalFragment> extends V4FragmentProcessor<T> {

    @Override
    protected void parseExtrasInternal(T target, Bundle extrasBundle) {
        if (extrasBundle != null) {
            target.mNewsType = extrasBundle.getString("d0",target.mNewsType);
        }
    }

}
