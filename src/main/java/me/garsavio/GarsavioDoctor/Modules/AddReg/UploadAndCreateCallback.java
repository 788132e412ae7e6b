package me.garsavio.GarsavioDoctor.Modules.AddReg;

import android.content.Context;

import java.util.Collection;

import me.garsavio.model.network.UploadListener;
import me.garsavio.model.network.UploadTask;

/**
 * Once the picture is uploaded, the booking is made with it.
 */
final class UploadAndCreateCallback implements UploadListener {

    final AddRegEditInfoActivity activity;
    final Context context;
    final String diseaseDesc;
    final String cellphone;

    UploadAndCreateCallback(AddRegEditInfoActivity activity, Context context, String diseaseDesc, String cellphone) {
        this.activity = activity;
        this.context = context;
        this.diseaseDesc = diseaseDesc;
        this.cellphone = cellphone;
    }

    @Override
    public void onUploadReturn(Collection<UploadTask> tasks, Exception exception) {
        activity.dismissProgressDialog();
        if (exception == null && !tasks.isEmpty()) {
            String url = tasks.iterator().next().uploadedUrl;
            activity.createAddReg(diseaseDesc, url, cellphone);
        } else {
            activity.showToast("图片上传失败，请重试");
        }
    }
}
