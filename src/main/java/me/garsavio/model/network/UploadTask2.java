/*
 * Pairs a file Uri with the integer type code that FileUploader branches on in its 67 and 119
 * cases.
 */
package me.garsavio.model.network;

import android.net.Uri;

public final class UploadTask2 {
    public int type;
    public Uri fileUri;

    public UploadTask2(Uri fileUri, int type) {
        this.fileUri = fileUri;
        this.type = type;
    }
}
