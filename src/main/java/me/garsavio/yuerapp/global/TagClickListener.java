/*
 * Binds one TagItem to one view. On click it casts the view to CheckedTextView and passes both to
 * onTagClicked, so it must only be attached to CheckedTextView instances.
 */
package me.garsavio.yuerapp.global;

import android.view.View;
import android.widget.CheckedTextView;

final class TagClickListener implements View.OnClickListener {
    final PickTagsActivity activity;
    final TagItem tagItem;

    TagClickListener(PickTagsActivity activity, TagItem tagItem) {
        this.activity = activity;
        this.tagItem = tagItem;
    }

    @Override
    public final void onClick(View view) {
        activity.onTagClicked((CheckedTextView)view, tagItem);
    }
}
