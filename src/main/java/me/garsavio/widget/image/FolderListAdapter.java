/*
 * Lists image folders for the gallery picker. The row count comes from the activity's folder map,
 * and each row's folder is looked up by position in the activity's key list. A row shows the
 * folder's last path segment, its first image as cover and a formatted image count, and reuses its
 * views through a holder kept in the view's tag.
 */
package me.garsavio.widget.image;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

import me.garsavio.GarsavioYuer.R;

final class FolderListAdapter extends BaseAdapter
{
	final ImageGalleryActivity activity;
	FolderListAdapter(ImageGalleryActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final int getCount() {
		return activity.mDatas != null ? activity.mDatas.size() : 0;
	}

	@Override
	public final Object getItem(int position) {
		// Rows are resolved by position through activity.keys, so no item object or id is
		// provided.
		return null;
	}

	@Override
	public final long getItemId(int position) {
		return 0;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		FolderViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(activity).inflate(R.layout.view_image_gallery_item, null);
			holder = new FolderViewHolder(activity);
			holder.imageView = (ImageView) convertView.findViewById(R.id.gallery_item_image);
			holder.nameView = (TextView) convertView.findViewById(R.id.gallery_item_folder_name);
			holder.countView = (TextView) convertView.findViewById(R.id.gallery_item_num);
			convertView.setTag(holder);
		} else {
			holder = (FolderViewHolder) convertView.getTag();
		}
		// A row is bound only when the key list exists and its folder name maps to at least one
		// path.
		if (activity.keys != null) {
			String folder = activity.keys.get(position);
			if (!TextUtils.isEmpty(folder) && holder.activity.mDatas != null) {
				ArrayList<String> paths = holder.activity.mDatas.get(folder);
				if (paths != null && !paths.isEmpty()) {
					// Shows only the text after the last separator, e.g. "/sdcard/DCIM/Camera"
					// gives "Camera"; with no separator lastIndexOf gives -1 and the whole name is
					// shown.
					holder.nameView.setText(folder.substring(1 + folder.lastIndexOf(File.separator), folder.length()));
					holder.nameView.setTag(folder);
					holder.imageView.setImageURI(Uri.fromFile(new File(paths.get(0))));
					String display = String.format(holder.activity.getResources().getString(R.string.gallery_folder_num), new Object[] { Integer.valueOf(paths.size()) });
					holder.countView.setText(display);
				}
			}
		}

		return convertView;
	}
}
