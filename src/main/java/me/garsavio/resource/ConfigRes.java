/*
 * Three named int constants, listed by name rather than by value.
 */
package me.garsavio.resource;

public final class ConfigRes {

    public static final int abc_config_activityDefaultDur = 2131361793;
    public static final int abc_config_activityShortDur = 2131361794;
    public static final int abc_max_action_buttons = 2131361792;

}
