/*
 * Holds sixteen consecutive int constants, 0x7f060000 through 0x7f06000f, declared in ascending
 * order, with each name spelling its value in hexadecimal.
 */
package android.support.v7.appcompat;

public final class Colors {
    /**
     * The low half is zero, so this equals the base, 2131099648.
     */
    public static final int res_7f060000 = 2131099648;
    public static final int res_7f060001 = 2131099649;
    public static final int res_7f060002 = 2131099650;
    public static final int res_7f060003 = 2131099651;
    public static final int res_7f060004 = 2131099652;
    public static final int res_7f060005 = 2131099653;
    public static final int res_7f060006 = 2131099654;
    public static final int res_7f060007 = 2131099655;
    public static final int res_7f060008 = 2131099656;
    public static final int res_7f060009 = 2131099657;
    public static final int res_7f06000a = 2131099658;
    public static final int res_7f06000b = 2131099659;
    public static final int res_7f06000c = 2131099660;
    public static final int res_7f06000d = 2131099661;
    public static final int res_7f06000e = 2131099662;
    /**
     * The last entry: 0x0f is 15, so 2131099648 + 15 = 2131099663.
     */
    public static final int res_7f06000f = 2131099663;
}
