/*
 * Connects CommunityPictureSelectFragment to its layout: it finds the layout resource by name at
 * run time and binds the community_picture_select_gridview_pic view into the fragment's
 * mPicGridView.
 */
package me.garsavio.yuerapp.news;

import android.content.Context;
import android.view.View;

import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class CommunityPictureSelectFragment$$Processor<T extends CommunityPictureSelectFragment> extends
        V4FragmentProcessor<T> {
    @Override
    protected void bindViewsInternal(T target, View view) {
        target.mPicGridView = getView(view, "community_picture_select_gridview_pic",
                target.mPicGridView);
    }

    @Override
    protected int layoutResource(T target, Context context) {
        // A missing layout name yields 0 from getIdentifier.
        return target.getResources().getIdentifier("fragment_community_picture_select", "layout",
                context.getPackageName());
    }
}
