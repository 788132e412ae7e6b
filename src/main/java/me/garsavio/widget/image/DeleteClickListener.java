/*
 * Asks for confirmation before deleting the image shown in the gallery: a click builds an alert
 * dialog with confirm and cancel buttons, attaches a DeleteConfirmListener that performs the
 * removal, and shows it under the tag "delete".
 */
package me.garsavio.widget.image;

import android.view.View;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.widget.dialog.AlertDialogFragment;

final class DeleteClickListener implements View.OnClickListener
{
	final GalleryActivity activity;
	
	DeleteClickListener(GalleryActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v)
	{
		AlertDialogFragment fragment = new AlertDialogFragment().setTitle("删除图片")
			.setMessage("您确定要删除这张照片么？")
			.setButtons(activity.getString(R.string.ok), activity.getString(R.string.cancel));
		
		fragment.setOnButtonClickListener(new DeleteConfirmListener(this));
		
		activity.showDialog(fragment, "delete");
	}
}
