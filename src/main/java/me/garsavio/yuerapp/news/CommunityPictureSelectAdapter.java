/*
 * Feeds the picture grid of CommunityPictureSelectFragment: position 0 is a camera cell, and each
 * later position is one gallery Uri from the fragment's mUriList. Cells are recycled through a
 * view holder. Each bind reloads the image with Picasso, shows the select mark only for Uris in
 * the fragment's mSelectUris, and attaches a new click listener built for that cell.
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

public final class CommunityPictureSelectAdapter extends BaseAdapter {

	final CommunityPictureSelectFragment fragment;

	public final int getCount() {
		// Adds one cell for the camera tile; mUriList must already be loaded, which initView does
		// before it creates the adapter.
		return 1 + fragment.mUriList.size();
	}

	public final Object getItem(int position) {
		Object item;
		// Position 0 has no Uri; position n maps to mUriList index n-1, so position 3 gives index
		// 2, the third photo.
		if (position == 0)
			item = null;
		else
			item = fragment.mUriList.get(position - 1);
		return item;
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View view, ViewGroup parent) {
		PictureCellHolder pictureCellHolder;
		// Only new cells are inflated and get a holder caching both ImageViews; recycled cells
		// reuse the holder stored in the tag.
		if (view == null) {
			view = LayoutInflater.from(this.fragment.getActivity()).inflate(
					R.layout.cell_community_picture_select, null);

			pictureCellHolder = new PictureCellHolder();
			pictureCellHolder.image = (ImageView) view
					.findViewById(R.id.cell_community_picture_select_imageview_pic);
			pictureCellHolder.selectIcon = (ImageView) view
					.findViewById(R.id.cell_community_picture_select_imageview_select);
			view.setTag(pictureCellHolder);
		} else {
			pictureCellHolder = (PictureCellHolder) view.getTag();
		}
		// Each branch resets the scale type, the select icon's visibility and the click listener,
		// because a recycled cell may last have shown the other kind of item.
		if (position == 0) {
			pictureCellHolder.image.setScaleType(ImageView.ScaleType.CENTER);
			pictureCellHolder.selectIcon.setVisibility(View.GONE);
			Picasso.with(fragment.getActivity()).load(R.drawable.photo_list_camera).into(pictureCellHolder.image);
			pictureCellHolder.image
					.setOnClickListener(new TakePhotoClickListener(this));
		} else {
			Uri uri = (Uri) getItem(position);
			pictureCellHolder.image
					.setScaleType(ImageView.ScaleType.CENTER_CROP);
			// Resized to the cell size the fragment computed from the screen width, then cropped
			// to fill it.
			Picasso.with(fragment.getActivity()).load(uri)
					.placeholder(R.drawable.community_default_image)
					.resize(fragment.mItemWidth, fragment.mItemHeight).centerCrop()
					.into(pictureCellHolder.image);
			if (fragment.mSelectUris.contains(uri))
				pictureCellHolder.selectIcon.setVisibility(View.VISIBLE);
			else
				pictureCellHolder.selectIcon.setVisibility(View.GONE);
			pictureCellHolder.image
					.setOnClickListener(new PictureSelectClickListener(this,
							uri, pictureCellHolder));
		}
		return view;
	}

	public CommunityPictureSelectAdapter(
			CommunityPictureSelectFragment pictureSelectFragment) {
		super();
		fragment = pictureSelectFragment;
	}
}
