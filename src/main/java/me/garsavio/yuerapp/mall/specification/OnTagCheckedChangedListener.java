/*
 * Callback that receives a tag view and its item after the tag's checked state has changed.
 */
package me.garsavio.yuerapp.mall.specification;

public interface OnTagCheckedChangedListener {
    public void onTagCheckedChanged(TagView tagView, TagItem item);
}
