/*
 * Tells ProblemDetailActivity361 to close its audio once a MediaPlayer reports that playback has
 * reached the end.
 */
package me.garsavio.yuerapp.askdoctor;

import android.media.MediaPlayer;

final class AudioCompletionListener
	implements MediaPlayer.OnCompletionListener
{
	final ProblemDetailActivity361 activity;

	AudioCompletionListener(ProblemDetailActivity361 problemDetailActivity361)
	{
		this.activity = problemDetailActivity361;
	}

	public final void onCompletion(MediaPlayer mediaPlayer)
	{
		this.activity.closeAudio();
	}
}
