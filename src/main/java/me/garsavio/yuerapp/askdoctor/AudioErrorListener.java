/*
 * MediaPlayer error handler that consumes nothing: returning false marks the error as unhandled,
 * so the player then calls its completion listener, if one is set.
 */
package me.garsavio.yuerapp.askdoctor;

import android.media.MediaPlayer;

final class AudioErrorListener
	implements MediaPlayer.OnErrorListener
{
	final ProblemDetailActivity361 activity;

	AudioErrorListener(ProblemDetailActivity361 problemDetailActivity361)
	{
		this.activity = problemDetailActivity361;
	}

	public final boolean onError(MediaPlayer mediaPlayer, int what, int extra)
	{
		return false;
	}
}
