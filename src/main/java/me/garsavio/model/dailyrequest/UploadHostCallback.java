package me.garsavio.model.dailyrequest;

import android.content.Context;

import me.garsavio.G7Annotation.Utils.PreferenceUtils;
import me.garsavio.model.consult.QiniuUploadConfig;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

/**
 * Copies upload host settings from the config response into preferences.
 */
final class UploadHostCallback implements OperationCallback {
    final DailyRequestManager manager;
    final Context context;

    UploadHostCallback(DailyRequestManager mm, Context cxt) {
        this.manager = mm;
        this.context = cxt;
    }

    @Override
    public final void operationExecutedFailed(BaseOperation operation, Exception exception) {
      // do nothing
    }

    @Override
    public final void operationExecutedSuccess(BaseOperation operation, OperationResult result) {
      QiniuUploadConfig config = (QiniuUploadConfig)result.getData();

      // A null payload is routed to the failure handler, which does nothing, so stored hosts stay
      // as they were.
      if (config == null) {
        operationExecutedFailed(operation, null);
      } else {
        // Each value is written only when non-empty. Absent or empty fields keep the previously
        // stored preference.
        if (config.getmUpHost() != null && config.getmUpHost().length() > 0) {
          PreferenceUtils.set(context, "qn_up_host", config.getmUpHost());
        }
        if (config.getmUpBackupHost() != null && config.getmUpBackupHost().length() > 0) {
          PreferenceUtils.set(context, "qn_up_backup_host", config.getmUpBackupHost());
        }
        if (config.getmUpIp() != null && config.getmUpIp().length() > 0) {
          PreferenceUtils.set(context, "qn_up_ip", config.getmUpIp());
        }
        if (config.getmPutThreshold() != null && config.getmPutThreshold().length() > 0) {
          PreferenceUtils.set(context, "qn_put_threshold", config.getmPutThreshold());
        }
      }
    }

}
