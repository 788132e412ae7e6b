package me.garsavio.widget.image;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import me.garsavio.GarsavioYuer.R;

import org.json.JSONObject;

final class UploadResponseCallback implements com.qiniu.android.storage.UpCompletionHandler {
    final ImageUploader uploader;
    final Uri uri;
    
    UploadResponseCallback(ImageUploader uploader, Uri uri)
    {
    	this.uploader = uploader;
    	this.uri = uri;
    }
    
	@Override
	public final void complete(String key, com.qiniu.android.http.ResponseInfo info, JSONObject response) {
		Context context = uploader.mContext;
		// When info.isOK() is true, the img_url field goes to the callback with progress 100.
		// Otherwise a toast is shown and the uploader reports an error for this uri.
		if (info.isOK()) {
			String url = response.optString("img_url");
			uploader.mCallback.onCallback(uri, url, 100);
		} else {
			Toast.makeText(context, R.string.network_error, Toast.LENGTH_SHORT).show();
			uploader.sendUploadErrorMessage(uri);
		}
	}
}
