/*
 * Describes a problem's place in a queue. Its status fields are tagged with PrefBinding keys,
 * while its channel, title and text fields carry no key. The class is Serializable.
 */
package me.garsavio.model.c.timeslot;

import java.io.Serializable;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public class ProblemQueueInfo extends JsonModel implements Serializable {
    /**
     * Short status codes kept as string constants.
     */
    public static final String STATUS_GENERAL_ACC = "ra";
    public static final String STATUS_LIMIT = "l";
    public static final String STATUS_NEW_ACC = "na";
    @PrefBinding(key = "accelerated_status")
    public String acceleratedStatus;
    /**
     * Untagged channel fields get their defaults in the constructor, with -1 as the channel id
     * until one is set.
     */
    public int channelInfoId;
    public String channelInfoName;
    public String channelInfoType;
    @PrefBinding(key = "is_current")
    public int isCurrent;
    @PrefBinding(key = "is_exceed_limit")
    public int isExceedLimit;
    @PrefBinding(key = "no_raindrop")
    public boolean mNoRainDrop;
    @PrefBinding(key = "problem_id")
    public String problemId;
    @PrefBinding(key = "queued_problem_id")
    public String queuedProblemId;
    public String response;
    public String title;
    public String postContent = "";

    /**
     * Runs after the postContent initializer. acceleratedStatus, problemId and queuedProblemId
     * stay null, and the other string fields start empty.
     */
    public ProblemQueueInfo () {
        this.mNoRainDrop = false;
        this.response = "";
        this.channelInfoId = -1;
        this.channelInfoName = "";
        this.channelInfoType = "";
        this.title = "";
    }
}
