/*
 * Picasso callback recording a grid cell's remote load in its item state; a success without a
 * drawable, or any exception while checking, is treated as an error, which sets ERROR and
 * re-renders the cell.
 */
package me.garsavio.widget.image;

import android.content.Context;

final class GridImageLoadCallback implements com.squareup.picasso.Callback
{
	final ImageGridViewHolder holder;
	final ImageItem item;
	final Context context;
	
	GridImageLoadCallback(ImageGridViewHolder holder, ImageItem item, Context context)
	{
		this.holder = holder;
		this.item = item;
		this.context = context;
	}
	
	@Override
	public final void onError() {
		item.state = UploadState.ERROR;
		holder.renderRemoteImage(context, item);
	}

	@Override
	public final void onSuccess() {
        try {
            if (holder.mImageView.getDrawable() != null) {
                item.state = UploadState.OK;
            } else {
            	onError();
            }
        } catch (Exception e) {
        	e.printStackTrace();
        	onError();
        }
	}
}
