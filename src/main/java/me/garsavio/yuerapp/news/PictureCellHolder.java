/*
 * View holder for a picture-select cell, holding the picture and its check icon.
 */
package me.garsavio.yuerapp.news;

import android.widget.ImageView;

public final class PictureCellHolder
{

    public ImageView image;
    public ImageView selectIcon;

    public PictureCellHolder()
    {
    }
}
