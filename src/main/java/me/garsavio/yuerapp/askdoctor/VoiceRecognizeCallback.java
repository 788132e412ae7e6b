/*
 * Speech result handler that puts the recognized text into the content edit box in place of the
 * current selection, then asks for the keyboard again.
 */
package me.garsavio.yuerapp.askdoctor;

import com.baidu.android.voicedemo.BaiduVoiceUtils;

/**
 * 语音录入回调
 */
final class VoiceRecognizeCallback implements BaiduVoiceUtils.BaiduVoiceCallback {
	final VoiceInputClickListener owner;

	VoiceRecognizeCallback(VoiceInputClickListener listener) {
		this.owner = listener;
	}

	@Override
	public final void onRecognizeVoice(String result) {
		if (result != null) {
			try {
				int end = this.owner.activity.mContentEdit.getSelectionEnd();
				int start = this.owner.activity.mContentEdit.getSelectionStart();
				String text = this.owner.activity.mContentEdit.getText()
						.toString();
				// E.g. text abcd with selection 1 to 3 and result X becomes aXd, with the cursor
				// at 2.
				String before = text.substring(0, start);
				String after = text.substring(end, text.length());
				this.owner.activity.mContentEdit.setText(before + result
						+ after);
				// 光标移到插入文字之后
				this.owner.activity.mContentEdit.setSelection(start
						+ result.length());
			} catch (Exception e) {
				// If the selection indices break the substrings, the whole text is replaced by the
				// result.
				this.owner.activity.mContentEdit.setText(result);
			}
		}
		// Runs even for a null result, so the keyboard returns after every recognition.
		this.owner.activity.delayShowSoftkeyboard();
	}
}
