/*
 * Dialog button handler that copies the activity's mToCopyText to the clipboard, with an empty
 * label, for every button index except 1. The text is read when the button is pressed, not when
 * the listener is created.
 */
package me.garsavio.yuerapp.askdoctor;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;

final class CopyTextClickListener
	implements DialogInterface.OnClickListener
{
	final ProblemDetailActivity361 activity;

	CopyTextClickListener(ProblemDetailActivity361 problemDetailActivity361)
	{
		this.activity = problemDetailActivity361;
	}

	public final void onClick(DialogInterface dialog, int i)
	{
		if (i == 1)
			return;
		((ClipboardManager)activity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("", activity.mToCopyText));
	}
}
