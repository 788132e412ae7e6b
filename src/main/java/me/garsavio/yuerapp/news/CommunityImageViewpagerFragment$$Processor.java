/*
 * Wires CommunityImageViewpagerFragment to its layout: it looks up the layout resource by name at
 * run time and binds the community_image_viewpager view into the fragment's mViewPager field.
 */
package me.garsavio.yuerapp.news;

import android.content.Context;
import android.view.View;

import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class CommunityImageViewpagerFragment$$Processor<T extends CommunityImageViewpagerFragment> extends
        V4FragmentProcessor<T> {
    @Override
    protected void bindViewsInternal(T target, View view) {
        target.mViewPager = getView(view, "community_image_viewpager", target.mViewPager);
    }

    @Override
    protected int layoutResource(T target, Context context) {
        // getIdentifier returns 0 when no layout of that name exists in the app package.
        return target.getResources().getIdentifier("fragment_community_image_viewpager", "layout",
                context.getPackageName());
    }
}
