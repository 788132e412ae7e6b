/*
 * Completes ProblemDetailPresenter.uploadMedia: it closes the progress dialog, then posts an
 * UploadResultEvent that reports success or failure for the post.
 */
package me.garsavio.yuerapp.askdoctor.modules;

import android.widget.Toast;

import java.io.IOException;
import java.util.Collection;

import me.garsavio.model.consult.Post;
import me.garsavio.model.network.UploadTask;
import me.garsavio.model.network.UploadCallback;

final class PostUploadCallback implements UploadCallback {
    final Post post;
    final ProblemDetailPresenter presenter;

    PostUploadCallback(ProblemDetailPresenter problemDetailPresenter, Post post) {
        this.presenter = problemDetailPresenter;
        this.post = post;
    }

    @Override
    public final void onUploadReturn(Collection<UploadTask> mediaItems, Exception e) {
        presenter.dismissProgressDialog();
        // Success needs no error and exactly one returned item, since a single media file is sent;
        // the post then takes that item's uploaded URL before the event is posted. Otherwise an
        // IOException brings a toast about a likely SD card problem, and any other case a plain
        // upload-failed toast.
        if (e == null && mediaItems.size() == 1) {
            post.setRemoteURI(mediaItems.iterator().next().uploadedUrl);
            presenter.mEventBus.post(new UploadResultEvent(true, post));
            return;
        }
        Toast.makeText(presenter.mActivity, e instanceof IOException ? "上传失败，可能是您的SD卡存在问题" : "上传失败", Toast.LENGTH_SHORT).show();
        presenter.mEventBus.post(new UploadResultEvent(false, post));
    }
}
