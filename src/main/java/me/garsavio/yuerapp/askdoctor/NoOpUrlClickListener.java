/*
 * Link-tag listener for ProblemDetailActivity361 that ignores every URL click, so a tapped link
 * triggers nothing through it.
 */
package me.garsavio.yuerapp.askdoctor;

import me.garsavio.cyutil.garsavio.LinkTagClickListener;

final class NoOpUrlClickListener
	implements LinkTagClickListener
{
	final ProblemDetailActivity361 activity;

	NoOpUrlClickListener(ProblemDetailActivity361 problemDetailActivity361)
	{
		this.activity = problemDetailActivity361;
	}

	public final void onClickUrl(String url, String text)
	{
	}
}
