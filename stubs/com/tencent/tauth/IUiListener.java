// Stand-in for the QQ connect SDK (not served by any registry): result listener of sign-in, share
// and user-info requests.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
