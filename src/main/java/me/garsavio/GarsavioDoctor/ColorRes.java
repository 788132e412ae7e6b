package me.garsavio.GarsavioDoctor;

import me.garsavio.GarsavioYuer.R;

/**
 * The colours that the other version's classes name through this holder: each field is the app's R
 * value of the same name, so the fields stay constants.
 */
public final class ColorRes {
    public static final int button_text_white = R.color.button_text_white;
    public static final int gray_divider = R.color.gray_divider;
    public static final int grouped_list_border = R.color.grouped_list_border;
    public static final int grouped_list_divider = R.color.grouped_list_divider;
    public static final int listview_divider_40 = R.color.listview_divider_40;
    public static final int listview_gray_bkg_40 = R.color.listview_gray_bkg_40;
    public static final int pedometer_theme_color = R.color.pedometer_theme_color;
    public static final int text_black = R.color.text_black;
    public static final int text_gray = R.color.text_gray;
    public static final int text_green_4 = R.color.text_green_4;
    public static final int text_white = R.color.text_white;
    public static final int transparent_dark_bg = R.color.transparent_dark_bg;
    public static final int web_bkg_color = R.color.web_bkg_color;

    private ColorRes() {
    }
}
