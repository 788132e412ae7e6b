/*
 * Binds a TagItem to an item_tag row: the centered CheckedTextView shows the tag's text and takes
 * its isChecked flag, so a recycled row's check mark follows the item it now shows.
 */
package me.garsavio.yuerapp.global;

import android.content.Context;
import android.view.Gravity;
import android.widget.CheckedTextView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.g7anno.annotation.ViewBinding;

public class PickTagViewHolder extends G7ViewHolder<TagItem> {
    @ViewBinding(id = R.id.tag_item_tv_name)
    protected CheckedTextView mNameView;

    @Override
    protected void setData(Context context, TagItem tagItem) {
        this.mNameView.setGravity(Gravity.CENTER);
        this.mNameView.setText(tagItem.text);
        this.mNameView.setChecked(tagItem.isChecked);
    }

    @Override
    public int getViewLayout(TagItem tagItem) {
        return R.layout.item_tag;
    }
}
