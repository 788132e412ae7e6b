/*
 * Handles taps on the add-picture cell of PictureGridAdapter by opening
 * CommunityPictureSelectActivity with the fragment's current URI list.
 */
package me.garsavio.yuerapp.news;

import android.view.View;

import me.garsavio.G7Annotation.Navigator.NV;
import me.garsavio.yuerapp.news.newscontent.BasePostEditActivity;
import me.garsavio.yuerapp.news.newscontent.CommunityPictureSelectActivity;

final class AddPictureClickListener
    implements android.view.View.OnClickListener
{

    final PictureGridAdapter adapter;

    AddPictureClickListener(PictureGridAdapter adapter)
    {
        // The adapter is kept rather than the list, so the list sent is the one the fragment holds
        // at click time.
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view)
    {
        // REQ_ADD_PIC keeps this result apart from the viewer's REQ_PIC_VIEW_PAGER; the current
        // list goes under "pic_uri_list".
        NV.or(adapter.fragment.getActivity(), BasePostEditActivity.REQ_ADD_PIC, CommunityPictureSelectActivity.class, new Object[] {
            "pic_uri_list", adapter.fragment.mPicUris
        });
    }
}
