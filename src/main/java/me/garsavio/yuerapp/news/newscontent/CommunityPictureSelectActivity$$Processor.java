/*
 * Connects a CommunityPictureSelectActivity to its resources by name at run time. It finds the
 * layout id, attaches click listeners to three views, fills the activity's fragment and view
 * fields, and copies the picked-URI list from the launch extras.
 */
package me.garsavio.yuerapp.news.newscontent;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import me.garsavio.g7anno.processor.ActivityProcessor;

public class CommunityPictureSelectActivity$$Processor<T extends CommunityPictureSelectActivity> extends ActivityProcessor<T> {
    @Override
    protected void bindViewsInternal(T t) {
        View tmpAnnoView_0 = getView(t, "preview_pic", null);
        // When the layout has no view with this name, the lookup returns null and the listener is
        // skipped.
        if (tmpAnnoView_0 != null) {
            tmpAnnoView_0.setOnClickListener(new PreviewClickListener(this, t));
        }
        View tmpAnnoView_1 = getView(t, "community_picture_select_textview_send", null);
        if (tmpAnnoView_1 != null) {
            tmpAnnoView_1.setOnClickListener(new SendClickListener(this, t));
        }
        View tmpAnnoView_2 = getView(t, "add_pic", null);
        if (tmpAnnoView_2 != null) {
            tmpAnnoView_2.setOnClickListener(new SendButtonClickListener(this, t));
        }

        // Each lookup takes the field's current value as its fallback, just as the listener
        // lookups above take null.
        t.mFragment = getV4Fragment(t, "community_picture_select_fragment", t.mFragment);
        t.mMultiSelectedLayout = getView(t, "multi_image_select_layout", t.mMultiSelectedLayout);
        t.mSendButton = getView(t, "community_picture_select_textview_send", t.mSendButton);
        t.mSingleSelectedLayout = getView(t, "single_image_select_layout", t.mSingleSelectedLayout);
        t.mPreviewPicButton = getView(t, "preview_pic", t.mPreviewPicButton);
        t.mSingleSelectedImageView = getView(t, "is_pic_selected_img", t.mSingleSelectedImageView);
        t.mAddButton = getView(t, "add_pic", t.mAddButton);
    }

    @Override
    protected int layoutResource(T t, Context context) {
        // The layout is looked up by name in the app's package, and Resources.getIdentifier
        // returns 0 when no such layout exists.
        return t.getResources().getIdentifier("activity_community_picture_select", "layout", context.getPackageName());
    }

    @Override
    protected void parseExtrasInternal(T t, Bundle bundle) {
        // Without the key, mSelectUris keeps the empty list it starts with. The unchecked cast
        // takes the list's elements to be Uri.
        if (bundle != null && bundle.containsKey("pic_uri_list")) {
            t.mSelectUris = (ArrayList) bundle.get("pic_uri_list");
        }
    }
}
