/*
 * Grid item click handler for the upload image fragment: a photo cell opens a viewer or explains
 * why it can't, and the trailing add cell starts picking a new image.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.cyutil.os.IntentEx;
import me.garsavio.widget.image.GalleryActivity;
import me.garsavio.yuerapp.askdoctor.doctor.ImageState;

final class ImageItemClickListener implements AdapterView.OnItemClickListener {

	final UploadImageGridViewFragment fragment;

	ImageItemClickListener(UploadImageGridViewFragment uploadImageGridViewFragment) {
		this.fragment = uploadImageGridViewFragment;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent,
			View view, int position, long id) {
		// The last position acts as the add tile only when the grid is not full and not in
		// show-only mode; in every other case the tapped cell is treated as a photo.
		if ((fragment.mImageGridViewAdapter.isMaxCount())
				|| (position != this.fragment.mImageGridViewAdapter.getCount() - 1)
				|| (this.fragment.mOnlyShow)) {// 点击的不是末尾的添加项时查看图片，否则添加图片
			ImageState state = fragment.mImageGridViewAdapter.getItem(position).mState;
			if (ImageState.UPLOADING.equals(state)) {
				this.fragment
						.showToast(R.string.problem_init_photo_can_not_check);
			} else if (ImageState.ERROR.equals(state)) {
				this.fragment.showToast("图片加载失败");
			} else if (ImageState.DOWNLOADING.equals(state)) {
				this.fragment.showToast("图片正在下载，暂时无法查看");
			} else {
				fragment.mImageGridViewAdapter.getImageLocalPathList()
						.toArray(new String[0]);
				// Every local path goes to the gallery, with f0 set to 0 and deletion allowed; the
				// result returns to the fragment under request code 0.
				IntentEx intent = new IntentEx(
						this.fragment.getActivity(), GalleryActivity.class);
				intent.putKeyValueExtras(
						"arg_image_uri",
						fragment.mImageGridViewAdapter
								.getImageLocalPathList().toArray(), "f0",
						Integer.valueOf(0), "arg_deletable",
						Boolean.valueOf(true));
				intent
						.startActivityForResult(this.fragment, 0);
			}
		} else {
			this.fragment.uploadImage();
		}
	}
}
