// Stand-in for the QQ connect SDK: an error reported to b_2 (a: code, b: message).
package com.tencent.tauth;

public class d_2 {
    public final int a;
    public final String b;

    public d_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
