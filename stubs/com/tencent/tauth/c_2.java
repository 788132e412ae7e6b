// Stand-in for the QQ connect SDK: holder of a QQToken (obfuscated name; Tencent is one).
package com.tencent.tauth;

public class c_2 {
    final QQToken token;

    c_2(QQToken token) {
        this.token = token;
    }

    public QQToken e() {
        return token;
    }
}
