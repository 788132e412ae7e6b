/*
 * Opens the multi-select image picker limited to the slots left, e.g. a maximum of 9 with 4 images
 * allows 5, with results going to PickImageCallback.
 */
package me.garsavio.widget.image;

final class PickImageRunnable implements Runnable
{
	final ImageGridFragment fragment;
	
	PickImageRunnable(ImageGridFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public final void run()
	{
		PickImageDialog dlg = new PickImageDialog().setAllowMultiple(true);
		dlg.setNeedConfirm(false);
		dlg.setMaxPickSize(fragment.mMaxImageCount - fragment.mImageGridAdapter.getImageCount());
		dlg.setCallback(new PickImageCallback(this));
		
		fragment.showDialog(dlg, dlg.getClass().getName());
	}
}
