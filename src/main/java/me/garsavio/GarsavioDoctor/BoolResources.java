package me.garsavio.GarsavioDoctor;

import me.garsavio.GarsavioYuer.R;

/**
 * The booleans that the other version's classes name through this holder: each field is the app's R
 * value of the same name, so the fields stay constants.
 */
public final class BoolResources {
    public static final int enable_auto_update = R.bool.enable_auto_update;
    public static final int enable_manual_update = R.bool.enable_manual_update;
    public static final int enable_step_counter_shortcut = R.bool.enable_step_counter_shortcut;
    public static final int has_vip_event = R.bool.has_vip_event;
    public static final int is_preinstalled = R.bool.is_preinstalled;
    public static final int on_test = R.bool.on_test;
    public static final int show_alipay = R.bool.show_alipay;
    public static final int show_cmcc_pay = R.bool.show_cmcc_pay;
    public static final int show_phone_card_pay = R.bool.show_phone_card_pay;
    public static final int show_telecom_pay = R.bool.show_telecom_pay;
    public static final int show_unicom_pay = R.bool.show_unicom_pay;
    public static final int show_unionpay = R.bool.show_unionpay;

    private BoolResources() {
    }
}
