/*
 * Record of one usage event: its origin, destination, a keyword and a millisecond timestamp, fixed
 * at construction. The upload service turns each record into JSON through the inherited
 * toJSONObject. The PrefBinding keys match the string constants declared here.
 */
package me.garsavio.base.statistics;

import me.garsavio.pref.JsonModel;
import me.garsavio.pref.bind.PrefBinding;

public final class UsageInfo
        extends JsonModel {
    private static final String FROM = "from";
    private static final String KEYWORD = "keyword";
    private static final String TIME = "time";
    private static final String TO = "to";
    @PrefBinding(key = "from")
    private String mFrom;
    @PrefBinding(key = "to")
    private String mTo;
    @PrefBinding(key = "keyword")
    private String mKeyword;
    /**
     * Filled with System.currentTimeMillis by UsageInfoUploadService.recordUsageInfo.
     */
    @PrefBinding(key = "time")
    private long mTime;

    public UsageInfo(String from, String to, String keyword, long time) {
        this.mFrom = from;
        this.mTo = to;
        this.mKeyword = keyword;
        this.mTime = time;
    }

    public final String getFrom() {
        return this.mFrom;
    }

    public final String getKeyword() {
        return this.mKeyword;
    }

    public final long getTime() {
        return this.mTime;
    }

    public final String getTo() {
        return this.mTo;
    }
}
