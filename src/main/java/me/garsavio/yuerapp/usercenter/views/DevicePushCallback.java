/*
 * Applies the server's reply to a device push-settings request for SettingsActivity. On success it
 * copies the doctor and news push flags into PushSettings. It then tags the device through the
 * igexin PushManager to match the news flag and refreshes the push views. On failure it defers to
 * the base toast handling and closes the "waiting" dialog.
 */
package me.garsavio.yuerapp.usercenter.views;

import android.content.Context;

import com.igexin.sdk.PushManager;
import com.igexin.sdk.Tag;

import me.garsavio.model.local.PushSettings;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.network.ToastErrorListener;
import me.garsavio.model.f.request.PushSetting;

final class DevicePushCallback extends ToastErrorListener {
    final SettingsActivity activity;

    DevicePushCallback(SettingsActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void operationExecutedFailed(BaseOperation operation, Exception exception) {
        super.operationExecutedFailed(operation, exception);
        this.activity.dismissDialog("waiting");
    }

    @Override
    public final void operationExecutedSuccess(BaseOperation operation, OperationResult operationResult) {
        this.activity.dismissDialog("waiting");
        PushSettings pushSettings = PushSettings.getDeviceSetting(this.activity.getApplicationContext());
        PushSetting pushSetting = (PushSetting) operationResult.getData();
        pushSettings.setIsRevDocPush(pushSetting.isRevDocPush);
        pushSettings.setIsRevNewsPush(pushSetting.isRevNewsPush);
        // The array passed to setTag holds exactly one tag, whose name encodes the news flag. For
        // example, isRevNewsPush false gives news_close.
        Tag tag = new Tag();
        if (pushSetting.isRevNewsPush) {
            tag.setName("news_open");
        } else {
            tag.setName("news_close");
        }
        PushManager.getInstance().setTag(this.activity.getApplicationContext(), new Tag[]{tag});
        this.activity.refreshPushInfoView(pushSettings);
    }
}
