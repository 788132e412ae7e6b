package me.garsavio.yuerapp.news;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import me.garsavio.g7anno.processor.V4FragmentProcessor;

/**
 * Binds the title and content fields by id name and resolves the layout by name. The names must
 * match the fragment's annotations.
 */
public class CommunityPostEditFragment$$Processor<T extends CommunityPostEditFragment> extends
        V4FragmentProcessor<T> {
    @Override
    protected void bindViewsInternal(T paramT, View paramView) {
        paramT.mTitleEditText = (getView(paramView, "post_edit_edittext_title", paramT.mTitleEditText));
        paramT.mContentEditText = (getView(paramView, "post_edit_edittext_content", paramT.mContentEditText));
    }

    @Override
    protected int layoutResource(T paramT, Context paramContext) {
        return paramT.getResources().getIdentifier("fragment_community_post_edit", "layout",
                paramContext.getPackageName());
    }
}
