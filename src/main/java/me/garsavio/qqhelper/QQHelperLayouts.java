/*
 * Exposes layout resource ids from R.layout as static int fields with identical names, so callers
 * can reach these layouts through QQHelperLayouts. Fields hold ids only, so inflating still needs
 * a LayoutInflater, and each value is fixed when the class is initialized.
 */
package me.garsavio.qqhelper;

/**
 * Layouts for QQHelperLib
 * 
 */
public final class QQHelperLayouts {

	public static final int abc_action_bar_title_item = R.layout.abc_action_bar_title_item;
	public static final int abc_action_bar_view_list_nav_layout = R.layout.abc_action_bar_view_list_nav_layout;
	public static final int abc_action_menu_item_layout = R.layout.abc_action_menu_item_layout;
	public static final int abc_action_menu_layout = R.layout.abc_action_menu_layout;
	public static final int abc_action_mode_bar = R.layout.abc_action_mode_bar;
	public static final int abc_activity_chooser_view = R.layout.abc_activity_chooser_view;
	public static final int abc_activity_chooser_view_list_item = R.layout.abc_activity_chooser_view_list_item;
	public static final int abc_expanded_menu_layout = R.layout.abc_expanded_menu_layout;
	public static final int abc_list_menu_item_checkbox = R.layout.abc_list_menu_item_checkbox;
	public static final int abc_list_menu_item_icon = R.layout.abc_list_menu_item_icon;
	public static final int abc_list_menu_item_layout = R.layout.abc_list_menu_item_layout;
	public static final int abc_list_menu_item_radio = R.layout.abc_list_menu_item_radio;
	public static final int abc_popup_menu_item_layout = R.layout.abc_popup_menu_item_layout;
	public static final int abc_search_dropdown_item_icons_2line = R.layout.abc_search_dropdown_item_icons_2line;
	public static final int abc_search_view = R.layout.abc_search_view;
	/**
	 * Unlike the others this name has no abc_ prefix, yet it maps to the R.layout entry of the
	 * same name in the same way.
	 */
	public static final int support_simple_spinner_dropdown_item = R.layout.support_simple_spinner_dropdown_item;

}
