/*
 * Callback for a click on a tag view, given its item and whether checking is enabled for it.
 */
package me.garsavio.yuerapp.mall.specification;

public interface OnTagClickListener {
    public void onTagClick(TagView tagView, TagItem item, boolean checkEnable);
}
