/*
 * Row holder for NameEntry items: each entry uses the cell_symptoms_list layout, and setData shows
 * the entry's name in mTextView, bound by the matching processor from the view of the same name.
 */
package me.garsavio.widget.widget;

import android.content.Context;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.g7anno.annotation.ViewBinding;

/**
 * Holder for knowledge items.
 */
public class IndexScrollerAdapter$KnowledgeItemViewHolder extends G7ViewHolder<NameEntry> {
    
    @ViewBinding(idStr = "cell_symptoms_list")
    protected TextView mTextView;
    
    public IndexScrollerAdapter$KnowledgeItemViewHolder() {
        
    }
    
    @Override
    public int getViewLayout(final NameEntry data) {
        return R.layout.cell_symptoms_list;
    }
    
    @Override
    protected void setData(final Context context, final NameEntry data) {
        // Requires the processor's bindViews to have run on this holder first.
        final NameEntry item = data;
        // set content
        mTextView.setText(item.getName());
        
    }
}
