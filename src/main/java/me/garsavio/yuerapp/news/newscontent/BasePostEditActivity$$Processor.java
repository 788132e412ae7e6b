/*
 * Binds the post-edit screen to its views and layout by resource name, not by generated id. It
 * sets click listeners on the show-keyboard and add-image icons only when those views exist. It
 * fills the two support fragments and three view fields, passing each lookup the field's current
 * value. It resolves the layout id at runtime from the app's package name.
 */
package me.garsavio.yuerapp.news.newscontent;

import android.content.Context;
import android.view.View;

import me.garsavio.g7anno.processor.ActivityProcessor;

public class BasePostEditActivity$$Processor<T extends BasePostEditActivity> extends ActivityProcessor<T> {

    @Override
    protected void bindViewsInternal(T target) {
        View v;
        // A null lookup means no such view, so no listener is attached; the same view is looked up
        // again below for mShowKeyboardIcon.
        v = getView(target, "post_edit_imageview_show_keyboard", null);
        if (v != null) {
            v.setOnClickListener(new KeyboardClickListener(this, target));
        }
        v = getView(target, "post_edit_imageview_add_image", null);
        if (v != null) {
            v.setOnClickListener(new AddImageClickListener(this, target));
        }
        target.mTextEditFragment = getV4Fragment(target, "community_post_edit_fragment", target.mTextEditFragment);
        target.mPicEditFragment = getV4Fragment(target, "community_post_pic_edit_fragment", target.mPicEditFragment);
        target.mTitleView = getView(target, "post_edit_edittext_title_layout", target.mTitleView);
        target.mRootView = getView(target, "layout_community_post_edit", target.mRootView);
        target.mShowKeyboardIcon = getView(target, "post_edit_imageview_show_keyboard", target.mShowKeyboardIcon);
    }

    @Override
    protected int layoutResource(T target, Context context) {
        // getIdentifier returns 0 when no layout with this name exists in the package.
        return target.getResources().getIdentifier("activity_community_post_edit", "layout", context.getPackageName());
    }

}
