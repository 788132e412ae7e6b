/*
 * Click handler that opens the topic-creation screen with the fragment's current circle tag filled
 * in. It copies the tag's id and name into a TagItem and passes it as the "tag_item" extra,
 * started from the fragment's activity.
 */
package me.garsavio.yuerapp.circle.views;

import android.view.View;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.yuerapp.global.TagItem;

final class CircleBoardsCreateTopicClickListener implements View.OnClickListener {

    final CircleBoardsFragment boardsFragment;

    CircleBoardsCreateTopicClickListener(CircleBoardsFragment fragment) {
        this.boardsFragment = fragment;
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
        tagItem.id = this.boardsFragment.mCircleTag.id;
        tagItem.text = this.boardsFragment.mCircleTag.name;
        (new IntentEx(this.boardsFragment.getActivity(), CircleTopicCreateActivity.class)
                .putKeyValueExtras("tag_item", tagItem))
                .startActivity(this.boardsFragment.getActivity());
    }
}
