/*
 * Finishes an append commit after the shared success handling: the fragment reloads its data list
 * only when mProblemStatus is 2 or 8.
 */
package me.garsavio.GarsavioDoctor.Activities.AskDoctor;

public class MyProblemDetailFragment$AppendProblemCallback extends MyProblemDetailFragment$CommitProblemCallback
{
  public MyProblemDetailFragment$AppendProblemCallback(MyProblemDetailFragment fragment)
  {
    super(fragment);
  }

  @Override
  protected void processResponseData(Object data)
  {
    if ((this.fragment.mProblemStatus == 2) || (this.fragment.mProblemStatus == 8))
      this.fragment.loadDataList(true, true);
  }
}
