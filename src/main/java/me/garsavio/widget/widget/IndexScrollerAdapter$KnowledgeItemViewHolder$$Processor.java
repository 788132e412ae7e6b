/*
 * Fills a knowledge-item holder's mTextView with the view found under the row root by the id name
 * "cell_symptoms_list", using the inherited getView helper.
 */
package me.garsavio.widget.widget;

import android.view.View;

import me.garsavio.g7anno.processor.GeneralProcessor;

public class IndexScrollerAdapter$KnowledgeItemViewHolder$$Processor<T extends IndexScrollerAdapter$KnowledgeItemViewHolder>
        extends GeneralProcessor<T> {
    
    @Override
    protected void bindViewsInternal(final T holder_g7annotation, View root_g7annotation) {
        holder_g7annotation.mTextView =
                getView(root_g7annotation, "cell_symptoms_list", holder_g7annotation.mTextView);
        
    }
}
