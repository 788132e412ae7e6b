/*
 * Immutable progress record: the image's local path or uri string, despite the field name, and the
 * upload progress as a percent from 0 to 100.
 */
package me.garsavio.yuerapp.askdoctor;

/**
 * 上传图片JavaBean
 */
public final class UploadImageBean {
	private String mImageUrl;
	private double mUploadProcess;// 上传进度

	public UploadImageBean(String imageUrl, double uploadProcess) {
		this.mImageUrl = imageUrl;
		this.mUploadProcess = uploadProcess;
	}

	public final String getmImageUrl() {
		return this.mImageUrl;
	}

	public final double getmUploadProcess() {
		return this.mUploadProcess;
	}
}
