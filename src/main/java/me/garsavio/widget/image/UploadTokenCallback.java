/*
 * Resumes an upload once a token has been obtained by calling the uploader's upload for the same
 * uri.
 */
package me.garsavio.widget.image;

import android.net.Uri;

import me.garsavio.yuerapp.global.TokenCallback;

final class UploadTokenCallback implements TokenCallback
{
    final ImageUploader uploader;
    final Uri uri;
    
    UploadTokenCallback(ImageUploader uploader, Uri uri)
    {
    	this.uploader = uploader;
    	this.uri = uri;
    }

    @Override
    public final void onTokenGetSucc()
    {
    	uploader.upload(uri);
    }
}
