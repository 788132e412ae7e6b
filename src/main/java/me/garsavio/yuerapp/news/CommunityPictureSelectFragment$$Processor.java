package me.garsavio.yuerapp.news;

import android.content.Context;
import android.view.View;
import android.widget.GridView;

import me.garsavio.g7anno.processor.V4FragmentProcessor;

/**
 * Binds the grid and looks up the layout by resource name. Both names must match the fragment's
 * annotations.
 */
public class CommunityPictureSelectFragment$$Processor<T extends CommunityPictureSelectFragment> extends
        V4FragmentProcessor<T> {
    @Override
    protected void bindViewsInternal(T paramT, View paramView) {
        paramT.mPicGridView = (getView(paramView, "community_picture_select_gridview_pic",
                paramT.mPicGridView));
    }

    @Override
    protected int layoutResource(T paramT, Context paramContext) {
        return paramT.getResources().getIdentifier("fragment_community_picture_select", "layout",
                paramContext.getPackageName());
    }
}
