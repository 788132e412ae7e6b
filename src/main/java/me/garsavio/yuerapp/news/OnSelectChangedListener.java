/*
 * Callback that PictureSelectClickListener calls after every tap on a picture.
 */
package me.garsavio.yuerapp.news;

public interface OnSelectChangedListener
{

    public abstract void onSelectChanged();
}
