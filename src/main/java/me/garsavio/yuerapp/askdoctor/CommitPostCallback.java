/*
 * Network callback for committing one post from a problem detail screen. Either way it sets the
 * post's status code, saves the activity's failed posts for this problem through
 * UnpostProblemStore, and refreshes the screen. Failure sets 119 and redraws the list; success
 * sets 65 and reloads the data.
 */
package me.garsavio.yuerapp.askdoctor;

import me.garsavio.model.consult.Post;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.yuerapp.askdoctor.modules.UnpostProblemStore;

public class CommitPostCallback implements OperationCallback {

    /**
     * The post whose status this callback sets when the operation ends.
     */
    private Post commitPost;
    final MineBaseProblemDetailActivity activity;

    public CommitPostCallback(MineBaseProblemDetailActivity activity, Post commitPost) {
        this.activity = activity;
        this.commitPost = commitPost;
    }

    @Override
    public void operationExecutedFailed(BaseOperation operation, Exception e) {
        this.commitPost.setStatus(119);
        activity.updateContentList();
        UnpostProblemStore.saveUnpostProblem(activity, this.activity.getProblemId(), this.activity.getFailedPosts());
    }

    @Override
    public void operationExecutedSuccess(BaseOperation operation, OperationResult operationResult) {
        this.commitPost.setStatus(65);
        UnpostProblemStore.saveUnpostProblem(activity, this.activity.getProblemId(), this.activity.getFailedPosts());
        this.activity.loadDataList(false, true);

    }
}
