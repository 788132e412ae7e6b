/*
 * Holds three int constants, 0x7f0a0000 to 0x7f0a0002 (2131361792 to 2131361794), declared out of
 * order.
 */
package android.support.v7.appcompat;

public final class Integers {
    public static final int res_7f0c0001 = 2131361793;
    public static final int res_7f0c0002 = 2131361794;
    public static final int res_7f0c0000 = 2131361792;
}
