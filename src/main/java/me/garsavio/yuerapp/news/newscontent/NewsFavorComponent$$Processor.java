/*
 * Fills the divider and the two text-button fields of NewsFavorComponent by their compile-time
 * ids, from the root view it is given.
 */
package me.garsavio.yuerapp.news.newscontent;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class NewsFavorComponent$$Processor<T extends NewsFavorComponent> extends GeneralProcessor<T> {
    @Override
    protected void bindViewsInternal(T t, View view) {
        // Each field's current value is passed as the fallback for its lookup.
        t.mViewDivider = getView(view, R.id.favor_bar_view_divider, t.mViewDivider);
        t.mTextRightBtn = getView(view, R.id.favor_bar_textview_share, t.mTextRightBtn);
        t.mTextRightBtn2 = getView(view, R.id.favor_bar_textview_favor, t.mTextRightBtn2);
    }
}
