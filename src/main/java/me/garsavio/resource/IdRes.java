/*
 * Named int constants for lookup by name; the class holds no state and no methods.
 */
package me.garsavio.resource;

/**
 * Entries are sorted by name in ASCII order, so listMode comes before list_item. They are not
 * sorted by value, so finding the name for a value means scanning the whole list.
 */
public final class IdRes {

    /**
     * Each field is a compile-time constant, so its value is copied into every class that uses it.
     * A changed value takes effect in those classes only after they are recompiled.
     */
    public static final int action_bar = 2131558504;
    public static final int action_bar_activity_content = 2131558400;
    public static final int action_bar_container = 2131558503;
    public static final int action_bar_root = 2131558499;
    public static final int action_bar_spinner = 2131558401;
    public static final int action_bar_subtitle = 2131558486;
    public static final int action_bar_title = 2131558485;
    public static final int action_context_bar = 2131558505;
    public static final int action_menu_divider = 2131558402;
    public static final int action_menu_presenter = 2131558403;
    public static final int action_mode_bar = 2131558501;
    public static final int action_mode_bar_stub = 2131558500;
    public static final int action_mode_close_button = 2131558487;
    public static final int activity_chooser_view_content = 2131558488;
    public static final int always = 2131558457;
    /**
     * beginning, end and middle hold the consecutive values 2131558454 to 2131558456, so their
     * numeric order differs from their name order.
     */
    public static final int beginning = 2131558454;
    /**
     * These two are consecutive (2131559038 and 2131559039) and sit well above the other values,
     * which run from 2131558400 to 2131558517.
     */
    public static final int cell_grouped_listview_middle = 2131559038;
    public static final int cell_groupedlistview_layout_container = 2131559039;
    public static final int checkbox = 2131558496;
    public static final int collapseActionView = 2131558458;
    public static final int decor_content_parent = 2131558502;
    public static final int default_activity_button = 2131558491;
    public static final int dialog = 2131558479;
    public static final int disableHome = 2131558439;
    public static final int dropdown = 2131558480;
    public static final int edit_query = 2131558506;
    /**
     * LayoutRes also has a constant named empty_view, with a different value, so each reference
     * must name its class.
     */
    public static final int empty_view = 2131558405;
    public static final int end = 2131558455;
    public static final int expand_activities_button = 2131558489;
    public static final int expanded_menu = 2131558495;
    public static final int home = 2131558408;
    public static final int homeAsUp = 2131558440;
    public static final int icon = 2131558493;
    public static final int ifRoom = 2131558459;
    public static final int image = 2131558490;
    public static final int listMode = 2131558436;
    public static final int list_item = 2131558492;
    public static final int middle = 2131558456;
    public static final int never = 2131558460;
    public static final int none = 2131558441;
    public static final int normal = 2131558437;
    public static final int progress_circular = 2131558413;
    public static final int progress_horizontal = 2131558414;
    public static final int radio = 2131558498;
    public static final int search_badge = 2131558508;
    public static final int search_bar = 2131558507;
    public static final int search_button = 2131558509;
    public static final int search_close_btn = 2131558514;
    public static final int search_edit_frame = 2131558510;
    public static final int search_go_btn = 2131558516;
    public static final int search_mag_icon = 2131558511;
    public static final int search_plate = 2131558512;
    public static final int search_src_text = 2131558513;
    public static final int search_voice_btn = 2131558517;
    public static final int shortcut = 2131558497;
    public static final int showCustom = 2131558442;
    public static final int showHome = 2131558443;
    public static final int showTitle = 2131558444;
    public static final int split_action_bar = 2131558416;
    public static final int submit_area = 2131558515;
    public static final int tabMode = 2131558438;
    public static final int title = 2131558494;
    public static final int up = 2131558421;
    public static final int useLogo = 2131558445;
    public static final int withText = 2131558461;
    public static final int wrap_content = 2131558484;

}
