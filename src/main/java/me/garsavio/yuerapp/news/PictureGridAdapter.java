/*
 * Feeds a grid with CommunityPostPicEditFragment's picked picture URIs plus one trailing
 * add-picture cell. Picture cells load through Picasso at the fragment's mPicWidth by mPicHeight
 * and open the image viewer on tap. The add cell opens the picker. The adapter keeps no list of
 * its own and reads fragment.mPicUris on every call, so the grid reflects changes only after
 * notifyDataSetChanged.
 */
package me.garsavio.yuerapp.news;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.yuerapp.news.newscontent.CommunityPictureSelectActivity;

public final class PictureGridAdapter extends BaseAdapter
{

    final CommunityPostPicEditFragment fragment;

    public PictureGridAdapter(CommunityPostPicEditFragment communityPostPicEditFragment)
    {
        fragment = communityPostPicEditFragment;
    }

    // One extra cell for the "add picture" button unless the maximum is reached
    @Override
    public final int getCount()
    {
        // A null or empty list gives 0 cells, so not even the add cell shows. With 3 pictures
        // below maxCount the count is 4: positions 0 to 2 are pictures and position 3 is the add
        // cell.
        if (fragment.mPicUris == null || fragment.mPicUris.size() == 0)
        {
            return 0;
        }
        if (fragment.mPicUris.size() == CommunityPictureSelectActivity.maxCount)
        {
            return fragment.mPicUris.size();
        } else
        {
            return fragment.mPicUris.size() + 1;
        }
    }

    @Override
    public final Object getItem(int position)
    {
        // The add cell's position gives null. getView checks the position itself instead of
        // testing for this null.
        if (position < fragment.mPicUris.size())
        {
            return fragment.mPicUris.get(position);
        } else
        {
            return null;
        }
    }

    @Override
    public final long getItemId(int position)
    {
        // Ids are plain positions, so they shift when a picture is removed.
        return (long)position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent)
    {
        ImageCellHolder holder;
        // A recycled view brings its holder back through the tag, which skips the findViewById
        // lookup.
        if (view == null)
        {
            view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.cell_community_post_edit_picture, null);
            holder = new ImageCellHolder();
            holder.imageView = (ImageView)view.findViewById(R.id.cell_picture_select_imageview);
            view.setTag(holder);
        } else
        {
            holder = (ImageCellHolder)view.getTag();
        }
        // Only one position can land here: index size, the add cell.
        if (position >= fragment.mPicUris.size())
        {
            holder.imageView.setImageResource(R.drawable.advan_ask_add_image);
            holder.imageView.setScaleType(android.widget.ImageView.ScaleType.FIT_CENTER);
            // This tag is on the ImageView, separate from the holder tag on the cell view.
            holder.imageView.setTag("no uri");
            // A new listener is set on every bind and replaces the old one, so a recycled view
            // never keeps the click action of its earlier position.
            holder.imageView.setOnClickListener(new AddPictureClickListener(this));
        } else
        {
            Uri uri = (Uri)getItem(position);
            holder.imageView.setScaleType(android.widget.ImageView.ScaleType.CENTER_CROP);
            // CENTER_CROP is set first because the add-cell branch may have left FIT_CENTER on
            // this recycled ImageView. The placeholder shows until Picasso finishes loading.
            Picasso.with(fragment.getAppContext()).load(uri).resize(fragment.mPicWidth, fragment.mPicHeight).placeholder(R.drawable.community_default_image).centerCrop().into(holder.imageView);
            holder.imageView.setOnClickListener(new ViewPictureClickListener(this, uri));
        }
        return view;
    }
}
