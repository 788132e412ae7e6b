/*
 * One time-stamped tracking entry: the JSON "context" key fills content, and the constructor ties
 * the entry to an ExpressDetail.
 */
package me.garsavio.yuerapp.mall.model;

import com.google.gson.annotations.SerializedName;

public final class ExpressTrace {
    final ExpressDetail expressDetail;
    @SerializedName("time")
    public String time;
    @SerializedName("context")
    public String content;

    public ExpressTrace(ExpressDetail expressDetail) {
        this.expressDetail = expressDetail;
    }
}
