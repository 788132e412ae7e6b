/*
 * Named integer IDs for twelve drawable resources: item backgrounds, list focus, press and
 * long-press states, selector transitions, disabled selectors and full list selectors, most in
 * dark and light holo pairs.
 */
package me.garsavio.qqhelper;

public final class DrawableResources {
    public static final int abc_item_background_holo_dark = 0x7f02001c;
    public static final int abc_item_background_holo_light = 0x7f02001d;
    /**
     * abc_list_focused_holo and abc_list_longpressed_holo have no dark or light variant, unlike
     * the other ten.
     */
    public static final int abc_list_focused_holo = 0x7f02001f;
    public static final int abc_list_longpressed_holo = 0x7f020020;
    public static final int abc_list_pressed_holo_dark = 0x7f020021;
    public static final int abc_list_pressed_holo_light = 0x7f020022;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f020023;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f020024;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f020025;
    public static final int abc_list_selector_disabled_holo_light = 0x7f020026;
    public static final int abc_list_selector_holo_dark = 0x7f020027;
    public static final int abc_list_selector_holo_light = 0x7f020028;

}
