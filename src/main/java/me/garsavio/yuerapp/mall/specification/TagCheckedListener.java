/*
 * Check-change listener that ties a SingleTagView to one TagItem: it lets the owning view run
 * changeAll, reapplies the new state to the button, stores it in the item, then notifies the
 * view's checked-changed listener.
 */
package me.garsavio.yuerapp.mall.specification;

import android.widget.CompoundButton;

final class TagCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final SingleTagView tagView;
    final TagItem tagItem;

    TagCheckedListener(SingleTagView tagView, TagItem tagItem){
        this.tagView = tagView;
        this.tagItem = tagItem;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Detaching first keeps changeAll and the following setChecked from calling back into this
        // method; the listener is re-attached only after the state is reapplied.
        buttonView.setOnCheckedChangeListener(null);
        tagView.changeAll();
        buttonView.setChecked(isChecked);
        buttonView.setOnCheckedChangeListener(this);
        tagItem.setChecked(isChecked);
        if (tagView.mOnTagCheckedChangedListener != null) {
            // The cast requires this listener to be attached to a TagView; any other
            // CompoundButton would throw here.
            tagView.mOnTagCheckedChangedListener.onTagCheckedChanged((TagView)buttonView, tagItem);
        }
    }
}
