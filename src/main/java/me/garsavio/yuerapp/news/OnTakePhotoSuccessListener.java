/*
 * One-method callback interface that receives a Uri.
 */
package me.garsavio.yuerapp.news;

import android.net.Uri;

public interface OnTakePhotoSuccessListener
{

    public abstract void onTakePhotoSuccess(Uri uri);
}
