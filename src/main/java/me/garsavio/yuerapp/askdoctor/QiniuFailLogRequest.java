/*
 * Network operation that reports a failed storage upload by POSTing the image's byte size, as the
 * size field, to /files/qiniu_fail_log/.
 */
package me.garsavio.yuerapp.askdoctor;

import me.garsavio.request.HttpMethod;
import me.garsavio.pref.JsonModel;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;

public final class QiniuFailLogRequest extends BaseOperation {
	private int mImageSize;

	public QiniuFailLogRequest(int imageSize,
			OperationCallback callback) {
		super(callback);
		this.mImageSize = imageSize;
	}

	@Override
	public final String buildUrlQuery() {
		return "/files/qiniu_fail_log/";
	}

	@Override
	public final HttpMethod getMethod() {
		return HttpMethod.POST;
	}

	@Override
	protected final String[] getPostData() {
		return new String[] { "size", String.valueOf(this.mImageSize) };
	}

	/**
	 * No result model is prepared, so the response body is not mapped to an object here.
	 */
	@Override
	protected final JsonModel prepareResultObject() {
		return null;
	}
}
