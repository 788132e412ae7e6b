/*
 * Click handler that opens the topic-creation screen for the fragment's circle tag. It copies the
 * tag's id and name into a TagItem sent as the "tag_item" extra.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.yuerapp.global.TagItem;

final class CircleTagCreateClickListener implements View.OnClickListener {

    final CircleTagFragment fragment;

    CircleTagCreateClickListener(CircleTagFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The handler for the click events.
     *
     * @param view the current clicked view
     */
    @Override
    public final void onClick(View view) {
        // mCircleTag must be non-null by click time, or reading its id throws.
        TagItem tagItem = new TagItem();
        tagItem.id = this.fragment.mCircleTag.id;
        tagItem.text = this.fragment.mCircleTag.name;
        (new IntentEx(this.fragment.getActivity(), CircleTopicCreateActivity.class)
                .putKeyValueExtras("tag_item", tagItem))
                .startActivity(this.fragment.getActivity());
    }
}
