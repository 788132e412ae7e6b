/*
 * Wires a CircleTopicCreateActivity to its views and intent extras. It supplies the layout id,
 * puts a click listener on the add-tag layout, and fills the activity's view and fragment fields
 * by id. It copies the tag and draft extras into the activity when their keys are present.
 */
package me.garsavio.yuerapp.circle.views;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.g7anno.processor.ActivityProcessor;
import me.garsavio.yuerapp.draftsfolder.b.Draft;
import me.garsavio.yuerapp.global.TagItem;

public class CircleTopicCreateActivity$$Processor<T extends CircleTopicCreateActivity> extends ActivityProcessor<T> {
    @Override
    protected int layoutResource(T t, Context context) {
        return R.layout.activity_circle_topic_create;
    }

    @Override
    protected void bindViewsInternal(final T parent) {
        View view;
        // The add-tag layout is looked up twice: here to attach the click listener, and below to
        // fill tags_container. A missing view gets no listener and causes no error.
        view = getView(parent, R.id.circle_topic_create_layout_add_tag, null);
        if (null != view) {
            view.setOnClickListener(new TopicCreateAddTagClickListener(this, parent));
        }
        // Each lookup passes the field's current value as the third argument next to the id.
        parent.mEditView = getView(parent, R.id.circle_topic_create_et_content, parent.mEditView);
        parent.mTagsLayout = getView(parent, R.id.circle_topic_create_layout_tags, parent.mTagsLayout);
        parent.tags_container = getView(parent, R.id.circle_topic_create_layout_add_tag, parent.tags_container);
        parent.circleAddTag = getView(parent, R.id.circle_add_tag, parent.circleAddTag);
        parent.mImageGridFragment = getV4Fragment(parent, R.id.circle_topic_create_fragment_images, parent.mImageGridFragment);
    }

    @Override
    protected void parseExtrasInternal(T parent, Bundle bundle) {
        // A null bundle, or an absent key, leaves the matching field as it was. The keys match
        // ARG_TAG_ITEM and ARG_DRAFT_ITEM.
        if (null != bundle) {
            if (bundle.containsKey("tag_item")) {
                parent.mTagItem = (TagItem) bundle.get("tag_item");
            }
            if (bundle.containsKey("draft_item")) {
                parent.mDraftData = (Draft) bundle.get("draft_item");
            }
        }
    }

}
