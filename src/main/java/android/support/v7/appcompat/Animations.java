/*
 * Holds eight int constants, 0x7f040000 through 0x7f040007 (2130968576 to 2130968583), declared in
 * ascending order, with each name spelling its own value in hexadecimal.
 */
package android.support.v7.appcompat;

public final class Animations {
    public static final int res_7f040000 = 2130968576;
    public static final int res_7f040001 = 2130968577;
    public static final int res_7f040002 = 2130968578;
    public static final int res_7f040003 = 2130968579;
    public static final int res_7f040004 = 2130968580;
    public static final int res_7f040005 = 2130968581;
    public static final int res_7f040006 = 2130968582;
    public static final int res_7f040007 = 2130968583;
}
