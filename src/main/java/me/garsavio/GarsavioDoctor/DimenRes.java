package me.garsavio.GarsavioDoctor;

import me.garsavio.GarsavioYuer.R;

/**
 * The dimensions that the other version's classes name through this holder: each field is the app's R
 * value of the same name, so the fields stay constants.
 */
public final class DimenRes {
    public static final int actionbar_height = R.dimen.actionbar_height;
    public static final int alert_dialog_button_height = R.dimen.alert_dialog_button_height;
    public static final int alert_dialog_button_horizontal_height = R.dimen.alert_dialog_button_horizontal_height;
    public static final int bkg_stroke = R.dimen.bkg_stroke;
    public static final int grouped_list_cell_height = R.dimen.grouped_list_cell_height;
    public static final int magic_actionbar_height = R.dimen.magic_actionbar_height;
    public static final int magic_actionbar_scroll = R.dimen.magic_actionbar_scroll;
    public static final int margin0 = R.dimen.margin0;
    public static final int margin10 = R.dimen.margin10;
    public static final int margin12 = R.dimen.margin12;
    public static final int margin14 = R.dimen.margin14;
    public static final int margin15 = R.dimen.margin15;
    public static final int margin20 = R.dimen.margin20;
    public static final int margin40 = R.dimen.margin40;
    public static final int margin440 = R.dimen.margin440;
    public static final int margin48 = R.dimen.margin48;
    public static final int margin5 = R.dimen.margin5;
    public static final int margin8 = R.dimen.margin8;
    public static final int width_dp05 = R.dimen.width_dp05;

    private DimenRes() {
    }
}
