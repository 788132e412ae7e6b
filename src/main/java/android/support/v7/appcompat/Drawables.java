/*
 * Holds 55 consecutive int constants, 0x7f020000 through 0x7f020036 (2130837504 to 2130837558),
 * declared in ascending order, with each name spelling its value in hexadecimal.
 */
package android.support.v7.appcompat;

/**
 * The fields are static final ints set from literals, so they are compile-time constants. That
 * lets them serve as switch case labels, and it means they are copied into each class that reads
 * them; such a class keeps the old number until it is recompiled.
 */
public final class Drawables {
    /**
     * The low half is zero, so this is the base itself, 2130837504; each later field adds its
     * entry to it.
     */
    public static final int res_7f020000 = 2130837504;
    public static final int res_7f020001 = 2130837505;
    public static final int res_7f020002 = 2130837506;
    public static final int res_7f020003 = 2130837507;
    public static final int res_7f020004 = 2130837508;
    public static final int res_7f020005 = 2130837509;
    public static final int res_7f020006 = 2130837510;
    public static final int res_7f020007 = 2130837511;
    public static final int res_7f020008 = 2130837512;
    public static final int res_7f020009 = 2130837513;
    /**
     * After 0x09 the name moves to the letter a, while the decimal value just steps from
     * 2130837513 to 2130837514.
     */
    public static final int res_7f02000a = 2130837514;
    public static final int res_7f02000b = 2130837515;
    public static final int res_7f02000c = 2130837516;
    public static final int res_7f02000d = 2130837517;
    public static final int res_7f02000e = 2130837518;
    public static final int res_7f02000f = 2130837519;
    /**
     * 0x10 is 16, so 2130837504 + 16 = 2130837520. Any two fields differ by the gap between their
     * names, here 0x10 minus 0x00, which is 16.
     */
    public static final int res_7f020010 = 2130837520;
    public static final int res_7f020011 = 2130837521;
    public static final int res_7f020012 = 2130837522;
    public static final int res_7f020013 = 2130837523;
    public static final int res_7f020014 = 2130837524;
    public static final int res_7f020015 = 2130837525;
    public static final int res_7f020016 = 2130837526;
    public static final int res_7f020017 = 2130837527;
    public static final int res_7f020018 = 2130837528;
    public static final int res_7f020019 = 2130837529;
    public static final int res_7f02001a = 2130837530;
    public static final int res_7f02001b = 2130837531;
    public static final int res_7f02001c = 2130837532;
    public static final int res_7f02001d = 2130837533;
    public static final int res_7f02001e = 2130837534;
    public static final int res_7f02001f = 2130837535;
    public static final int res_7f020020 = 2130837536;
    public static final int res_7f020021 = 2130837537;
    public static final int res_7f020022 = 2130837538;
    public static final int res_7f020023 = 2130837539;
    public static final int res_7f020024 = 2130837540;
    public static final int res_7f020025 = 2130837541;
    public static final int res_7f020026 = 2130837542;
    public static final int res_7f020027 = 2130837543;
    public static final int res_7f020028 = 2130837544;
    public static final int res_7f020029 = 2130837545;
    public static final int res_7f02002a = 2130837546;
    public static final int res_7f02002b = 2130837547;
    public static final int res_7f02002c = 2130837548;
    public static final int res_7f02002d = 2130837549;
    public static final int res_7f02002e = 2130837550;
    public static final int res_7f02002f = 2130837551;
    public static final int res_7f020030 = 2130837552;
    public static final int res_7f020031 = 2130837553;
    public static final int res_7f020032 = 2130837554;
    public static final int res_7f020033 = 2130837555;
    public static final int res_7f020034 = 2130837556;
    public static final int res_7f020035 = 2130837557;
    /**
     * The last entry: 0x36 is 54, so 2130837504 + 54 = 2130837558; the next number in sequence
     * would be 0x7f020037, 2130837559.
     */
    public static final int res_7f020036 = 2130837558;
}
