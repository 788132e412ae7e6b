/*
 * Mutable state for a problem detail page: the owning activity, its ProblemDetail, and flags for
 * how the page was opened and what it holds. Every flag defaults to false.
 */
package me.garsavio.yuerapp.askdoctor.event;

import me.garsavio.model.consult.ProblemDetail;
import me.garsavio.yuerapp.askdoctor.ProblemDetailActivity361;

public final class ProblemPageState {
    public ProblemDetailActivity361 activity;
    public ProblemDetail problemDetail;
    public boolean isNewCreated;
    public boolean isFromVideoHistory;
    public boolean isPhoneAsk;
    public boolean isAddComment;
    public boolean isFirstFetched;
    public boolean hasDoctorReply;
    public boolean isVideoProblem;
}
