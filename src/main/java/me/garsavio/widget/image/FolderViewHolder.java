/*
 * Holds the three views of a folder row and can bind a folder to them from the activity's folder
 * map, the same way the list adapter's getView does.
 */
package me.garsavio.widget.image;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

import me.garsavio.GarsavioYuer.R;

final class FolderViewHolder
{
	public TextView nameView;
	
	public TextView countView;
	
	public ImageView imageView;
	
	final ImageGalleryActivity activity;
	FolderViewHolder(ImageGalleryActivity activity)
	{
		this.activity = activity;
	}
	
	private void bindFolder(String folder)
	{
		ArrayList<String> paths;

		// Binding happens only when the folder name is non-empty and maps to a non-empty path
		// list; the first path becomes the cover image.
		if ((!TextUtils.isEmpty(folder)) && (activity.mDatas != null)
				&& ((paths = activity.mDatas.get(folder)) != null) && (!paths.isEmpty())) {
			nameView.setText(folder.substring(1 + folder.lastIndexOf(File.separator), folder.length()));
			nameView.setTag(folder);
			imageView.setImageURI(Uri.fromFile(new File(paths.get(0))));
			String display = String.format(activity.getResources().getString(R.string.gallery_folder_num), new Object[] { Integer.valueOf(paths.size()) });
			countView.setText(display);
		}
	}
}
