package me.garsavio.model.f.request;

import java.util.ArrayList;

import me.garsavio.model.local.ReplyRecord;

/**
 * Server time string plus reply records; the constructor creates the list, so it starts empty
 * rather than null.
 */
public final class ProblemReplyResult {

    public ArrayList<ReplyRecord> problemList;

    public String time;

    public ProblemReplyResult() {
        this.problemList = new ArrayList<ReplyRecord>();
    }
}
