package me.garsavio.yuerapp.news.newscontent;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import me.garsavio.g7anno.processor.ActivityProcessor;
import me.garsavio.yuerapp.news.CommunityPostEditFragment;
import me.garsavio.yuerapp.news.CommunityPostPicEditFragment;

/**
 * Binds views, fragments and click listeners for BasePostEditActivity by resource name instead of
 * by R id.
 */
public class BasePostEditActivity$$Processor<T extends BasePostEditActivity> extends ActivityProcessor<T> {

    @Override
    protected void bindViewsInternal(T obj) {
        View v;
        // When a view is absent, no listener is set and its click is simply not handled.
        v = getView(obj, "post_edit_imageview_show_keyboard", null);
        if (v != null) {
            v.setOnClickListener(new KeyboardClickListener(this, obj));
        }
        v = getView(obj, "post_edit_imageview_add_image", null);
        if (v != null) {
            v.setOnClickListener(new AddImageClickListener(this, obj));
        }
        obj.mTextEditFragment = getV4Fragment(obj, "community_post_edit_fragment", obj.mTextEditFragment);
        obj.mPicEditFragment = getV4Fragment(obj, "community_post_pic_edit_fragment", obj.mPicEditFragment);
        obj.mTitleView = getView(obj, "post_edit_edittext_title_layout", obj.mTitleView);
        obj.mRootView = getView(obj, "layout_community_post_edit", obj.mRootView);
        obj.mShowKeyboardIcon = getView(obj, "post_edit_imageview_show_keyboard", obj.mShowKeyboardIcon);
    }

    @Override
    protected int layoutResource(T obj, Context context) {
        // The layout is looked up by name at runtime. getIdentifier returns 0 when no layout of
        // that name exists in the package.
        return obj.getResources().getIdentifier("activity_community_post_edit", "layout", context.getPackageName());
    }

}
