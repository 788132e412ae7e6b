/*
 * Int codes for a problem's state; Problem.fromJSONObject maps the server's one-letter status to
 * these, and STATUS_INITIAL (0) is also the starting value of an int field.
 */
package me.garsavio.model.consult;

public final class ProblemStatus {
    // 已评价
    public static final int STATUS_ASSESSED = 3;// "e";
    // 已分配
    public static final int STATUS_ASSIGNED = 2;// "a";
    // 已结束
    public static final int STATUS_CLOSED = 5;// "c";
    // 已回答(已读)
    public static final int STATUS_ANSWERED = 4;// "s";
    // 已回答(未读)
    public static final int STATUS_NEW = 1;// "n";
    // 未回答和图文咨询状态等待分配.
    public static final int STATUS_NONE = -1;
    // 状态未初始化，刚创建
    public static final int STATUS_INITIAL = 0;
    // 已读（未回答）
    public static final int STATUS_VIEWED = 6;// "v";
    // 微门诊空
    public static final int STATUS_EMPTY = 8;
    // 微门诊死亡
    public static final int STATUS_DEAD = 7;
    /**
     * Codes 9 to 13 come from "w", "f" and "m", from "c" with a user refund, and from "p" or "c"
     * with pend_close set, in Problem.fromJSONObject.
     */
    public static final int STATUS_WATING = 9;
    public static final int STATUS_FORBIDDEN = 10;
    public static final int STATUS_MODIFY_CLINIC = 11;
    public static final int STATUS_REFUND = 12;
    public static final int STATUS_REPORTED = 13;
}
