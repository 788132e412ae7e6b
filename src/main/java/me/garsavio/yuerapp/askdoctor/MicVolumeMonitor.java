/*
 * Background thread that samples the recorder's peak amplitude five times, 200 ms apart, then asks
 * RecordButton.checkMic about the samples and, if it rejects them, sends code 6 so a permission
 * alert is shown.
 */
package me.garsavio.yuerapp.askdoctor;

import android.os.Message;

/**
 * 麦克风权限监测工具
 */
final class MicVolumeMonitor extends Thread {
	private volatile boolean getAvaliable = true;

	final RecordButton recordButton;

	private MicVolumeMonitor(RecordButton recordButton) {
		this.recordButton = recordButton;
	}

	// 供RecordButton创建实例
	MicVolumeMonitor(RecordButton recordButton, byte ignored) {
		this(recordButton);
	}

	private void stopMonitoring() {
		this.getAvaliable = false;
	}

	@Override
	public final void run() {
		int vol[] = new int[5];
		int i = 0;
		while (this.getAvaliable) {
			// A released recorder ends the check without any alert.
			if (recordButton.mMediaRecorder == null) {
				return;
			}
			int ratio = recordButton.mMediaRecorder.getMaxAmplitude();
			if (ratio > 1) {
				Math.log10(ratio);
			}

			if (i < 5) {
				vol[i] = ratio;
				i++;
			} else {
				// Reached on the sixth pass, about a second in; the flag is cleared either way so
				// the check runs once.
				if (!recordButton.checkMic(vol)) {
					Message message = new Message();
					message.what = 6;
					recordButton.volumeHandler.sendMessage(message);
				}
				this.getAvaliable = false;
			}
			try {
				Thread.sleep(200);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
