/*
 * Background loop that, every 200 ms, posts the elapsed recording seconds and then the recorder's
 * peak amplitude to RecordButton's volume handler until it is stopped or the recorder is gone.
 */
package me.garsavio.yuerapp.askdoctor;

import android.os.Message;

/**
 * 录音计时器工具
 */
final class RecordTimer extends Thread {
	private volatile boolean getAvaliable = true;
	final RecordButton recordButton;

	private RecordTimer(RecordButton recordButton) {
		this.recordButton = recordButton;
	}

	// 供RecordButton创建实例
	RecordTimer(RecordButton recordButton, byte ignored) {
		this(recordButton);
	}

	/**
	 * The loop sees this volatile flag after its current sleep and exits without another amplitude
	 * read.
	 */
	public final void stopTiming() {
		this.getAvaliable = false;
	}

	/**
	 * Sends elapsed whole seconds as message 5, then the raw amplitude as arg1 of message 0,
	 * which RecordHandler turns into a level.
	 */
	@Override
	public final void run() {
		while (this.getAvaliable) {
			long nowTime = System.currentTimeMillis();
			// E.g. 2500 ms since startTime gives 2.
			int sec = (int) (nowTime - recordButton.startTime) / 1000;
			Message message = new Message();
			message.what = 5;
			message.obj = sec;
			recordButton.volumeHandler.sendMessage(message);
			try {
				Thread.sleep(200);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			if (recordButton.mMediaRecorder == null || !getAvaliable) {
				break;
			}
			int ratio = recordButton.mMediaRecorder.getMaxAmplitude();
			recordButton.volumeHandler.obtainMessage(0, ratio, 0).sendToTarget();
		}
	}
}
