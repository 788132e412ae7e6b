/*
 * Runs as a background worker that drains AudioPlayer's mQueue one AudioDownloadEvent at a time.
 * For each event it downloads every listed audio URI to a local file and posts one
 * AudioDownloadResult per URI on the player's event bus. Each result carries the event's token, a
 * success flag and the measured length. When the queue is found empty under the AudioPlayer lock,
 * the worker clears mThreadRunning and stops. On any exit it also releases the shared media
 * player.
 */
package me.garsavio.yuerapp.askdoctor.modules;

import java.io.File;

import me.garsavio.model.app.AppConfig;
import me.garsavio.model.f.request.FileDownloadRequest;
import me.garsavio.request.RequestResult;

final class AudioDownloadTask implements Runnable {
    final AudioPlayer manager;

    private AudioDownloadTask(AudioPlayer audioPlayer) {
        this.manager = audioPlayer;
    }

    /**
     * The byte argument is ignored; this only delegates to the private constructor.
     */
    AudioDownloadTask(AudioPlayer audioPlayer, byte b) {
        this(audioPlayer);
    }

    /**
     * token is carried into the result; mediaUri is used for both the download URL and the local
     * file name.
     */
    private void downloadAudio(String token, String mediaUri) {
        String downloadURL = AppConfig.getMediaImageUrl(mediaUri);
        String audioFileName = AudioPlayer.getAudioFileName(mediaUri);
        FileDownloadRequest fileDownloadRequest = new FileDownloadRequest(downloadURL, audioFileName, 0, null);
        RequestResult requestResultExecute = fileDownloadRequest.execute();
        File file = new File(audioFileName);
        // A download counts only if the request succeeded and the file exists with at least one
        // byte. Otherwise the result is failure with length -1.
        if (requestResultExecute.isSuccess() && file.exists() && file.length() > 0) {
            int audioSeconds = AudioPlayer.getAudioSeconds(file.getAbsolutePath());
            // A negative length from getAudioSeconds turns into a failed result that still carries
            // that negative value.
            this.manager.mEventBus.post(new AudioDownloadResult(token, audioSeconds >= 0, audioSeconds));
        } else {
            this.manager.mEventBus.post(new AudioDownloadResult(token, false, -1));
        }
    }

    private boolean processNextTask() {
        AudioDownloadEvent audioUploadTaskPoll = this.manager.mQueue.poll();
        if (audioUploadTaskPoll == null) {
            // re-check under the lock before marking the worker as stopped
            synchronized (this.manager) {
                audioUploadTaskPoll = this.manager.mQueue.poll();
                if (audioUploadTaskPoll == null) {
                    this.manager.mThreadRunning = false;
                    return false;
                }
            }
        }
        for (String uri : audioUploadTaskPoll.audioURIs) {
            downloadAudio(audioUploadTaskPoll.token, uri);
        }
        return true;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            // Each pass handles one whole event; the loop ends only when processNextTask finds the
            // queue empty.
            while (processNextTask()) {
            }
        } finally {
            // Runs even when a download throws, so the flag never stays set after this worker has
            // left.
            this.manager.mThreadRunning = false;
            AudioPlayer.releaseMediaPlayer();
        }
    }
}
