/*
 * Maps 169 field names to int constants of the form 0x7f01xxxx, and each name is its value written
 * in hexadecimal. For example, 0x7f010109 is the base 0x7f010000 (2130771968) plus 0x109 (265),
 * which gives 2130772233. The fields are not declared in numeric order, so neighbouring lines
 * seldom hold neighbouring values. The low half runs from 0x0000 to 0x0152 with gaps. Because the
 * top byte is 0x7f, every value stays below 0x80000000 and is a positive int.
 */
package android.support.v7.appcompat;

/**
 * Each field is a static final int set from a literal, which makes it a compile-time constant.
 * javac copies the number into every class that reads it, and such a class keeps the old number
 * after an edit here until it is recompiled.
 */
public final class Attributes {
    public static final int res_7f010109 = 2130772233;
    public static final int res_7f010106 = 2130772230;
    public static final int res_7f010111 = 2130772241;
    /**
     * 0xfa is 250, so 2130771968 + 250 = 2130772218; the 0xfb field on the next line is exactly
     * one higher.
     */
    public static final int res_7f0100fa = 2130772218;
    public static final int res_7f0100fb = 2130772219;
    public static final int res_7f01009a = 2130772122;
    public static final int res_7f010099 = 2130772121;
    public static final int res_7f010121 = 2130772257;
    /**
     * 0x2e is 46, giving 2130772014. Entries 0x0026 to 0x0040 form an unbroken run of 27 fields,
     * though they are spread through the class instead of declared together.
     */
    public static final int res_7f01002e = 2130772014;
    public static final int res_7f010030 = 2130772016;
    public static final int res_7f01002f = 2130772015;
    public static final int res_7f010060 = 2130772064;
    public static final int res_7f01011c = 2130772252;
    public static final int res_7f01011b = 2130772251;
    public static final int res_7f0100c5 = 2130772165;
    public static final int res_7f01003e = 2130772030;
    public static final int res_7f01014c = 2130772300;
    public static final int res_7f01014b = 2130772299;
    public static final int res_7f01005a = 2130772058;
    public static final int res_7f01013c = 2130772284;
    public static final int res_7f010140 = 2130772288;
    public static final int res_7f01013e = 2130772286;
    public static final int res_7f01013f = 2130772287;
    public static final int res_7f01013d = 2130772285;
    public static final int res_7f01013a = 2130772282;
    public static final int res_7f01013b = 2130772283;
    public static final int res_7f010102 = 2130772226;
    public static final int res_7f010032 = 2130772018;
    public static final int res_7f01002b = 2130772011;
    public static final int res_7f0100c3 = 2130772163;
    public static final int res_7f010034 = 2130772020;
    public static final int res_7f01003f = 2130772031;
    /**
     * 0x03 gives 2130771971. Only four fields sit below 0x0026, namely 0x0000, 0x0002, 0x0003 and
     * 0x0009; entries 0x0001 and 0x0004 to 0x0008 have none.
     */
    public static final int res_7f010003 = 2130771971;
    public static final int res_7f010036 = 2130772022;
    /**
     * 0xc2 is 194, giving 2130772162, the first of eleven consecutive entries from 0x00c2 to
     * 0x00cc.
     */
    public static final int res_7f0100c2 = 2130772162;
    public static final int res_7f010139 = 2130772281;
    public static final int res_7f010133 = 2130772275;
    public static final int res_7f01012d = 2130772269;
    public static final int res_7f01012f = 2130772271;
    public static final int res_7f01012e = 2130772270;
    public static final int res_7f010130 = 2130772272;
    public static final int res_7f010131 = 2130772273;
    public static final int res_7f01002c = 2130772012;
    public static final int res_7f010149 = 2130772297;
    /**
     * 0x94 is 148, so 2130772116; entries 0x0094 to 0x009b make a run of eight, scattered over the
     * class.
     */
    public static final int res_7f010094 = 2130772116;
    public static final int res_7f01005f = 2130772063;
    public static final int res_7f01014e = 2130772302;
    public static final int res_7f01014d = 2130772301;
    public static final int res_7f010026 = 2130772006;
    /**
     * 0xa7 (167) gives 2130772135. It and 0x00a8 form a pair on their own, between the 0x009b and
     * 0x00c2 runs.
     */
    public static final int res_7f0100a7 = 2130772135;
    /**
     * 0x152 is 338, which gives 2130772306, the highest value in the class. Entries 0x014f and
     * 0x0150 have no field, so this field and 0x0151 stand apart from the long run that ends at
     * 0x014e.
     */
    public static final int res_7f010152 = 2130772306;
    public static final int res_7f010151 = 2130772305;
    public static final int res_7f010136 = 2130772278;
    public static final int res_7f010141 = 2130772289;
    public static final int res_7f0100c9 = 2130772169;
    public static final int res_7f010039 = 2130772025;
    public static final int res_7f01003a = 2130772026;
    public static final int res_7f01003b = 2130772027;
    public static final int res_7f010038 = 2130772024;
    public static final int res_7f010031 = 2130772017;
    public static final int res_7f0100dc = 2130772188;
    public static final int res_7f010027 = 2130772007;
    public static final int res_7f01002d = 2130772013;
    public static final int res_7f010120 = 2130772256;
    public static final int res_7f010096 = 2130772118;
    public static final int res_7f01011f = 2130772255;
    public static final int res_7f01005c = 2130772060;
    /**
     * The low half is zero, so this field equals the base 0x7f010000 exactly, 2130771968, and is
     * the lowest value here.
     */
    public static final int res_7f010000 = 2130771968;
    public static final int res_7f010132 = 2130772274;
    public static final int res_7f010116 = 2130772246;
    public static final int res_7f010127 = 2130772263;
    public static final int res_7f010126 = 2130772262;
    public static final int res_7f01003c = 2130772028;
    public static final int res_7f010040 = 2130772032;
    public static final int res_7f01005d = 2130772061;
    public static final int res_7f0100c6 = 2130772166;
    public static final int res_7f010002 = 2130771970;
    public static final int res_7f010037 = 2130772023;
    public static final int res_7f010119 = 2130772249;
    public static final int res_7f010103 = 2130772227;
    public static final int res_7f010028 = 2130772008;
    public static final int res_7f010143 = 2130772291;
    public static final int res_7f01002a = 2130772010;
    public static final int res_7f0100ca = 2130772170;
    public static final int res_7f0100ec = 2130772204;
    public static final int res_7f0100ed = 2130772205;
    public static final int res_7f010128 = 2130772264;
    public static final int res_7f0100eb = 2130772203;
    /**
     * 0x59 is 89, so 2130772057, which opens the nine-field run from 0x0059 to 0x0061.
     */
    public static final int res_7f010059 = 2130772057;
    public static final int res_7f010113 = 2130772243;
    public static final int res_7f010134 = 2130772276;
    public static final int res_7f010135 = 2130772277;
    public static final int res_7f01012a = 2130772266;
    public static final int res_7f010129 = 2130772265;
    public static final int res_7f010114 = 2130772244;
    public static final int res_7f01012b = 2130772267;
    public static final int res_7f01014a = 2130772298;
    public static final int res_7f010061 = 2130772065;
    public static final int res_7f0100ea = 2130772202;
    /**
     * 0x09 is 9, giving 2130771977, the highest of the four entries below 0x0026; the next entry
     * with a field is 0x0026 itself.
     */
    public static final int res_7f010009 = 2130771977;
    public static final int res_7f010148 = 2130772296;
    public static final int res_7f010146 = 2130772294;
    public static final int res_7f010145 = 2130772293;
    public static final int res_7f010147 = 2130772295;
    public static final int res_7f010144 = 2130772292;
    public static final int res_7f010142 = 2130772290;
    public static final int res_7f010138 = 2130772280;
    public static final int res_7f010137 = 2130772279;
    public static final int res_7f010124 = 2130772260;
    public static final int res_7f0100db = 2130772187;
    public static final int res_7f01003d = 2130772029;
    public static final int res_7f010125 = 2130772261;
    public static final int res_7f01009b = 2130772123;
    public static final int res_7f010035 = 2130772021;
    public static final int res_7f010033 = 2130772019;
    /**
     * 0xd9 (217) gives 2130772185; 0x00d9 to 0x00dc is a run of four.
     */
    public static final int res_7f0100d9 = 2130772185;
    public static final int res_7f0100cb = 2130772171;
    public static final int res_7f0100c4 = 2130772164;
    public static final int res_7f0100c7 = 2130772167;
    public static final int res_7f01012c = 2130772268;
    public static final int res_7f01011d = 2130772253;
    public static final int res_7f01011e = 2130772254;
    public static final int res_7f010097 = 2130772119;
    public static final int res_7f010095 = 2130772117;
    public static final int res_7f0100ef = 2130772207;
    public static final int res_7f01005b = 2130772059;
    public static final int res_7f010118 = 2130772248;
    public static final int res_7f0100da = 2130772186;
    public static final int res_7f010117 = 2130772247;
    public static final int res_7f0100ee = 2130772206;
    public static final int res_7f0100a8 = 2130772136;
    public static final int res_7f0100cc = 2130772172;
    public static final int res_7f0100fc = 2130772220;
    public static final int res_7f0100f6 = 2130772214;
    public static final int res_7f0100f4 = 2130772212;
    public static final int res_7f0100f3 = 2130772211;
    public static final int res_7f0100f5 = 2130772213;
    public static final int res_7f010029 = 2130772009;
    public static final int res_7f010123 = 2130772259;
    public static final int res_7f010122 = 2130772258;
    public static final int res_7f01005e = 2130772062;
    /**
     * 0xe9 is 233, giving 2130772201. From this entry up to 0x014e every entry has a field, 102 in
     * all, the longest run in the class.
     */
    public static final int res_7f0100e9 = 2130772201;
    public static final int res_7f0100c8 = 2130772168;
    public static final int res_7f0100f0 = 2130772208;
    public static final int res_7f0100f1 = 2130772209;
    public static final int res_7f0100f2 = 2130772210;
    public static final int res_7f010101 = 2130772225;
    public static final int res_7f0100fe = 2130772222;
    public static final int res_7f0100fd = 2130772221;
    public static final int res_7f0100f8 = 2130772216;
    public static final int res_7f0100f7 = 2130772215;
    public static final int res_7f0100f9 = 2130772217;
    /**
     * 0xff is 255 and the next field, 0x100, is 256, giving 2130772223 and 2130772224: one apart,
     * even though the name gains a third hex digit.
     */
    public static final int res_7f0100ff = 2130772223;
    public static final int res_7f010100 = 2130772224;
    public static final int res_7f01011a = 2130772250;
    public static final int res_7f010115 = 2130772245;
    public static final int res_7f010098 = 2130772120;
    public static final int res_7f010104 = 2130772228;
    public static final int res_7f010105 = 2130772229;
    public static final int res_7f010108 = 2130772232;
    public static final int res_7f010107 = 2130772231;
    public static final int res_7f01010a = 2130772234;
    public static final int res_7f01010c = 2130772236;
    public static final int res_7f01010b = 2130772235;
    public static final int res_7f010110 = 2130772240;
    public static final int res_7f01010d = 2130772237;
    public static final int res_7f010112 = 2130772242;
    public static final int res_7f01010e = 2130772238;
    /**
     * 0x10f is 271, so 2130771968 + 271 = 2130772239, one below the 0x110 field declared a few
     * lines above.
     */
    public static final int res_7f01010f = 2130772239;
}
