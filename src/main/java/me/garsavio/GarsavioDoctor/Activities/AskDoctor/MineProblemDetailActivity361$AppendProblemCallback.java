/*
 * Handles a successful append of posts to an existing problem. The base callback has already moved
 * the sent posts into the synced list. This then shows the result's exceed-limit text, reloads the
 * list only for status 2 or 8, and sets status 1 once a doctor has replied.
 */
package me.garsavio.GarsavioDoctor.Activities.AskDoctor;

import me.garsavio.GarsavioDoctor.net.request.AppendProblemResult;

public class MineProblemDetailActivity361$AppendProblemCallback extends MineProblemDetailActivity361$CommitProblemCallback
{
    public MineProblemDetailActivity361$AppendProblemCallback(MineProblemDetailActivity361 paramMineProblemDetailActivity361)
    {
        super(paramMineProblemDetailActivity361);
    }

    protected void processResponseData(Object paramObject)
    {
        AppendProblemResult localAppendProblemResult = (AppendProblemResult)paramObject;
        this.activity.showCommitProblemResult(localAppendProblemResult.exceed_limit_string);
        if ((this.activity.getProblemStatus() == 2) || (this.activity.getProblemStatus() == 8))
            this.activity.loadDataList(true, true);
        if (this.activity.hasDoctorReply())
            this.activity.setProblemStatus(1);
    }
}
