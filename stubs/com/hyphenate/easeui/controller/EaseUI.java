// Stand-in for the EaseUI kit of the Hyphenate chat SDK: start-up of the in-process chat.
package com.hyphenate.easeui.controller;

import android.content.Context;

import com.hyphenate.chat.EMOptions;

public class EaseUI {
    private static final EaseUI INSTANCE = new EaseUI();

    private Context appContext;
    private EMOptions options;

    public static EaseUI getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context, EMOptions options) {
        this.appContext = context;
        this.options = options;
    }
}
