/*
 * Holds seven compile-time int constants whose values rise by one in name order, from 2131034112
 * on chanjian_data to 2131034118 on zxing_beep.
 */
package me.garsavio.yuerapp;

public final class RawRes {
    public static final int chanjian_data = 2131034112;
    public static final int provinces = 2131034113;
    public static final int release_build = 2131034114;
    public static final int tips = 2131034115;
    public static final int vaccine_data = 2131034116;
    public static final int weekly_selected = 2131034117;
    public static final int zxing_beep = 2131034118;
}
