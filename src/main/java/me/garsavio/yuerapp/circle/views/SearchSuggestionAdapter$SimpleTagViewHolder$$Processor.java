/*
 * Fills the title text view of a SimpleTagViewHolder by looking up its id in the row's container,
 * passing the current field value to getView.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class SearchSuggestionAdapter$SimpleTagViewHolder$$Processor<T extends SearchSuggestionAdapter.SimpleTagViewHolder> extends GeneralProcessor<T> {
    @Override
    protected void bindViewsInternal(T holder, View container) {
        holder.mTextView = getView(container, R.id.tag_title_tv, holder.mTextView);
    }
}
