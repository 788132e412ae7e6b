/*
 * Named integer IDs for fourteen dimension resources, covering action bar, dropdown item, panel
 * menu, search view and fixed dialog sizes.
 */
package me.garsavio.qqhelper;

public final class DimenResources {
    /**
     * Values are listed in name order, not numeric order, so neighbouring constants are not always
     * consecutive IDs, and a new entry cannot be given a value by counting on from the one above.
     */
    public static final int abc_action_bar_progress_bar_size = 0x7f07001c;
    public static final int abc_action_bar_stacked_max_height = 0x7f07003a;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f07003b;
    public static final int abc_config_prefDialogWidth = 0x7f07001f;
    public static final int abc_dropdownitem_icon_width = 0x7f070048;
    public static final int abc_dropdownitem_text_padding_left = 0x7f070049;
    public static final int abc_dropdownitem_text_padding_right = 0x7f07004a;
    public static final int abc_panel_menu_list_width = 0x7f07004b;
    public static final int abc_search_view_preferred_width = 0x7f07004c;
    public static final int abc_search_view_text_min_width = 0x7f070020;
    public static final int dialog_fixed_height_major = 0x7f070021;
    public static final int dialog_fixed_height_minor = 0x7f070022;
    public static final int dialog_fixed_width_major = 0x7f070023;
    public static final int dialog_fixed_width_minor = 0x7f070024;
}
