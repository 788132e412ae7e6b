/*
 * Holds 63 int constants of the form 0x7f0dxxxx on the base 2131558400, where the last four hex
 * digits of a field's name give the low half of its value. Entries lie between 0x0000 and 0x0075
 * with gaps, and are not declared in numeric order.
 */
package android.support.v7.appcompat;

public final class Layouts {
    /**
     * 0x68 is 104, so 2131558400 + 104 = 2131558504.
     */
    public static final int res_7f0f0068 = 2131558504;
    /**
     * The low half is zero, so this is the base itself, 2131558400, and the lowest value here.
     */
    public static final int res_7f0f0000 = 2131558400;
    public static final int res_7f0f0067 = 2131558503;
    public static final int res_7f0f0063 = 2131558499;
    public static final int res_7f0f0001 = 2131558401;
    public static final int res_7f0f0056 = 2131558486;
    public static final int res_7f0f0055 = 2131558485;
    public static final int res_7f0f0069 = 2131558505;
    public static final int res_7f0f0002 = 2131558402;
    public static final int res_7f0f0003 = 2131558403;
    public static final int res_7f0f0065 = 2131558501;
    public static final int res_7f0f0064 = 2131558500;
    public static final int res_7f0f0057 = 2131558487;
    public static final int res_7f0f0058 = 2131558488;
    /**
     * 0x39 is 57, giving 2131558457; entries 0x0036 to 0x003d all have fields, but they are
     * scattered over the class.
     */
    public static final int res_7f0f0039 = 2131558457;
    public static final int res_7f0f0036 = 2131558454;
    public static final int res_7f0f0060 = 2131558496;
    public static final int res_7f0f003a = 2131558458;
    public static final int res_7f0f0066 = 2131558502;
    public static final int res_7f0f005b = 2131558491;
    public static final int res_7f0f004f = 2131558479;
    public static final int res_7f0f0027 = 2131558439;
    public static final int res_7f0f0050 = 2131558480;
    public static final int res_7f0f006a = 2131558506;
    public static final int res_7f0f0037 = 2131558455;
    public static final int res_7f0f0059 = 2131558489;
    public static final int res_7f0f005f = 2131558495;
    /**
     * 0x08 gives 2131558408. Below 0x0024, only 0x0000 to 0x0003, 0x0008, 0x000d, 0x000e, 0x0010
     * and 0x0015 have fields.
     */
    public static final int res_7f0f0008 = 2131558408;
    public static final int res_7f0f0028 = 2131558440;
    public static final int res_7f0f005d = 2131558493;
    public static final int res_7f0f003b = 2131558459;
    public static final int res_7f0f005a = 2131558490;
    public static final int res_7f0f0024 = 2131558436;
    public static final int res_7f0f005c = 2131558492;
    public static final int res_7f0f0038 = 2131558456;
    public static final int res_7f0f003c = 2131558460;
    public static final int res_7f0f0029 = 2131558441;
    public static final int res_7f0f0025 = 2131558437;
    public static final int res_7f0f000d = 2131558413;
    public static final int res_7f0f000e = 2131558414;
    public static final int res_7f0f0062 = 2131558498;
    public static final int res_7f0f006c = 2131558508;
    public static final int res_7f0f006b = 2131558507;
    public static final int res_7f0f006d = 2131558509;
    public static final int res_7f0f0072 = 2131558514;
    public static final int res_7f0f006e = 2131558510;
    /**
     * 0x74 is 116, so 2131558516; the run 0x006b to 0x0075 is complete but declared in mixed
     * order.
     */
    public static final int res_7f0f0074 = 2131558516;
    public static final int res_7f0f006f = 2131558511;
    public static final int res_7f0f0070 = 2131558512;
    public static final int res_7f0f0071 = 2131558513;
    /**
     * 0x75 is 117, giving 2131558517, the highest value in the class.
     */
    public static final int res_7f0f0075 = 2131558517;
    public static final int res_7f0f0061 = 2131558497;
    public static final int res_7f0f002a = 2131558442;
    public static final int res_7f0f002b = 2131558443;
    public static final int res_7f0f002c = 2131558444;
    public static final int res_7f0f0010 = 2131558416;
    public static final int res_7f0f0073 = 2131558515;
    public static final int res_7f0f0026 = 2131558438;
    public static final int res_7f0f005e = 2131558494;
    public static final int res_7f0f0015 = 2131558421;
    public static final int res_7f0f002d = 2131558445;
    public static final int res_7f0f003d = 2131558461;
    /**
     * 0x54 is 84, so 2131558484; entries 0x0051 to 0x0053 have no field, so 0x0050 and 0x0054 are
     * not neighbours.
     */
    public static final int res_7f0f0054 = 2131558484;
}
