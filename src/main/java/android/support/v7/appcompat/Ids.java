/*
 * Holds 58 int constants of the form 0x7f0cxxxx on the base 2131492864, where the last four hex
 * digits of a field's name give the low half of its value. Entries range from 0x000b to 0x018f in
 * short runs, with unused entries between them. The nine highest, 0x0187 to 0x018f, are declared
 * at the top, mixed in with the lowest.
 */
package android.support.v7.appcompat;

public final class Ids {
    /**
     * 0x187 is 391, so 2131492864 + 391 = 2131493255.
     */
    public static final int res_7f0e0187 = 2131493255;
    public static final int res_7f0e0188 = 2131493256;
    /**
     * 0x0b is 11, giving 2131492875, the lowest value in the class.
     */
    public static final int res_7f0e000b = 2131492875;
    public static final int res_7f0e0189 = 2131493257;
    public static final int res_7f0e018a = 2131493258;
    public static final int res_7f0e018b = 2131493259;
    public static final int res_7f0e018c = 2131493260;
    public static final int res_7f0e018d = 2131493261;
    public static final int res_7f0e000c = 2131492876;
    public static final int res_7f0e000d = 2131492877;
    public static final int res_7f0e000e = 2131492878;
    public static final int res_7f0e018e = 2131493262;
    /**
     * 0x18f is 399, giving 2131493263, the highest value; no field lies above it.
     */
    public static final int res_7f0e018f = 2131493263;
    public static final int res_7f0e000f = 2131492879;
    public static final int res_7f0e0010 = 2131492880;
    /**
     * From here the entries rise with each line, in runs such as 0x0021 to 0x0022 and 0x0030 to
     * 0x0035, separated by unused entries.
     */
    public static final int res_7f0e0021 = 2131492897;
    public static final int res_7f0e0022 = 2131492898;
    public static final int res_7f0e0025 = 2131492901;
    public static final int res_7f0e0026 = 2131492902;
    public static final int res_7f0e0030 = 2131492912;
    public static final int res_7f0e0031 = 2131492913;
    public static final int res_7f0e0032 = 2131492914;
    public static final int res_7f0e0033 = 2131492915;
    public static final int res_7f0e0034 = 2131492916;
    public static final int res_7f0e0035 = 2131492917;
    public static final int res_7f0e0071 = 2131492977;
    public static final int res_7f0e0072 = 2131492978;
    /**
     * 0x9c is 156, so 2131493020; 0x009c to 0x009f is a run of four.
     */
    public static final int res_7f0e009c = 2131493020;
    public static final int res_7f0e009d = 2131493021;
    public static final int res_7f0e009e = 2131493022;
    public static final int res_7f0e009f = 2131493023;
    public static final int res_7f0e00c6 = 2131493062;
    public static final int res_7f0e00c7 = 2131493063;
    public static final int res_7f0e00c8 = 2131493064;
    public static final int res_7f0e00c9 = 2131493065;
    public static final int res_7f0e00dc = 2131493084;
    public static final int res_7f0e00dd = 2131493085;
    public static final int res_7f0e00e8 = 2131493096;
    public static final int res_7f0e00e9 = 2131493097;
    public static final int res_7f0e00ea = 2131493098;
    public static final int res_7f0e00eb = 2131493099;
    public static final int res_7f0e00ec = 2131493100;
    /**
     * 0xfe (254), 0xff (255) and 0x100 (256) give 2131493118, 2131493119 and 2131493120, forming
     * one run even though the third hex digit changes.
     */
    public static final int res_7f0e00fe = 2131493118;
    public static final int res_7f0e00ff = 2131493119;
    public static final int res_7f0e0100 = 2131493120;
    public static final int res_7f0e0101 = 2131493121;
    public static final int res_7f0e0102 = 2131493122;
    public static final int res_7f0e0103 = 2131493123;
    public static final int res_7f0e0104 = 2131493124;
    public static final int res_7f0e0105 = 2131493125;
    public static final int res_7f0e010f = 2131493135;
    public static final int res_7f0e0110 = 2131493136;
    public static final int res_7f0e0111 = 2131493137;
    public static final int res_7f0e0112 = 2131493138;
    public static final int res_7f0e0113 = 2131493139;
    public static final int res_7f0e0114 = 2131493140;
    public static final int res_7f0e011a = 2131493146;
    /**
     * 0x11b is 283, giving 2131493147, the top of the ascending part; only the 0x0187 block at the
     * head of the class lies above it.
     */
    public static final int res_7f0e011b = 2131493147;
}
