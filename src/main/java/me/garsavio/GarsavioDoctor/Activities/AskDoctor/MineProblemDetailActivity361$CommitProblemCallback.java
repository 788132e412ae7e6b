/*
 * Holds the network callback shared by every problem commit; the activity passed in is the one
 * whose post lists it edits. On failure it marks each pending local post unsynchronized and moves
 * it into the synced list so it stays visible for resending. It then logs a type label and
 * persists the undelivered posts. On success it moves the pending posts into the synced list
 * marked synchronized, records the append on the user and calls the subclass hook with the
 * response data. Both paths end with saveUnpostProblem.
 */
package me.garsavio.GarsavioDoctor.Activities.AskDoctor;

import java.util.Iterator;

import me.garsavio.GarsavioDoctor.StringRes;
import me.garsavio.model.account.User;
import me.garsavio.GarsavioDoctor.Data.LocalPost;
import me.garsavio.GarsavioDoctor.Data.Post;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.GarsavioDoctor.Utility.FlurryLogger;

public abstract class MineProblemDetailActivity361$CommitProblemCallback
  implements OperationCallback
{
  final MineProblemDetailActivity361 activity;

  public MineProblemDetailActivity361$CommitProblemCallback(MineProblemDetailActivity361 paramMineProblemDetailActivity361)
  {
    this.activity = paramMineProblemDetailActivity361;
  }

  public void operationExecutedFailed(BaseOperation paramWebOperation, Exception paramException)
  {
    // Label for the failure log. The last audio or picture post in the loop decides it, and it
    // stays "text" when the pending list has neither.
    String str = "text";
    Iterator localIterator = this.activity.mLocalPosts.iterator();
    while (localIterator.hasNext())
    {
      Post localPost = (Post)localIterator.next();
      ((LocalPost)localPost).setSynchronized(false);
      localPost.setStatus(119);
      // The contains check keeps a post that fails more than once from showing twice in the synced
      // list.
      if (!this.activity.mSyncedPosts.contains(localPost))
        this.activity.mSyncedPosts.add(localPost);
      if (localPost.getContentType() == 119)
        str = "audio";
      else if (localPost.getContentType() == 67)
        str = "pic";
    }
    FlurryLogger.logFlurry("SendAskContentFailed", "msg_type", str);
    this.activity.mLocalPosts.clear();
    this.activity.updateContentList();
    this.activity.saveUnpostProblem();
  }

  public void operationExecutedSuccess(BaseOperation paramWebOperation, me.garsavio.model.network.OperationResult paramOperationResult)
  {
    // Resent posts are already in the synced list. Removing them here and adding them back below
    // leaves each one once, at the end.
    this.activity.mSyncedPosts.removeAll(this.activity.mLocalPosts);
    Iterator localIterator = this.activity.mLocalPosts.iterator();
    while (localIterator.hasNext())
    {
      Post localPost = (Post)localIterator.next();
      ((LocalPost)localPost).setSynchronized(true);
      localPost.setStatus(65);
    }
    this.activity.mSyncedPosts.addAll(this.activity.mLocalPosts);
    this.activity.mLocalPosts.clear();
    if ((this.activity.getProblemStatus() == 0) || (this.activity.getProblemStatus() == 8))
      this.activity.showToast(StringRes.myproblem_first_post_toast);
    this.activity.updateContentList();
    User.getUser(this.activity).appendProblem();
    // The subclass hook runs after the lists are updated and before the draft is saved, so
    // anything it changes is included in the saved state.
    processResponseData(paramOperationResult.getData());
    this.activity.saveUnpostProblem();
  }

  protected abstract void processResponseData(Object paramObject);
}
