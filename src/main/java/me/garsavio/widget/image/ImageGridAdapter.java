/*
 * Backs the image grid: it holds local and remote images and, while under the maximum and when
 * enabled, adds one trailing add cell that has no stored item. Positions past the stored images
 * resolve to a placeholder item, lookups find items by uri, and each bound cell gets a delete
 * listener that reports its position to mListener. Upload progress arrives through updateProgress,
 * which refreshes the grid.
 */
package me.garsavio.widget.image;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import me.garsavio.G7Annotation.Adapter.G7ViewHolder;
import me.garsavio.libs.ItemAdapter;

public final class ImageGridAdapter extends ItemAdapter<ImageItem> {

	/**
	 * Receives the position of a cell whose delete button was tapped; read by DeleteItemListener.
	 */
	OnDeleteListener mListener;
	private int mMaxCount = 9;
	private boolean mShowAddButton = true;

	public ImageGridAdapter(Context c) {
		super(c);
		addViewHolder(ImageGridViewHolder.class);
	}

	@Override
	public final int getCount() {
		int count = getImageCount();

		// With max 9 and 3 images the grid shows 4 cells; with 9 images, or the button hidden, it
		// shows just the images.
		if (count < mMaxCount && mShowAddButton) {
			count++;
		}

		return count;
	}

	public final int getImageCount() {
		return super.getCount();
	}

	public final ImageItem getImageInfo(Uri uri) {
		if (uri != null) {
			int count = getImageCount();

			for (int i = 0; i < count; i++) {
				ImageItem item = getItem(i);
				// Local items are matched by their local uri and remote ones by their parsed
				// remote url.
				if (uri.equals(item.isLocal ? item.localUri : Uri.parse(item.remoteUrl))) {
					return item;
				}
			}
			return null;
		} else {
			return null;
		}
	}

	public final ArrayList<Uri> getImageUris(Boolean local) {
		ArrayList<Uri> list = new ArrayList<Uri>();
		if (!isEmpty()) {
			int count = getImageCount();
			for (int i=0; i < count; i++) {
				ImageItem item = getItem(i);
				// A null filter returns every image; true or false keeps only local or only remote
				// ones.
				if (local != null && local.booleanValue() != item.isLocal) {
					continue;
				} else {
					list.add(item.isLocal ? item.localUri : Uri.parse(item.remoteUrl));
				}
			}
		}

		return list;
	}

	@Override
	public final ImageItem getItem(int position) {

		ImageItem item;
		// The placeholder is built anew on each call, so it is never part of the stored data.
		if (position < getImageCount()) {
			item = super.getItem(position);
		} else {
			// placeholder item for the "add image" button
			Uri uri = (new Uri.Builder()).scheme("@drawable").path("2130837569").build();
			item = new ImageItem(uri, UploadState.INIT, false);
		}

		return item;
	}
	public final ImageItem getLocalImageInfo(Uri uri) {
		if (uri != null) {
			int count = getImageCount();
			for (int i = 0; i < count; i++) {
				ImageItem item = getItem(i);
				if (item.isLocal && item.localUri.equals(uri)) {
					return item;
				}
			}
			return null;
		} else {
			return null;
		}
	}

	public final int getMaxCount() {
		return mMaxCount;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View view = super.getView(position, convertView, parent);

		if (view != null) {
			G7ViewHolder viewHolder = (G7ViewHolder)view.getTag();

			if (viewHolder instanceof ImageGridViewHolder) {
				((ImageGridViewHolder)viewHolder).setOnDeleteListener(new DeleteItemListener(this, position));
			}
		}
		return view;
	}

	public final boolean isMaxCount() {
		return getImageCount() == mMaxCount;
	}

	public final boolean isShowAddButton() {
		return mShowAddButton;
	}

	public final void setMaxCount(int count) {
		mMaxCount = count;
	}

	public final void setOnDeleteListener(OnDeleteListener listener) {
		this.mListener = listener;
	}

	public final void setShowAddButton(boolean show) {
		mShowAddButton = show;
	}

	public final void updateProgress(Uri uri, UploadState state, int progress) {
		ImageItem item = getLocalImageInfo(uri);
		if (item != null) {
			item.progress = progress;
			item.state = state;
			notifyDataSetChanged();
		}
	}
}
