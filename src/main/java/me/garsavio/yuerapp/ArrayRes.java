/*
 * Holds array identifiers as int constants, sorted by name, with values rising by one from
 * 2131427328 to 2131427341, fourteen in all.
 */
package me.garsavio.yuerapp;

public final class ArrayRes {
    /**
     * Each name's value is its position from zero added to 2131427328; weekly_selected_titles, at
     * position 13, gets 2131427341.
     */
    public static final int blood_arrays = 2131427328;
    public static final int close_auto_update_vendors = 2131427329;
    public static final int close_manual_update_vendors = 2131427330;
    public static final int copy = 2131427331;
    public static final int has_vip_event_vendors = 2131427332;
    public static final int main_host = 2131427333;
    public static final int need_preinstall_vendors = 2131427334;
    public static final int news_share_items = 2131427335;
    public static final int news_share_items_wxadded = 2131427336;
    public static final int news_share_items_wxadded2 = 2131427337;
    public static final int no_software_vendors = 2131427338;
    public static final int start_ask_keyword = 2131427339;
    public static final int suggestion_type_vendors = 2131427340;
    public static final int weekly_selected_titles = 2131427341;
}
