/*
 * Callback given to the hyphenate chat client when SettingHelpActivity leaves the chat server.
 * None of its three methods changes app state or informs the activity, so the outcome of the chat
 * logout is not acted on.
 */
package me.garsavio.yuerapp.usercenter.views;

import com.hyphenate.EMCallBack;

final class ImLogoutCallback implements EMCallBack {
    final SettingHelpActivity activity;

    ImLogoutCallback(SettingHelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess() {
    }

    @Override
    public final void onError(int code, String errorMsg) {
        new StringBuilder("退出聊天服务器失败！errorCode:").append(code).append(",").append(errorMsg);
    }

    @Override
    public final void onProgress(int progress, String status) {
    }
}
