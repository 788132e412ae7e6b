/*
 * Shows a Baidu speech-recognition dialog and reports the outcome through a one-method callback.
 * The dialog is set up with an API key and secret read from string resources. Only the first
 * recognition candidate is passed on. Empty results, dismissal and cancellation each report null
 * instead.
 */
package com.baidu.android.voicedemo;

import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.os.Bundle;

import com.baidu.voicerecognition.android.ui.BaiduASRDigitalDialog;
import com.baidu.voicerecognition.android.ui.DialogRecognitionListener;

import java.util.ArrayList;

public class BaiduVoiceUtils {
	
	public interface BaiduVoiceCallback {
	    public void onRecognizeVoice(String text);
    }
	
	public static void startRecognize(Context cx, final BaiduVoiceCallback callback) {
		// The key and secret come from the given Context's string resources, so cx must be able to
		// resolve those resource ids.
		Bundle item = new Bundle();
		item.putString("open_api_key", cx.getString(R.string.baidu_voice_key)) ;
		item.putString("open_secret_key", cx.getString(R.string.baidu_voice_secret));
		item.putInt("BaiduASRDigitalDialog_theme", 16777217);
		BaiduASRDigitalDialog baiduASRDigitalDialog = new BaiduASRDigitalDialog(cx, item);
		baiduASRDigitalDialog.setDialogRecognitionListener(new DialogRecognitionListener() {
			@Override
			public void onResults(Bundle results) {
				// A null results Bundle and a missing list both become null here. Only the first
				// entry of a non-empty list is delivered, so a list of "a" then "b" yields "a".
				ArrayList<String> resultSet = results != null ? results
						.getStringArrayList("results_recognition") : null;
				if(resultSet != null && resultSet.size() > 0) {
				    callback.onRecognizeVoice(resultSet.get(0));
				}else {
				    callback.onRecognizeVoice(null);
				}
			}
		});
		baiduASRDigitalDialog
		.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				// Every dismissal reports null to a non-null callback, whatever the dialog did
				// before closing.
				if(callback != null) {
                    callback.onRecognizeVoice(null);
                }
			}
		});
		baiduASRDigitalDialog
		.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
			    if(callback != null) {
                    callback.onRecognizeVoice(null);
                }
			}
		});
		// These settings go into the dialog's own params Bundle after construction and before
		// show().
		baiduASRDigitalDialog.getParams().putInt("prop", 10052);
		baiduASRDigitalDialog.getParams().putString("language", "cmn-Hans-CN");
		baiduASRDigitalDialog.getParams().putBoolean("start_tone_enable", true);
		baiduASRDigitalDialog.getParams().putBoolean("end_tone_enable", true);
		baiduASRDigitalDialog.getParams().putBoolean("tips_tone_enable", true);
		// A non-cancelable dialog is not cancelled by the back key, so the cancel listener runs
		// only when cancel() is called explicitly.
		baiduASRDigitalDialog.setCancelable(false);
		baiduASRDigitalDialog.show();
	}
	
}
