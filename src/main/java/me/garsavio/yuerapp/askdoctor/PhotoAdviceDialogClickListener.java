/*
 * Dialog button handler: button 1 opens the choose-image dialog, and any other button fetches
 * patient info for patientKey without uploading directly.
 */
package me.garsavio.yuerapp.askdoctor;

import android.content.DialogInterface;

/**
 * 对话框的点击事件：选择图片或获取患者信息
 */
final class PhotoAdviceDialogClickListener implements DialogInterface.OnClickListener {
	final StartAskActivity activity;
	final String patientKey;

	PhotoAdviceDialogClickListener(StartAskActivity activity,
			String patientKey) {
		this.activity = activity;
		this.patientKey = patientKey;
	}

	@Override
	public final void onClick(DialogInterface dialog,
			int which) {
		if (which == 1) {
			this.activity.mUploadImageFragment.showChooseImageDialog();
			return;
		}
		this.activity.fetchPatientInfo(false, this.patientKey);
	}
}
