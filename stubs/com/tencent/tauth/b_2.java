// Stand-in for the QQ connect SDK: result listener under another obfuscated name.
package com.tencent.tauth;

public interface b_2 {
    void onComplete(Object response);

    void onError(d_2 error);

    void onCancel();
}
