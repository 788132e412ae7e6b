/*
 * Cancel listener for ProblemDetailActivity361 that does nothing, so cancelling a dialog it is set
 * on only closes that dialog.
 */
package me.garsavio.yuerapp.askdoctor;

import android.content.DialogInterface;

final class NoOpCancelListener
	implements DialogInterface.OnCancelListener
{
	final ProblemDetailActivity361 activity;

	NoOpCancelListener(ProblemDetailActivity361 problemDetailActivity361)
	{
		this.activity = problemDetailActivity361;
	}

	public final void onCancel(DialogInterface dialog)
	{
	}
}
