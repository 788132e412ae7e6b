/*
 * Fixed string values that mark where a screen was entered from. Each value differs from its
 * constant's name (FROM_PROBLEM is "ask_answer"), so match on the values, not the names.
 */
package me.garsavio.yuerapp.global;

public final class EntryFrom {
    public static final String FROM_PROBLEM = "ask_answer";

    public static final String FROM_SEARCH = "search";

    public static final String FROM_DISEASE = "disease_detail";

    public static final String FROM_NEWS = "news_detail";

    public static final String FROM_ABOUT = "about";

    public static final String FROM_POSSIBLE_DISEASE = "possible";

    public static final String FROM_MINE_PROBLEM = "mine_problem";
}
