/*
 * Handles a tap on a picture cell in PictureGridAdapter by opening
 * CommunityImageViewPagerActivity. The whole URI list goes under "pic_uri_list" and the tapped URI
 * under "pic_uri". Its result comes back under REQ_PIC_VIEW_PAGER.
 */
package me.garsavio.yuerapp.news;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import me.garsavio.yuerapp.news.newscontent.BasePostEditActivity;
import me.garsavio.yuerapp.news.newscontent.CommunityImageViewPagerActivity;

final class ViewPictureClickListener
    implements android.view.View.OnClickListener
{

    final PictureGridAdapter adapter;
    final Uri uri;

    ViewPictureClickListener(PictureGridAdapter adapter, Uri uri)
    {
        this.adapter = adapter;
        // The URI is fixed when the cell is bound. getView sets a new listener on each bind, so
        // the URI matches the cell's current picture.
        this.uri = uri;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent = new Intent(adapter.fragment.getActivity(), CommunityImageViewPagerActivity.class);
        intent.putExtra("pic_uri_list", adapter.fragment.mPicUris);
        intent.putExtra("pic_uri", uri);
        // Started from the activity, not the fragment, so the result goes to the activity's
        // onActivityResult.
        adapter.fragment.getActivity().startActivityForResult(intent, BasePostEditActivity.REQ_PIC_VIEW_PAGER);
    }
}
