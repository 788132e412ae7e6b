/*
 * View holder kept as the tag of each PictureGridAdapter cell.
 */
package me.garsavio.yuerapp.news;

import android.widget.ImageView;

public final class ImageCellHolder
{

    public ImageView imageView;

    public ImageCellHolder()
    {
    }
}
