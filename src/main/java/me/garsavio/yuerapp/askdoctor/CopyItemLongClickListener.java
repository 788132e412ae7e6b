/*
 * Long-press handler for the post list: a qualifying post opens a one-button choice dialog, and
 * that dialog's copy action is handled by CopyDialogClickListener.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.View;
import android.widget.AdapterView;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.model.consult.Post;
import me.garsavio.widget.dialog.ChoiceDialogFragment;

final class CopyItemLongClickListener
	implements AdapterView.OnItemLongClickListener
{
	CopyItemLongClickListener(ProblemDetailActivity361 activity)
	{
		this.activity = activity;
	}

	public final boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id)
	{
		Object item = adapterView.getItemAtPosition(position);
		if ((item instanceof Post))
		{
			Post post = (Post)item;
			// A post qualifies unless its user type is 67 with id -1, and only when its content
			// type is 49 or 311; anything else falls through to false.
			if ((post.getUserType() != 67 || post.id != -1L) && (post.getContentType() == 49 || post.getContentType() == 311))
			{
				ChoiceDialogFragment fragment = new ChoiceDialogFragment();
				fragment.addButton(R.drawable.myproblem_dialog_icon_copy, activity.getString(R.string.myproblem_copy));
				fragment.setOnButtonClickListener(new CopyDialogClickListener(this, fragment, post));
				fragment.setTitle(activity.getString(R.string.myproblem_msg_operation));
				activity.showDialog(fragment, "");
				// True consumes the long press; false lets normal handling go on.
				return true;
			}
		}
		return false;
	}

	final ProblemDetailActivity361 activity;
}
