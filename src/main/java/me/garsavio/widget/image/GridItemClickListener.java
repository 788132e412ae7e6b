package me.garsavio.widget.image;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.model.utils.CountlyTracker;

final class GridItemClickListener implements AdapterView.OnItemClickListener
{
	final ImageGridFragment fragment;
	
	GridItemClickListener(ImageGridFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> parent, View v, int position, long id)
	{
		// The add cell is the last position and exists only below the maximum with the button
		// shown. Tapping it logs the event if one is set, then opens the picker.
		if ((!fragment.mImageGridAdapter.isMaxCount()) && (fragment.mImageGridAdapter.isShowAddButton())
				&& (position == -1 + fragment.mImageGridAdapter.getCount())) {
			
			if (!TextUtils.isEmpty(fragment.mUploadImageCountlyContent)) {
				CountlyTracker.getInstance(fragment.getAppContext()).addEvent(fragment.mUploadImageCountlyContent);
			}
			fragment.showChooseImageDialog();
		} else {
			// Failed remote images and images still downloading cannot be opened. Others open the
			// gallery with every uri, f0 of the tapped position, and deletion allowed only when the add button is
			// shown.
			ImageItem item = fragment.mImageGridAdapter.getItem(position);
			if (!item.isLocal && UploadState.ERROR == item.state) {
				fragment.showToast("图片加载失败");
			} else if (UploadState.DOWNLOADING == item.state) {
				fragment.showToast("图片正在下载，暂时无法查看");
			} else {

				(new IntentEx(fragment.getActivity(), GalleryActivity.class)).putKeyValueExtras(
						new Object[] { "arg_image_uri", fragment.mImageGridAdapter.getImageUris(null), "f0", Integer.valueOf(position),
								"arg_deletable", Boolean.valueOf(fragment.mImageGridAdapter.isShowAddButton()) }).startActivityForResult(fragment, 0);
			}

		}
	}
}
