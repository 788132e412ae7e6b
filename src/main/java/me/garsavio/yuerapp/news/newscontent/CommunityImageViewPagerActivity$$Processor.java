/*
 * Copies three launch extras into the picture pager's fields. Missing keys leave each field at its
 * declared default: an empty list, no current URI, and delete shown.
 */
package me.garsavio.yuerapp.news.newscontent;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;

import me.garsavio.g7anno.processor.ActivityProcessor;

public class CommunityImageViewPagerActivity$$Processor<T extends CommunityImageViewPagerActivity> extends ActivityProcessor<T> {

    @Override
    protected void parseExtrasInternal(T target, Bundle bundle) {
        if (bundle != null) {
            if (bundle.containsKey("pic_uri_list")) {
                // Unchecked raw cast; the element type is not verified.
                target.mUris = (ArrayList)bundle.get("pic_uri_list");
            }
            if (bundle.containsKey("pic_uri")) {
                target.mCurrentUri = (Uri)bundle.get("pic_uri");
            }
            // The field's current value is the fallback, so a missing key keeps the delete button
            // shown.
            target.mIsShowDeletePic = bundle.getBoolean("is_show_delete_pic", target.mIsShowDeletePic);
        }
    }

}
