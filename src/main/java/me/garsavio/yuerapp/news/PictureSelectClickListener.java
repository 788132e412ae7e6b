/*
 * Toggles one picture in the picker fragment's shared selection set mSelectUris and shows or hides
 * that cell's check icon to match. New picks are refused with a toast once the set holds maxCount.
 * The fragment's mSelectChangedListener, if set, is notified after every tap, even when nothing
 * changed.
 */
package me.garsavio.yuerapp.news;

import android.net.Uri;
import android.view.View;

import me.garsavio.yuerapp.news.newscontent.CommunityPictureSelectActivity;

final class PictureSelectClickListener
    implements android.view.View.OnClickListener
{

    final CommunityPictureSelectAdapter adapter;
    final Uri uri;
    final PictureCellHolder viewHolder;

    PictureSelectClickListener(CommunityPictureSelectAdapter adapter, Uri uri, PictureCellHolder viewHolder)
    {
        this.adapter = adapter;
        this.uri = uri;
        // The holder is captured at bind time, so the icon toggled belongs to the cell this
        // listener was set on.
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view)
    {
        // A selected picture is removed and its check icon hidden.
        if (adapter.fragment.mSelectUris.contains(uri))
        {
            adapter.fragment.mSelectUris.remove(uri);
            viewHolder.selectIcon.setVisibility(View.GONE);
        } else
        if (adapter.fragment.mSelectUris.size() < CommunityPictureSelectActivity.maxCount)
        {
            adapter.fragment.mSelectUris.add(uri);
            viewHolder.selectIcon.setVisibility(View.VISIBLE);
        } else
        {
            adapter.fragment.showToast("\u7167\u7247\u5df2\u8fbe\u6700\u5927\u6570\u91cf");
        }
        if (adapter.fragment.mSelectChangedListener != null)
        {
            adapter.fragment.mSelectChangedListener.onSelectChanged();
        }
    }
}
