/*
 * Fills the text view and the delete-icon image view of a SearchSuggestionViewHolder by looking up
 * their ids in the row's container. The current field value is passed to getView with each id.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.GeneralProcessor;

public class SearchSuggestionAdapter$SearchSuggestionViewHolder$$Processor<T extends SearchSuggestionAdapter.SearchSuggestionViewHolder> extends GeneralProcessor<T> {
    @Override
    protected void bindViewsInternal(T holder, View container) {
        holder.mTextView = getView(container, R.id.cell_search_suggestion_tv, holder.mTextView);
        holder.mImageView = getView(container, R.id.cell_search_suggestion_iv, holder.mImageView);
    }
}
