/*
 * Holds six int constants, 0x7f090000 to 0x7f090005 (2131296256 to 2131296261), declared out of
 * order; a name's last four hex digits equal its value's low half.
 */
package android.support.v7.appcompat;

public final class Booleans {
    public static final int res_7f0b0002 = 2131296258;
    public static final int res_7f0b0000 = 2131296256;
    public static final int res_7f0b0003 = 2131296259;
    public static final int res_7f0b0004 = 2131296260;
    public static final int res_7f0b0001 = 2131296257;
    public static final int res_7f0b0005 = 2131296261;
}
