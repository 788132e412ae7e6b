/*
 * Row holder for group titles: every GroupTitle uses the list_group_title layout, and setData
 * copies the item's title into mTextView, which the matching processor binds from the
 * "group_title" view.
 */
package me.garsavio.widget.widget;

import android.content.Context;
import android.widget.TextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7BaseAdapter.GroupTitle;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.g7anno.annotation.ViewBinding;

/**
 * Holder for "分组".
 */
public class IndexScrollerAdapter$GroupTitleViewHolder extends G7ViewHolder<GroupTitle> {
    
    @ViewBinding(idStr = "group_title")
    protected TextView mTextView;
    
    public IndexScrollerAdapter$GroupTitleViewHolder() {
        
    }
    
    @Override
    public int getViewLayout(final GroupTitle data) {
        return R.layout.list_group_title;
    }
    
    @Override
    protected void setData(final Context context, final GroupTitle data) {
        // mTextView must already be bound by the processor; before that it is null.
        final GroupTitle item = data;
        // set content
        mTextView.setText(item.getTitle());
        
    }
}
