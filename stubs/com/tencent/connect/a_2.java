// Stand-in for the QQ connect SDK: the signed-in user's profile request (obfuscated name). QQ
// can't be reached here, so the request reports an error.
package com.tencent.connect;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.QQToken;
import com.tencent.tauth.UiError;
import com.tencent.tauth.b_2;
import com.tencent.tauth.d_2;

public class a_2 {
    private static final String UNREACHABLE = "QQ can't be reached";

    private final QQToken token;

    public a_2(QQToken token) {
        this.token = token;
    }

    public void a(IUiListener listener) {
        listener.onError(new UiError(-1, UNREACHABLE));
    }

    public void a(b_2 listener) {
        listener.onError(new d_2(-1, UNREACHABLE));
    }
}
