/*
 * Shared result handling for a create or append commit of the fragment's pending posts. Either
 * outcome moves the posts from mLocalPosts into mSyncedPosts, flags them synchronized or not,
 * empties mLocalPosts, redraws the list and calls saveUnpostProblem. On success the response data
 * first goes to the subclass's processResponseData.
 */
package me.garsavio.GarsavioDoctor.Activities.AskDoctor;

import java.util.Iterator;

import me.garsavio.GarsavioDoctor.Utility.FlurryLogger;
import me.garsavio.GarsavioDoctor.model.LocalPost;
import me.garsavio.GarsavioDoctor.model.Post;
import me.garsavio.model.network.BaseOperation;
import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.account.User;

public abstract class MyProblemDetailFragment$CommitProblemCallback
  implements OperationCallback
{
  final MyProblemDetailFragment fragment;

  public MyProblemDetailFragment$CommitProblemCallback(MyProblemDetailFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void operationExecutedFailed(BaseOperation operation, Exception exception)
  {
    String messageType = "text";
    // messageType ends as the type of the last audio (119) or image (67) post, and text posts
    // leave it unchanged; e.g. [text, image, audio] logs audio, while [audio, image, text] logs
    // pic.
    Iterator<Post> iterator = this.fragment.mLocalPosts.iterator();
    while (true)
    {
      if (!iterator.hasNext())
      {
        FlurryLogger.logFlurry("SendAskContentFailed", "msg_type", messageType);
        this.fragment.mLocalPosts.clear();
        this.fragment.updateContentList();
        this.fragment.saveUnpostProblem();
        return;
      }
      Post post = iterator.next();
      ((LocalPost)post).setSynchronized(false);
      post.setStatus(119);
      if (!this.fragment.mSyncedPosts.contains(post))
        this.fragment.mSyncedPosts.add(post);
      if (post.getContentType() == 119)
      {
        messageType = "audio";
        continue;
      }
      if (post.getContentType() != 67)
        continue;
      messageType = "pic";
    }
  }

  @Override
  public void operationExecutedSuccess(BaseOperation operation, me.garsavio.model.network.OperationResult result)
  {
    // Removing first keeps addAll from listing a post twice when it is already in the synced list.
    this.fragment.mSyncedPosts.removeAll(this.fragment.mLocalPosts);
    Iterator<Post> iterator = this.fragment.mLocalPosts.iterator();
    while (iterator.hasNext())
    {
      Post post = iterator.next();
      ((LocalPost)post).setSynchronized(true);
      post.setStatus(65);
    }
    this.fragment.mSyncedPosts.addAll(this.fragment.mLocalPosts);
    this.fragment.mLocalPosts.clear();
    this.fragment.updateContentList();
    User.getUser(this.fragment.getActivity()).appendProblem();
    // Runs before saveUnpostProblem, so when a create sets the new problem id, the save is keyed
    // by that id.
    processResponseData(result.getData());
    this.fragment.saveUnpostProblem();
  }

  protected abstract void processResponseData(Object data);
}
