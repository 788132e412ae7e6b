/*
 * After a new problem is created, drops the unsent posts saved under the old empty id, adopts the
 * returned problemId, sets status 1 so the fragment's loadDataList no longer skips, and reloads.
 */
package me.garsavio.GarsavioDoctor.Activities.AskDoctor;

import me.garsavio.GarsavioDoctor.Modules.AskDoctor.model.CreateProblemResult;

public class MyProblemDetailFragment$CreateNewProblemCallback extends MyProblemDetailFragment$CommitProblemCallback
{
  public MyProblemDetailFragment$CreateNewProblemCallback(MyProblemDetailFragment fragment)
  {
    super(fragment);
  }

  @Override
  protected void processResponseData(Object data)
  {
    this.fragment.clearUnpostProblem(this.fragment.getProblemId());
    CreateProblemResult result = (CreateProblemResult)data;
    this.fragment.setProblemId(result.problemId);
    this.fragment.mProblemStatus = 1;
    this.fragment.loadDataList(true, true);
  }
}
