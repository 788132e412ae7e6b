/*
 * Click handler that starts speech recognition for the activity, with a callback that writes the
 * recognized text into the content edit box.
 */
package me.garsavio.yuerapp.askdoctor;

import android.view.View;

import com.baidu.android.voicedemo.BaiduVoiceUtils;

/**
 * 语音录入监听
 */
final class VoiceInputClickListener implements View.OnClickListener {
	final StartAskActivity activity;

	VoiceInputClickListener(StartAskActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		BaiduVoiceUtils.startRecognize(this.activity,
				new VoiceRecognizeCallback(this));
	}
}
