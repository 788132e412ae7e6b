/*
 * Button handler for the dialog opened on a long-pressed post: when the pressed button is the copy
 * entry, the post's plain text goes to the system clipboard and a success toast is shown.
 */
package me.garsavio.yuerapp.askdoctor;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.model.consult.Post;
import me.garsavio.widget.dialog.ChoiceDialogFragment;

final class CopyDialogClickListener
	implements DialogInterface.OnClickListener
{
	final ChoiceDialogFragment dialog;
	final CopyItemLongClickListener listener;
	final Post post;

	CopyDialogClickListener(CopyItemLongClickListener copyItemLongClickListener, ChoiceDialogFragment choiceDialogFragment, Post post)
	{
		listener = copyItemLongClickListener;
		dialog = choiceDialogFragment;
		this.post = post;
	}

	public final void onClick(DialogInterface dialogInterface, int i)
	{
		// The pressed index is matched by its title text, not by its position, so any other button
		// added to the dialog does nothing here.
		if (dialog.getButtonTitles().get(i).equals(listener.activity.getString(R.string.myproblem_copy)))
		{
			((ClipboardManager)listener.activity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("", post.getPlainContent()));
			listener.activity.showToast(R.string.myproblem_copy_success);
		}
	}
}
