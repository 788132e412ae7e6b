/*
 * Connects CommunityPostEditFragment to its layout: it looks up the layout by name at run time and
 * binds the title and content EditTexts, by their id names, into the fragment's public fields.
 */
package me.garsavio.yuerapp.news;

import android.content.Context;
import android.view.View;

import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class CommunityPostEditFragment$$Processor<T extends CommunityPostEditFragment> extends
        V4FragmentProcessor<T> {
    @Override
    protected void bindViewsInternal(T target, View view) {
        target.mTitleEditText = getView(view, "post_edit_edittext_title", target.mTitleEditText);
        target.mContentEditText = getView(view, "post_edit_edittext_content", target.mContentEditText);
    }

    @Override
    protected int layoutResource(T target, Context context) {
        // getIdentifier gives 0 when the layout name is absent from the app package.
        return target.getResources().getIdentifier("fragment_community_post_edit", "layout",
                context.getPackageName());
    }
}
