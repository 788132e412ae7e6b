/*
 * Handles the result of downloading one post's audio file. On success it checks that the file at
 * the stored path exists and is not empty, then refreshes the activity's adapter and plays the
 * file. A failure shows a download-failure toast.
 */
package me.garsavio.yuerapp.askdoctor;

import java.io.File;

import me.garsavio.GarsavioYuer.R;
import me.garsavio.model.consult.Post;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;

final class AudioDownloadListener implements OperationCallback {
    final String audioPath;
    final ProblemDetailActivity361 activity;
    final Post item;

    AudioDownloadListener(ProblemDetailActivity361 problemDetailActivity, String audioPath, Post post) {
        this.activity = problemDetailActivity;
        this.audioPath = audioPath;
        this.item = post;
    }

    @Override
    public final void operationExecutedFailed(BaseOperation baseOperation, Exception exception) {
        this.activity.showToast(R.string.download_audio_fail);
    }

    @Override
    public final void operationExecutedSuccess(BaseOperation baseOperation, OperationResult operationResult) {
        File file = new File(this.audioPath);
        // A reported success is still handled as a failure when the file is missing or zero bytes
        // long, so playAudio is not given an empty file.
        if (!file.exists() || file.length() <= 0) {
            operationExecutedFailed(baseOperation, null);
            return;
        }
        this.activity.mAdapter.notifyDataSetChanged();
        this.activity.playAudio(this.audioPath, this.item);
    }
}
