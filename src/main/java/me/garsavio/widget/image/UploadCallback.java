/*
 * Receives upload progress or the finished remote url for a local uri.
 */
package me.garsavio.widget.image;

import android.net.Uri;

public interface UploadCallback {
	public void onCallback(Uri uri, String remoteUrl, int progress);
}
