/*
 * Passes a tap straight to the picker fragment's takePhoto. The adapter is kept only to reach that
 * fragment.
 */
package me.garsavio.yuerapp.news;

import android.view.View;

final class TakePhotoClickListener implements View.OnClickListener
{
    final CommunityPictureSelectAdapter adapter;

    TakePhotoClickListener(CommunityPictureSelectAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view)
    {
        adapter.fragment.takePhoto();
    }
}
