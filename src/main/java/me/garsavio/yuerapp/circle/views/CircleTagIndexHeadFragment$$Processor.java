/*
 * Sets up a CircleTagIndexHeadFragment: it supplies the layout, looks up the banner fragment and
 * the hot-user, related-user, top-item and banner containers in the inflated view, and reads the
 * tag id extra.
 */
package me.garsavio.yuerapp.circle.views;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.V4FragmentProcessor;

public class CircleTagIndexHeadFragment$$Processor<T extends CircleTagIndexHeadFragment> extends
        V4FragmentProcessor<T> {
    @Override
    protected int layoutResource(T t, Context ctx) {
        return R.layout.fragment_circle_tag_index_head;
    }

    @Override
    protected void bindViewsInternal(T t, View view) {
        t.mBannerFragment = getV4Fragment(t, R.id.tag_index_banners,
                t.mBannerFragment);
        t.hotUserListView = getView(view, R.id.tag_index_hotuser,
                t.hotUserListView);
        t.relativeDarenContainer = getView(view, R.id.relative_daren_container,
                t.relativeDarenContainer);
        t.mTopItems = getView(view, R.id.top_items, t.mTopItems);
        t.bannerContainer = getView(view, R.id.banner_container, t.bannerContainer);
    }

    @Override
    protected void parseExtrasInternal(T t, Bundle extras) {
        if (extras != null) {
            // getInt falls back to the current mTagId, so an id set directly on the field, as
            // CircleTagFragment does, survives when the extra is absent.
            t.mTagId = extras.getInt(CircleTagIndexHeadFragment.ARG_TAG_ID, t.mTagId);
        }
    }
}
