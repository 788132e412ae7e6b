/*
 * Carries the list of image uris that one upload sends in a single request.
 */
package me.garsavio.yuerapp.news.composer;

import android.net.Uri;

import java.util.List;

public final class ImageUploadParams {
	public List<Uri> fileUris;

	public ImageUploadParams(List<Uri> fileUris) {
		this.fileUris = fileUris;
	}
}
