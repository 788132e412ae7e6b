/*
 * Holds one grid cell's check box and image view, annotated with the string ids the matching
 * processor binds them by.
 */
package me.garsavio.widget.image;

import android.widget.CheckBox;
import android.widget.ImageView;

import me.garsavio.g7anno.annotation.ViewBinding;

public class MultiPhotoSelectAdapter$ViewHolder
{

    @ViewBinding(idStr="cell_multi_photo_select_cb")
    public CheckBox mCheckBox;

    @ViewBinding(idStr="cell_multi_photo_select_iv")
    public ImageView mImageView;

}
