/*
 * Holds a created problem's id, reply text, echoed title and content, and optional info channel
 * details.
 */
package me.garsavio.model.f.request;

public final class ProblemCreateResult {
    public String response = "";
    public String problemId;
    public int channelInfoId = -1;
    public String channelInfoName = "";
    public String channelInfoType = "";
    public String title = "";
    public String postContent = "";
}
