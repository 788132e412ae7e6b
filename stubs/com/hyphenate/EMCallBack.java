// Stand-in for the Hyphenate chat SDK (not served by any registry): result callback of login,
// logout and file downloads of the in-process chat replacement in com.hyphenate.chat.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
