/*
 * Handler that applies the recorder threads' messages to RecordButton: timer ticks update the
 * seconds and the red countdown and stop recording at the limit, a silent-microphone report opens
 * a permission alert, and amplitude samples become volume levels for the listener.
 */
package me.garsavio.yuerapp.askdoctor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.widget.dialog.AlertEditDialog;

/**
 * 录音过程显示回调Handler
 */
@SuppressLint("HandlerLeak")
final class RecordHandler extends Handler {

	final RecordButton recordButton;

	private RecordHandler(RecordButton recordButton) {
		this.recordButton = recordButton;
	}

	// 供RecordButton创建实例
	RecordHandler(RecordButton recordButton, byte ignored) {
		this(recordButton);
	}

	@Override
	public final void handleMessage(Message message) {
		// Code 5 carries elapsed seconds, code 6 means a silent microphone, and any other code
		// carries a raw amplitude in arg1.
		if (message.what == 5) {
			Integer seconds = (Integer) message.obj;
			// Remaining seconds before the cap, shown only once the alert threshold is reached.
			String tips = "" + (RecordButton.MAX_TIME - seconds);
			recordButton.mSecondView.setText(Integer.toString(seconds));

			if (seconds >= RecordButton.ALERT_TIME) {
				recordButton.mIsShowTime = true;
				Spannable sp = new SpannableString(tips);
				sp.setSpan(
						new ForegroundColorSpan(Color.RED), 0, tips.length(),
						Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
				recordButton.mTipView.setText(sp);
			}
			// Reaching MAX_TIME ends the recording here, on the timer's own tick.
			if (seconds >= RecordButton.MAX_TIME) {
				recordButton.finishRecord();
			}
		} else if (message.what == 6) {
			String text = "麦克风没有声音，可能是"
					+ recordButton.getContext().getString(R.string.app_name)
					+ "的录音权限被禁。请在手机的授权管理，或管家类软件打开"
					+ recordButton.getContext().getString(R.string.app_name)
					+ "的录音权限。";
			new AlertEditDialog((Activity) recordButton.getContext())
					.setTitle("权限提醒").setMessage(text).setButtons("确定")
					.show();
		} else {
			try {
				int v = message.arg1;
				// Zero amplitude is skipped, since its logarithm is undefined.
				if (v != 0) {
					int db = (int) (Math.log(v) * 10 / Math.log(10));
					System.err.println(db);
					// Maps roughly 15 to 42 dB onto levels 0 to 7: amplitude 1200 gives 30 dB and
					// level 8*15/27 = 4; 42 dB would give 8, which is clamped to 7.
					int level = 8 * (db - 15) / 27;
					if (level < 0) {
						level = 0;
					} else if (level >= 8) {
						level = 7;
					}
					// The reported seconds are computed from startTime, not taken from the last
					// tick message.
					if (recordButton.mListener != null) {
						long nowTime = System.currentTimeMillis();
						int sec = (int) ((nowTime - recordButton.startTime) / 1000);
						recordButton.mListener.onRecording(sec, level);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
