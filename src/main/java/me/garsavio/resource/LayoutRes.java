/*
 * Named int constants in name order, with no state and no methods.
 */
package me.garsavio.resource;

public final class LayoutRes {

    /**
     * The 22 abc_ entries take consecutive values from 2130903040 to 2130903061 in name order. For
     * example, abc_action_menu_layout is fifth, so its value is 2130903040 + 4 = 2130903044.
     */
    public static final int abc_action_bar_title_item = 2130903040;
    public static final int abc_action_bar_up_container = 2130903041;
    public static final int abc_action_bar_view_list_nav_layout = 2130903042;
    public static final int abc_action_menu_item_layout = 2130903043;
    public static final int abc_action_menu_layout = 2130903044;
    public static final int abc_action_mode_bar = 2130903045;
    public static final int abc_action_mode_close_item_material = 2130903046;
    public static final int abc_activity_chooser_view = 2130903047;
    public static final int abc_activity_chooser_view_list_item = 2130903048;
    public static final int abc_expanded_menu_layout = 2130903049;
    public static final int abc_list_menu_item_checkbox = 2130903050;
    public static final int abc_list_menu_item_icon = 2130903051;
    public static final int abc_list_menu_item_layout = 2130903052;
    public static final int abc_list_menu_item_radio = 2130903053;
    public static final int abc_popup_menu_item_layout = 2130903054;
    public static final int abc_screen_content_include = 2130903055;
    public static final int abc_screen_simple = 2130903056;
    public static final int abc_screen_simple_overlay_action_mode = 2130903057;
    public static final int abc_screen_toolbar = 2130903058;
    public static final int abc_search_dropdown_item_icons_2line = 2130903059;
    public static final int abc_search_view = 2130903060;
    public static final int abc_simple_dropdown_hint = 2130903061;
    /**
     * The last three values break that run: 2130903201, 2130903313 and 2130903473.
     */
    public static final int cell_grouped_lisview_middle = 2130903201;
    /**
     * Shares its name with IdRes.empty_view (2131558405) but not its value, so the two cannot be
     * used in place of each other.
     */
    public static final int empty_view = 2130903313;
    public static final int support_simple_spinner_dropdown_item = 2130903473;

}
