/*
 * Listens on an EventBus for AudioDownloadEvent, queues each event in mQueue, and starts a named
 * background thread running AudioDownloadTask, which is given this player, whenever mThreadRunning
 * is false. Static helpers map a server URL to a temp audio file path and measure a clip's length
 * with one shared MediaPlayer, which releaseMediaPlayer frees.
 */
package me.garsavio.yuerapp.askdoctor.modules;

import android.media.MediaPlayer;

import java.io.File;
import java.io.IOException;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

import me.garsavio.model.utils.FileUtils;
import me.garsavio.model.app.AppConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class AudioPlayer {

    private static MediaPlayer sPlayer;

    Queue<AudioDownloadEvent> mQueue = new LinkedBlockingQueue();
    /**
     * Set to true under this player's lock before the thread starts, so events that arrive while
     * it is true start no further thread.
     */
    volatile boolean mThreadRunning;
    EventBus mEventBus;

    private AudioPlayer(EventBus eventBus) {
        mEventBus = eventBus;
    }

    public static void addToEventBus(EventBus eventBus) {
        eventBus.register(new AudioPlayer(eventBus));
    }

    @Subscribe
    public final void onEvent(AudioDownloadEvent event) {
        synchronized (this) {
            mQueue.add(event);
            if (!mThreadRunning) {
                mThreadRunning = true;
                new Thread(new AudioDownloadTask(this, (byte) 0), getClass().getName()).start();
            }
        }
    }

    public static String getAudioFileName(final String serverUrl) {
        String fileName = AppConfig.getLocalMediaFileName(serverUrl);
        return new File(FileUtils.getTempAudioPath(), fileName).getAbsolutePath();
    }

    /**
     * Returns the length in whole seconds, e.g. 2500 ms gives 2; on any caught failure it deletes
     * the file if it exists and returns -1.
     */
    public static int getAudioSeconds(final String localMediaUri) {
        MediaPlayer mp = getMediaPlayer();
        try {
            mp.setDataSource(localMediaUri);
            mp.prepare();
            return mp.getDuration() / 1000;
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        File audio = new File(localMediaUri);
        if (audio.exists()) {
            audio.delete();
        }
        return -1;
    }

    /**
     * reset returns a reused player to the idle state that setDataSource needs; this method shares
     * the class lock with releaseMediaPlayer.
     */
    private static synchronized MediaPlayer getMediaPlayer() {
        if (sPlayer != null) {
            sPlayer.reset();
        } else {
            sPlayer = new MediaPlayer();
        }
        return sPlayer;
    }

    public static synchronized void releaseMediaPlayer() {
        if (sPlayer != null) {
            sPlayer.release();
            sPlayer = null;
        }
    }
}
