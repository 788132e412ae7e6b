// Stand-in for the Baidu voice recognition SDK: the recognition dialog. The recognition service
// can't be reached here, so the dialog closes as soon as it is shown, with no result.
package com.baidu.voicerecognition.android.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

public class BaiduASRDigitalDialog extends Dialog {
    private final Bundle params;
    private DialogRecognitionListener listener;

    public BaiduASRDigitalDialog(Context context, Bundle params) {
        super(context);
        this.params = params;
        TextView message = new TextView(context);
        message.setText("语音识别服务无法连接");
        setContentView(message);
    }

    public Bundle getParams() {
        return params;
    }

    public void setDialogRecognitionListener(DialogRecognitionListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        dismiss();
    }
}
