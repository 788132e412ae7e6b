/*
 * Connects CommunityPostPicEditFragment to its layout, found by name at run time, and binds the
 * post_pic_edit_gridview_picture grid into mPicGridView.
 */
package me.garsavio.yuerapp.news;

import android.content.Context;
import android.view.View;

import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class CommunityPostPicEditFragment$$Processor<T extends CommunityPostPicEditFragment> extends
        V4FragmentProcessor<T> {
    @Override
    protected void bindViewsInternal(T target, View view) {
        target.mPicGridView = getView(view, "post_pic_edit_gridview_picture", target.mPicGridView);
    }

    @Override
    protected int layoutResource(T target, Context context) {
        // Returns 0 if no layout of that name exists.
        return target.getResources().getIdentifier("fragment_community_post_pic_edit", "layout",
                context.getPackageName());
    }
}
