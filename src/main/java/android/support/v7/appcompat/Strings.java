/*
 * Holds 23 int constants: 22 consecutive ones from 0x7f030000 to 0x7f030015 (2130903040 to
 * 2130903061), declared in order, and a lone 0x7f0301b1. Each name spells its value in
 * hexadecimal.
 */
package android.support.v7.appcompat;

public final class Strings {
    /**
     * The low half is zero, so this is the base, 2130903040, to which each later field adds its
     * entry.
     */
    public static final int res_7f030000 = 2130903040;
    public static final int res_7f030001 = 2130903041;
    public static final int res_7f030002 = 2130903042;
    public static final int res_7f030003 = 2130903043;
    public static final int res_7f030004 = 2130903044;
    public static final int res_7f030005 = 2130903045;
    public static final int res_7f030006 = 2130903046;
    public static final int res_7f030007 = 2130903047;
    public static final int res_7f030008 = 2130903048;
    public static final int res_7f030009 = 2130903049;
    public static final int res_7f03000a = 2130903050;
    public static final int res_7f03000b = 2130903051;
    public static final int res_7f03000c = 2130903052;
    public static final int res_7f03000d = 2130903053;
    public static final int res_7f03000e = 2130903054;
    public static final int res_7f03000f = 2130903055;
    public static final int res_7f030010 = 2130903056;
    public static final int res_7f030011 = 2130903057;
    public static final int res_7f030012 = 2130903058;
    public static final int res_7f030013 = 2130903059;
    public static final int res_7f030014 = 2130903060;
    public static final int res_7f030015 = 2130903061;
    /**
     * 0x1b1 is 433, so 2130903040 + 433 = 2130903473; entries 0x0016 to 0x01b0 have no field.
     */
    public static final int res_7f0301b1 = 2130903473;
}
