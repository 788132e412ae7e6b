/*
 * String constants for assessment grades; parseProblemInfo stores UNKNOWN when a problem has no
 * assess_grade.
 */
package me.garsavio.model.consult;

/**
 * 问题评价等级.
 */
public final class ProblemGrade {

    /**
     * 最佳.
     */
    public static final String BEST = "best";
    public static final String GOOD = "good";
    /**
     * 不满意;.
     */
    public static final String BAD = "bad";
    public static final String UNKNOWN = "unknown";
}
