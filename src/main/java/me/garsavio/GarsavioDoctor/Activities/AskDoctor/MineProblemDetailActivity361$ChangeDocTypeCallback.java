/*
 * Handles a successful doctor-type change on a problem the server already knows. The base callback
 * has already marked the sent posts as synced. This then sets mNeedToPay for any doctor type other
 * than "n" and passes the response text and channel fields to the activity, which stores them and
 * rebuilds its bottom panel.
 */
package me.garsavio.GarsavioDoctor.Activities.AskDoctor;

import me.garsavio.GarsavioDoctor.net.problem.ChangeDocTypeResult;

public class MineProblemDetailActivity361$ChangeDocTypeCallback extends MineProblemDetailActivity361$CommitProblemCallback
{
    public MineProblemDetailActivity361$ChangeDocTypeCallback(MineProblemDetailActivity361 paramMineProblemDetailActivity361)
    {
        super(paramMineProblemDetailActivity361);
    }

    protected void processResponseData(Object paramObject)
    {
        ChangeDocTypeResult localChangeDocTypeResult = (ChangeDocTypeResult)paramObject;
        if (!this.activity.mDoctorType.equals("n"))
            this.activity.mNeedToPay = true;
        this.activity.showCommitProblemResult(localChangeDocTypeResult.response, "", localChangeDocTypeResult.channelInfoId, localChangeDocTypeResult.channelInfoName, localChangeDocTypeResult.channelInfoType);
    }
}
