// Stand-in for the Hyphenate chat SDK: base of the bodies that carry a file (image, voice).
package com.hyphenate.chat;

import java.io.File;

public abstract class EMFileMessageBody extends EMMessageBody {
    final File localFile;
    String fileName;
    String remoteUrl;
    String secret;

    EMFileMessageBody(File localFile) {
        this.localFile = localFile;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setRemoteUrl(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }
}
