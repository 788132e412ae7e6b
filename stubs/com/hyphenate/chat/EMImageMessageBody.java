// Stand-in for the Hyphenate chat SDK: an image message body with its thumbnail.
package com.hyphenate.chat;

import java.io.File;

public class EMImageMessageBody extends EMFileMessageBody {
    final File thumbnailFile;
    String thumbnailUrl;
    String thumbnailSecret;

    public EMImageMessageBody(File imageFile, File thumbnailFile) {
        super(imageFile);
        this.thumbnailFile = thumbnailFile;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setThumbnailSecret(String thumbnailSecret) {
        this.thumbnailSecret = thumbnailSecret;
    }
}
