/*
 * Finishes creating a new problem once the base callback has marked the posts synced. It clears
 * the user's free flag, sends a local "first_problem" broadcast, and deletes the draft kept under
 * the problem id in use before creation. It then adopts the server's problem id, switches the
 * activity to an existing problem with status 1, reports the response and reloads the list.
 */
package me.garsavio.GarsavioDoctor.Activities.AskDoctor;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import me.garsavio.GarsavioDoctor.Modules.AskDoctor.Results.CreateProblemResult;
import me.garsavio.model.account.User;

public class MineProblemDetailActivity361$CreateNewProblemCallback extends MineProblemDetailActivity361$CommitProblemCallback
{
    public MineProblemDetailActivity361$CreateNewProblemCallback(MineProblemDetailActivity361 paramMineProblemDetailActivity361)
    {
        super(paramMineProblemDetailActivity361);
    }

    protected void processResponseData(Object paramObject)
    {
        User.getUser(this.activity).setHasFree(false);
        Intent localIntent = new Intent();
        localIntent.setAction("first_problem");
        LocalBroadcastManager.getInstance(this.activity).sendBroadcast(localIntent);
        // Must run before setProblemId, because drafts are keyed by problem id and the old key
        // would be lost once the new id is set.
        this.activity.clearUnpostProblem(this.activity.getProblemId());
        CreateProblemResult localCreateProblemResult = (CreateProblemResult)paramObject;
        this.activity.setProblemId(localCreateProblemResult.problemId);
        this.activity.mIsNewProblem = false;
        this.activity.setProblemStatus(1);
        // Any doctor type other than "n" means this problem still has to be paid for.
        if (!this.activity.mDoctorType.equals("n"))
            this.activity.mNeedToPay = true;
        this.activity.showCommitProblemResult(localCreateProblemResult.response, "", localCreateProblemResult.channelInfoId, localCreateProblemResult.channelInfoName, localCreateProblemResult.channelInfoType);
        this.activity.loadDataList(true, true);
    }
}
