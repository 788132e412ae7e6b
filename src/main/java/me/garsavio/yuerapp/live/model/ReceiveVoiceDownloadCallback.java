/*
 * EMCallBack that LiveMessage passes when fetching a received message's voice file into the
 * record's folder; its success and progress methods are empty.
 */
package me.garsavio.yuerapp.live.model;

import com.hyphenate.EMCallBack;

final class ReceiveVoiceDownloadCallback
        implements EMCallBack
{
    @Override
    public void onSuccess() {}

    @Override
    public void onError(int error, String msg) {
        new StringBuilder().append("语音下载失败,错误码:").append(error).append("msg:").append(msg);
    }

    @Override
    public void onProgress(int progress, String status) {}
}
