/*
 * Fills in a PickTagsActivity instance: it supplies the layout, finds each bound view by resource
 * id and stores it in the matching field, attaches click listeners to the clear and back-tag
 * views, and copies the picked-tags extra from a Bundle into mPickedTags.
 */
package me.garsavio.yuerapp.global;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;

public class PickTagsActivity$$Processor<T extends PickTagsActivity> extends ActivityProcessor<T> {
	

    @Override
    protected int layoutResource(T t, Context context) {
        return R.layout.activity_pick_tags;
    }

    @Override
    protected void bindViewsInternal(T t) {
        View view;
        
        // A listener is attached only when the lookup returns a view; these two ids are the ones
        // named by the @ClickResponder methods onClickClear and onTagsSelectComplete.
        view = this.getView(t, R.id.act_search_suggestion_iv_clear ,null);
        if (view != null) {
            view.setOnClickListener(new ClearClickListener(this, t));
        }

        view = this.getView(t, R.id.tags_back_tv ,null);
        if (view != null) {
            view.setOnClickListener(new TagsSelectClickListener(this, t));
        }

        t.mRootView = this.getView(t, R.id.root_view, t.mRootView);

        t.mPickedTagsLayout = this.getView(t, R.id.pick_tags_layout_picked_tags, t.mPickedTagsLayout);

        t.mTagsContainer = this.getView(t, R.id.pick_tags_layout_container, t.mTagsContainer);

        t.mTagsContentArea = this.getView(t, R.id.tags_content_area_ll, t.mTagsContentArea);

        t.mSearchArea = this.getView(t, R.id.search_area_fl, t.mSearchArea);

        t.mETSearch = this.getView(t, R.id.act_search_suggestion_et_search, t.mETSearch);

        t.mListView = this.getView(t, R.id.cy_list_view, t.mListView);

        t.mTagSelEmpty = this.getView(t, R.id.tag_item_ll_empty, t.mTagSelEmpty);

    }

    @Override
    protected void parseExtrasInternal(T t, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        boolean hasKey;
        hasKey = bundle.containsKey(PickTagsActivity.EXTRA_TAGS);
        // When the key is absent, mPickedTags keeps its field initializer, an empty list; the cast
        // is unchecked, so element types are not verified here.
        if (hasKey) {
            Object object = bundle.get(PickTagsActivity.EXTRA_TAGS);
            t.mPickedTags = (ArrayList)object;

        }
    }

}
