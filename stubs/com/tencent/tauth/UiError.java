// Stand-in for the QQ connect SDK: an error reported to IUiListener (a: code, b: message).
package com.tencent.tauth;

public class UiError {
    public final int a;
    public final String b;

    public UiError(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
