/*
 * Holds three int constants; abc_max_action_buttons has the smallest value, 2131361792, even
 * though it is listed last.
 */
package me.garsavio.yuerapp;

public final class IntegerRes {
    public static final int abc_config_activityDefaultDur = 2131361793;
    public static final int abc_config_activityShortDur = 2131361794;
    public static final int abc_max_action_buttons = 2131361792;
}
