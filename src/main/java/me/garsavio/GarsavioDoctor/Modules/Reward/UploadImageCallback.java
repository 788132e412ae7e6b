package me.garsavio.GarsavioDoctor.Modules.Reward;

import java.util.Collection;

import me.garsavio.model.network.UploadListener;
import me.garsavio.model.network.UploadTask;

/**
 * Once the picture is uploaded, the call for help is published with it.
 */
final class UploadImageCallback implements UploadListener {

    final RewardPublishActivity activity;
    final String content;

    UploadImageCallback(RewardPublishActivity activity, String content) {
        this.activity = activity;
        this.content = content;
    }

    @Override
    public void onUploadReturn(Collection<UploadTask> tasks, Exception exception) {
        activity.dismissProgressDialog();
        if (exception == null && !tasks.isEmpty()) {
            String url = tasks.iterator().next().uploadedUrl;
            activity.createReward(url, content);
        } else {
            activity.showToast("图片上传失败，请重试");
        }
    }
}
