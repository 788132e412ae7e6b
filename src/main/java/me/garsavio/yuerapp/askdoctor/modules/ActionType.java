/*
 * Holds the integer action codes 1 through 9 that ProblemActionEvent carries, plus values(), which
 * returns all nine codes in declaration order.
 */
package me.garsavio.yuerapp.askdoctor.modules;

/**
 * Action codes carried in {@link ProblemActionEvent#type}.
 */
public final class ActionType {
    public static final int Assess = 1;
    public static final int Analysis = 2;
    public static final int ThankDoctor = 3;
    public static final int Share = 4;
    public static final int Refund = 5;
    public static final int SecondOpinion = 6;
    public static final int AskMore = 7;
    public static final int Suggest = 8;
    public static final int Phone = 9;
    private static final int[] VALUES = new int[]{Assess, Analysis, ThankDoctor, Share,
            Refund, SecondOpinion, AskMore, Suggest, Phone};

    private ActionType(String name, int ordinal) {
    }

    public static int[] values() {
        // Returns a copy, so a caller that changes the array cannot alter what later callers get.
        return VALUES.clone();
    }
}
